/*
 * One object that cannot be copied, with its system and a per-system list recording whether it
 * exists there and the reasons.
 */
package com.hp.tpd.security.web.v1.model.federation.consistency;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public interface ObjectNotToBeCopiedListV1 {

    @JsonProperty("object")
    ObjectV1 getObject();

    @JsonProperty("system")
    ObjectV1 getSystem();

    @JsonProperty("systemList")
    List<? extends SystemNotToBeCopiedListV1> getSystemList();

}
