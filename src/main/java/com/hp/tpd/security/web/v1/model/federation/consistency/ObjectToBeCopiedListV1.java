/*
 * One object to be copied, with its system; unlike the not-to-be-copied form, systemList holds
 * plain ObjectV1 entries.
 */
package com.hp.tpd.security.web.v1.model.federation.consistency;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public interface ObjectToBeCopiedListV1 {

    @JsonProperty("object")
    ObjectV1 getObject();

    @JsonProperty("system")
    ObjectV1 getSystem();

    @JsonProperty("systemList")
    List<? extends ObjectV1> getSystemList();

}
