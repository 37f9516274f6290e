/*
 * Converts one host entry from a consistency check into its v1 form. The constructor copies the
 * name, set flag and set names, and renders the total exported size as text. Port WWNs, host OS
 * and persona are not read from the source and stay null unless their setters are called.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.security.web.v1.model.federation.consistency.HostInArrayV1;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;
import com.tpd.inform.oiu.utils.WWN64;

import java.util.List;

public class HostInArrayWrapperV1 implements HostInArrayV1
{

    private String name;

    private boolean isSet;

    private List<String> setNames;

    private String totalExportedSize;

    private List<WWN64> portWWNs;

    private String hostOS;

    private String persona;

    public HostInArrayWrapperV1()
    {
    }

    public HostInArrayWrapperV1(TPDFederationConsistencyUtil.HostInArray host)
    {
        this.name = host.getName();
        this.isSet = host.isSet();
        // The source list is kept as it is, not copied, and unlike domain set names it is not
        // filtered.
        this.setNames = host.getSetNames();
        // String.valueOf turns the size into text, so 1024 becomes "1024".
        this.totalExportedSize = String.valueOf(host.getTotalExportedSize());
    }

    @Override
    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public Boolean isSet()
    {
        return this.isSet;
    }

    public void setSet(boolean isSet)
    {
        this.isSet = isSet;
    }

    @Override
    public List<String> getSetNames()
    {
        return this.setNames;
    }

    /**
     * setSetName and setSetNames both overwrite the same setNames field, so whichever runs last
     * wins.
     */
    public void setSetName(List<String> setNames)
    {
        this.setNames = setNames;
    }

    @Override
    public String getTotalExportedSize()
    {
        return this.totalExportedSize;
    }

    public void setTotalExportedSize(String totalExportedSize)
    {
        this.totalExportedSize = totalExportedSize;
    }

    public void setSetNames(List<String> setNames)
    {
        this.setNames = setNames;
    }

    /**
     * Null unless setPortWWNs was called, because the converting constructor never fills it.
     */
    public List<WWN64> getPortWWNs()
    {
        return portWWNs;
    }

    public void setPortWWNs(List<WWN64> portWWNs)
    {
        this.portWWNs = portWWNs;
    }

    public String getHostOS()
    {
        return hostOS;
    }

    public void setHostOS(String hostOS)
    {
        this.hostOS = hostOS;
    }

    public String getPersona()
    {
        return persona;
    }

    public void setPersona(String persona)
    {
        this.persona = persona;
    }

}
