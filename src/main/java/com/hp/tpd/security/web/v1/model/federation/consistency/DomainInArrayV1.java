/*
 * JSON view of a domain entry in ItemsInArrayV1: name, isSet flag and set names.
 */
package com.hp.tpd.security.web.v1.model.federation.consistency;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public interface DomainInArrayV1 {

    @JsonProperty("name")
    String getName();

    @JsonProperty("isSet")
    Boolean isSet();

    @JsonProperty("setNames")
    List<String> getSetNames();
}
