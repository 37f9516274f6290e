/*
 * Holds a federation consistency check request: the object types and options to check, an optional
 * source system WWN, a list of target system WWNs and a map of Smart SAN ports per system. Callers
 * add targets with addSystemWWN, then call createCheckFederationConsistency. That method resolves
 * every WWN to a storage array through SystemUtil.getAccessibleSystem, using the request base URI
 * and session token, and builds the internal check object. An object types value of zero is
 * replaced by SETTINGS plus RESOURCES when it is read.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.logic.util.SystemUtil;
import com.hp.tpd.security.web.v1.model.federation.consistency.CheckFederationConsistencyV1;
import com.hp.tpd.share.BaseException;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;
import com.tpd.inform.data.array.TPDStorageArray;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckFederationConsistencyWrapperV1 implements CheckFederationConsistencyV1
{

    private int checkObjectTypes;

    private int checkOptions;

    private String sourceSystemWWN;

    private List<String> systemWWNList;

    private Map<String, List<String>> systemSmartSanPortsMap;

    private TPDFederationConsistencyUtil.CheckFederationConsistency base;

    public CheckFederationConsistencyWrapperV1()
    {
        // Passes zero types, zero options and null map and source, so the getters fall back to
        // their defaults.
        this(Integer.valueOf(0), Integer.valueOf(0), null, null);
    }

    /**
     * The Integer arguments are unboxed into int fields, so a null checkObjectTypes or
     * checkOptions throws NullPointerException. The target list always starts empty, whatever the
     * arguments.
     */
    public CheckFederationConsistencyWrapperV1(Integer checkObjectTypes, Integer checkOptions,
        Map<String, List<String>> systemSmartSanPortsMap, String sourceSystemWWN)
    {
        this.checkObjectTypes = checkObjectTypes;
        this.checkOptions = checkOptions;
        this.systemSmartSanPortsMap = systemSmartSanPortsMap;
        this.sourceSystemWWN = sourceSystemWWN;
        this.systemWWNList = new ArrayList<String>();
    }

    @Override
    public Integer getCheckObjectTypes()
    {
        // Zero means none were given, so SETTINGS plus RESOURCES is reported, and
        // createCheckFederationConsistency hands the check this getter's value.
        if (this.checkObjectTypes == 0)
        {
            return TPDFederationConsistencyUtil.SETTINGS.intValue()
                + TPDFederationConsistencyUtil.RESOURCES.intValue();
        }
        return this.checkObjectTypes;
    }

    @Override
    public Integer getCheckOptions()
    {
        return this.checkOptions;
    }

    @Override
    public Map<String, List<String>> getSystemSmartSanPortsMap()
    {
        // A null map is answered with a new empty HashMap that is not stored, so entries put into
        // that returned map are lost.
        if (this.systemSmartSanPortsMap == null)
        {
            return new HashMap<String, List<String>>();
        }
        return this.systemSmartSanPortsMap;
    }

    @Override
    public String getSourceSystemWWN()
    {
        return this.sourceSystemWWN;
    }

    @Override
    public List<String> getSystemWWNList()
    {
        // Returns the live list, so changes made through it change which arrays
        // createCheckFederationConsistency resolves.
        return this.systemWWNList;
    }

    // Helper method to add system wwn to List
    public void addSystemWWN(String systemWWN)
    {
        // Skips duplicates, so each WWN is resolved only once later. The contains check is a
        // linear scan of the list.
        if (!systemWWNList.contains(systemWWN))
        {
            systemWWNList.add(systemWWN);
        }
    }

    // Helper Method to convert the wrapper to check Federation Consistency
    public TPDFederationConsistencyUtil.CheckFederationConsistency createCheckFederationConsistency(final URI reqBaseURI,
        final String sessionToken) throws BaseException
    {
        // The source array is looked up only when a source WWN was given; otherwise the check gets
        // a null source.
        final TPDStorageArray srcArray =
            this.sourceSystemWWN == null
                ? null
                : SystemUtil.getAccessibleSystem(reqBaseURI, sessionToken, this.sourceSystemWWN);
        // Object types go through the getter, so zero becomes SETTINGS plus RESOURCES. Options and
        // the ports map are passed as raw fields, so a null map reaches the check as null, unlike
        // getSystemSmartSanPortsMap.
        final TPDFederationConsistencyUtil.CheckFederationConsistency checkFederationConsistency =
            new TPDFederationConsistencyUtil.CheckFederationConsistency(this.getCheckObjectTypes(), this.checkOptions,
                this.systemSmartSanPortsMap, srcArray);
        // Targets are resolved in list order. A BaseException from any lookup propagates and
        // abandons the partly built check.
        for (final String systemWWN : this.getSystemWWNList())
        {
            checkFederationConsistency.addArray(SystemUtil.getAccessibleSystem(reqBaseURI,
                sessionToken, systemWWN));
        }
        return checkFederationConsistency;
    }
}
