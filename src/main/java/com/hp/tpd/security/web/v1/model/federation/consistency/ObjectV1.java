/*
 * Shared identity of an object or system in consistency results: numeric ID, UID, WWN and name.
 */
package com.hp.tpd.security.web.v1.model.federation.consistency;

import org.codehaus.jackson.annotate.JsonProperty;

public interface ObjectV1 {

    @JsonProperty("ID")
    Long getId();

    @JsonProperty("UID")
    String getUid();

    @JsonProperty("WWN")
    String getWwn();

    @JsonProperty("name")
    String getName();

}
