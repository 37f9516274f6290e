/*
 * JSON view of an array's system log entry: a remote-logging flag and the remote host.
 */
package com.hp.tpd.security.web.v1.model.federation.consistency;

import org.codehaus.jackson.annotate.JsonProperty;

public interface SystemLogInArrayV1 {

    @JsonProperty("isRemoteSysLog")
    Boolean isRemoteSysLog();

    @JsonProperty("remoteSysLogHost")
    String getRemoteSysLogHost();

}
