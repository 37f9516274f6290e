/*
 * Captures whether remote syslog is on and which host it uses from a SystemLogInArray. Both values
 * are copied once at construction, so later changes to the source are not seen. The setters only
 * change this copy.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.security.web.v1.model.federation.consistency.SystemLogInArrayV1;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;

public class SystemLogInArrayWrapperV1 implements SystemLogInArrayV1 {

    private boolean isRemoteSysLog;
    private String remoteSysLogHost;

    public SystemLogInArrayWrapperV1(TPDFederationConsistencyUtil.SystemLogInArray systemLog) {
        this.isRemoteSysLog = systemLog.isRemoteSysLog();
        this.remoteSysLogHost = systemLog.getRemoteSysLogHost();
    }

    @Override
    public Boolean isRemoteSysLog() {
        // Boxed from the primitive field, so never null.
        return isRemoteSysLog;
    }

    public void setRemoteSysLog(boolean isRemoteSysLog) {
        this.isRemoteSysLog = isRemoteSysLog;
    }

    @Override
    public String getRemoteSysLogHost() {
        return remoteSysLogHost;
    }

    public void setRemoteSysLogHost(String remoteSysLogHost) {
        this.remoteSysLogHost = remoteSysLogHost;
    }
}
