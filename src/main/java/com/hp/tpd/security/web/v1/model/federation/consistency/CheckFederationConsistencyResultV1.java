package com.hp.tpd.security.web.v1.model.federation.consistency;

import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonProperty;

public interface CheckFederationConsistencyResultV1 extends SyncFederationV1 {

    // object not to be copied map; entry key is object type;
    // if object exists in all systems, but in different configurations.
    @JsonProperty("notToBeCopiedMapEmpty")
    Boolean isNotToBeCopiedMapEmpty();

    /**
     * Keyed by object type; the Boolean flag above is a separate JSON field and can be null.
     */
    @JsonProperty("notToBeCopiedMap")
    Map<Integer, ? extends List<? extends ObjectNotToBeCopiedListV1>> getNotToBeCopiedMap();
}
