/*
 * JSON view of a user entry in ItemsInArrayV1: name plus lists of domain and role strings.
 */
package com.hp.tpd.security.web.v1.model.federation.consistency;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public interface UserInArrayV1 {

    @JsonProperty("name")
    String getName();

    @JsonProperty("domains")
    List<String> getDomains();

    @JsonProperty("roles")
    List<String> getRoles();
}
