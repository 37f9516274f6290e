/*
 * Carries an object from a consistency check in v1 form. It holds the base id, uid, WWN and name
 * inherited from ObjectWrapperV1, plus an object id, host OS name and host persona. The plain
 * Configuration constructor fills only the base fields. The OIUConfiguration constructor also
 * fills the three OIU fields. Equality and hashing use only the four base fields.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.security.web.v1.model.federation.consistency.OIUObjectV1;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;

/**
 * Wrapper Class for OIUObject Wrapper V1
 */
public class OIUObjectWrapperV1 extends ObjectWrapperV1 implements OIUObjectV1
{
    private String objectId;

    private String hostOSName;

    private String hostPersona;

    public OIUObjectWrapperV1()
    {

    }
    /**
     * Fills the base fields through setters and leaves the object id, host OS and persona null.
     */
    public OIUObjectWrapperV1(TPDFederationConsistencyUtil.Configuration configuration)
    {
        setId(configuration.getId());
        setUid(configuration.getUid());
        setWwn(configuration.getWwn());
        setName(configuration.getName());
    }
    public OIUObjectWrapperV1(TPDFederationConsistencyUtil.OIUConfiguration oiuconfiguration)
    {
        // Copies the base fields into a new plain Configuration so the superclass constructor can
        // fill them. Calling longValue on a null id throws NullPointerException.
        super(new TPDFederationConsistencyUtil.Configuration(oiuconfiguration.getId().longValue(), oiuconfiguration.getUid(),
            oiuconfiguration.getWwn(), oiuconfiguration.getName()));
        setObjectId(oiuconfiguration.getObjectId());
        setHostPersona(oiuconfiguration.getHostPersona());
        setHostOSName(oiuconfiguration.getHostOSName());
    }

    public String getObjectId()
    {
        return objectId;
    }

    public void setObjectId(String objectId)
    {
        this.objectId = objectId;
    }

    @Override
    public String getHostOSName()
    {
        return hostOSName;
    }

    public void setHostOSName(String hostOSName)
    {
        this.hostOSName = hostOSName;
    }

    @Override
    public String getHostPersona()
    {
        return hostPersona;
    }

    public void setHostPersona(String hostPersona)
    {
        this.hostPersona = hostPersona;
    }

    /**
     * Compares only id, name, uid and WWN, so two wrappers that differ only in object id, host OS
     * or persona are equal. A null base field on either side throws NullPointerException. Any
     * object that is not an OIUObjectWrapperV1 compares unequal.
     */
    @Override
    public boolean equals(Object object)
    {
        if (object instanceof OIUObjectWrapperV1)
        {
            OIUObjectWrapperV1 wrapper = (OIUObjectWrapperV1)object;
            return wrapper.getId().equals(getId()) && wrapper.getName().equals(getName())
                && wrapper.getUid().equals(getUid()) && wrapper.getWwn().equals(getWwn());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Adds the hashes of the same four fields that equals compares, so equal wrappers get
        // equal hashes. The int sum wraps around on overflow.
        return getId().hashCode() + getUid().hashCode() + getWwn().hashCode() + getName().hashCode();
    }
}
