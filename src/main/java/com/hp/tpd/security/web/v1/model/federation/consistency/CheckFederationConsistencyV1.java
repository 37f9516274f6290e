package com.hp.tpd.security.web.v1.model.federation.consistency;

import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonProperty;

// Request
public interface CheckFederationConsistencyV1 {

    /**
     * Boxed Integers: an omitted field deserializes to null, not 0, so check before unboxing.
     */
    @JsonProperty("checkObjectTypes")
    Integer getCheckObjectTypes();

    @JsonProperty("checkOptions")
    Integer getCheckOptions();

    // entry key is system UID;
    // entry value is the UID list of online smart san ports that belong to the
    // system and belong to the same fabric.
    @JsonProperty("systemSmartSanPortsMap")
    Map<String, List<String>> getSystemSmartSanPortsMap();

    @JsonProperty("sourceSystemWWN")
    String getSourceSystemWWN();

    @JsonProperty("systemWWNList")
    List<String> getSystemWWNList();

}
