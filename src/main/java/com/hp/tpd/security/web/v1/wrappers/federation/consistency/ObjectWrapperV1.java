/*
 * Copies the ID, UID, WWN and name of a TPDFederationConsistencyUtil.Configuration into a bean
 * implementing ObjectV1. The same type stands for the object and for the systems in a consistency
 * result.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.security.web.v1.model.federation.consistency.ObjectV1;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;

/**
 * REST view of an object or a system that a consistency check names.
 */
public class ObjectWrapperV1 implements ObjectV1
{
    /**
     * Boxed, so a missing ID can be carried as null.
     */
    private Long id;

    private String uid;

    private String wwn;

    private String name;

    public ObjectWrapperV1()
    {
    }

    public ObjectWrapperV1(TPDFederationConsistencyUtil.Configuration configuration)
    {
        // Any of the four values may be null and is kept as is; domain configurations in the tests
        // carry a null WWN.
        setId(configuration.getId());
        setUid(configuration.getUid());
        setWwn(configuration.getWwn());
        setName(configuration.getName());
    }

    @Override
    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    @Override
    public String getUid()
    {
        return uid;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }

    @Override
    public String getWwn()
    {
        return wwn;
    }

    public void setWwn(String wwn)
    {
        this.wwn = wwn;
    }

    @Override
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
