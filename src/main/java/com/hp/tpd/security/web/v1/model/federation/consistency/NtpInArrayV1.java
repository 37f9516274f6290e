/*
 * JSON view of an array's NTP entry, holding only the server.
 */
package com.hp.tpd.security.web.v1.model.federation.consistency;

import org.codehaus.jackson.annotate.JsonProperty;

public interface NtpInArrayV1 {

    @JsonProperty("ntpServer")
    String getNtpServer();

}
