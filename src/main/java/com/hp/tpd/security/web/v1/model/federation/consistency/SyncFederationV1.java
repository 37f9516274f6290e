package com.hp.tpd.security.web.v1.model.federation.consistency;

import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Fields required for both check result and sync federation consistency
 *
 */
public interface SyncFederationV1 {

    @JsonProperty("federationClusterUID")
    String getFederationClusterUID();

    @JsonProperty("sourceArrayName")
    String getSourceArrayName();

    // entry key is system UID;
    // entry value is the UID list of online smart san ports that belong to the
    // system and belong to the same fabric.
    @JsonProperty("systemSmartSanPortsMap")
    Map<String, List<String>> getSystemSmartSanPortsMap();

    // set of object to be copied map; entry key is object type; entry value is
    // object to be copied list that is identified by name for items like users,
    // domains, hosts; identified by name and value for items like ntp, ldap,
    // etc.
    // if object exists in some systems, but not in the others.
    @JsonProperty("toBeCopiedMapEmpty")
    Boolean isToBeCopiedMapEmpty();

    /**
     * Integer keys are object types; the wildcard value types let implementations return their own
     * list subclasses, so callers can read entries but not add them.
     */
    @JsonProperty("toBeCopiedMap")
    Map<Integer, ? extends List<? extends ObjectToBeCopiedListV1>> getToBeCopiedMap();
}
