/*
 * JSON view of a host entry in ItemsInArrayV1: name, isSet flag, set names and total exported
 * size, carried as a string.
 */
package com.hp.tpd.security.web.v1.model.federation.consistency;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public interface HostInArrayV1 {

    @JsonProperty("name")
    String getName();

    @JsonProperty("isSet")
    Boolean isSet();

    @JsonProperty("setNames")
    List<String> getSetNames();

    @JsonProperty("totalExportedSize")
    String getTotalExportedSize();

}
