/*
 * Per-system detail for an object that is not copied: the system, whether the object exists there,
 * and reasons.
 */
package com.hp.tpd.security.web.v1.model.federation.consistency;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public interface SystemNotToBeCopiedListV1 {

    @JsonProperty("system")
    ObjectV1 getSystem();

    @JsonProperty("objectExisted")
    Boolean isObjectExisted();

    @JsonProperty("reasonList")
    List<? extends ReasonV1> getReasonList();
}
