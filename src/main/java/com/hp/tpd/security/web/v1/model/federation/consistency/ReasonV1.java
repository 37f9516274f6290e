/*
 * A typed reason, with description, explaining why an object is not copied.
 */
package com.hp.tpd.security.web.v1.model.federation.consistency;

import org.codehaus.jackson.annotate.JsonProperty;

public interface ReasonV1 {

    @JsonProperty("type")
    String getType();

    @JsonProperty("description")
    String getDescription();
}
