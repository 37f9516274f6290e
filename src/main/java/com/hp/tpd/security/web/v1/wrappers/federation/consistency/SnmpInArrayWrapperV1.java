/*
 * Exposes the SNMP manager list of a TPDFederationConsistencyUtil.SnmpInArray as an SnmpInArrayV1
 * bean.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.security.web.v1.model.federation.consistency.SnmpInArrayV1;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;

import java.util.List;

/**
 * REST view of an array's SNMP managers.
 */
public class SnmpInArrayWrapperV1 implements SnmpInArrayV1
{

    private List<String> managers;

    public SnmpInArrayWrapperV1()
    {
    }

    /**
     * The manager list is kept as given.
     */
    public SnmpInArrayWrapperV1(TPDFederationConsistencyUtil.SnmpInArray snmp)
    {
        // snmp must not be null. getManagers then returns this same list, so changes made to it
        // through either side show in both.
        this.managers = snmp.getManagers();
    }

    @Override
    public List<String> getManagers()
    {
        return this.managers;
    }

    public void setManagers(List<String> managers)
    {
        this.managers = managers;
    }
}
