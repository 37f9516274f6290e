/*
 * Converts an array's NTP setting from a consistency check into its v1 form by copying the NTP
 * server string.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.security.web.v1.model.federation.consistency.NtpInArrayV1;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;

public class NtpInArrayWrapperV1 implements NtpInArrayV1
{

    private String ntpServer;

    public NtpInArrayWrapperV1()
    {
    }

    /**
     * The source is read once, so later changes to it are not reflected here.
     */
    public NtpInArrayWrapperV1(TPDFederationConsistencyUtil.NtpInArray ntp)
    {
        this.ntpServer = ntp.getNtpServer();
    }

    @Override
    public String getNtpServer()
    {
        return this.ntpServer;
    }

    public void setNtpServer(String ntpServer)
    {
        this.ntpServer = ntpServer;
    }
}
