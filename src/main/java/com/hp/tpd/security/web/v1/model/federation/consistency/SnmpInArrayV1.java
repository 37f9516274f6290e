/*
 * JSON view of an array's SNMP entry: its list of manager strings.
 */
package com.hp.tpd.security.web.v1.model.federation.consistency;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public interface SnmpInArrayV1 {

    @JsonProperty("managers")
    List<String> getManagers();

}
