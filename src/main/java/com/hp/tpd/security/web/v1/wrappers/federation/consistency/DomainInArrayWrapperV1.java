/*
 * Converts one domain entry from a consistency check into its v1 form: the domain name, whether it
 * is a set, and the names of the sets it belongs to. Set names are copied into a new list while
 * one internal set name is dropped. The setters replace values directly and apply no filtering.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.security.web.v1.model.federation.consistency.DomainInArrayV1;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;

import java.util.ArrayList;
import java.util.List;

public class DomainInArrayWrapperV1 implements DomainInArrayV1
{

    private String name;

    private boolean isSet;

    private List<String> setNames;


    public DomainInArrayWrapperV1()
    {
    }

    public DomainInArrayWrapperV1(TPDFederationConsistencyUtil.DomainInArray domain)
    {
        this.name = domain.getName();
        this.isSet = domain.isSet();
        // A new list is built, so the filtered names do not share the source's list.
        this.setNames = new ArrayList<String>();
        // the internal federation domain set is not reported
        for (final String setName : domain.getSetNames())
        {
            // The match is exact and case-sensitive, and a null entry in the source names would
            // throw NullPointerException.
            if (!setName.equals(".sys_federation_domain_set"))
            {
                setNames.add(setName);
            }
        }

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
     * Stores the given list as it is, with no filter, so the internal set name can appear if a
     * caller supplies it.
     */
    public void setSetName(List<String> setNames)
    {
        this.setNames = setNames;
    }

}
