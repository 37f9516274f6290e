/*
 * Converts one object-to-be-copied entry from a consistency check into its v1 form for the OIU
 * variant. The entry holds the object, the system it comes from and a list of related systems. The
 * object is always stored as an OIUObjectWrapperV1. The system and each system in the list are
 * stored as plain ObjectWrapperV1.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.security.web.v1.model.federation.consistency.ObjectToBeCopiedListV1;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;

import java.util.ArrayList;
import java.util.List;

public class OIUObjectToBeCopiedListWrapperV1 implements ObjectToBeCopiedListV1
{
    private OIUObjectWrapperV1 object;
    private ObjectWrapperV1 system;
    private List<ObjectWrapperV1> systemList;

    public OIUObjectToBeCopiedListWrapperV1()
    {

    }

    public OIUObjectToBeCopiedListWrapperV1(TPDFederationConsistencyUtil.ObjectToBeCopiedList objectToBeCopiedList)
    {
        // Only an OIU configuration keeps its object id, host OS and persona. Other objects get
        // base fields only.
        if (objectToBeCopiedList.getObject() instanceof TPDFederationConsistencyUtil.OIUConfiguration)
        {
            // This constructor also copies the object id, host OS and persona that the other
            // constructor does not read.
            setObject(new OIUObjectWrapperV1((TPDFederationConsistencyUtil.OIUConfiguration)objectToBeCopiedList.getObject()));
        }
        else
        {
            setObject(new OIUObjectWrapperV1(objectToBeCopiedList.getObject()));
        }
        // The system is wrapped as a plain ObjectWrapperV1, so no OIU fields are carried for it.
        setSystem(new ObjectWrapperV1(objectToBeCopiedList.getSystem()));
        // A new list receives one wrapper per source configuration in source order. A null source
        // list would throw NullPointerException.
        setSystemList(new ArrayList<ObjectWrapperV1>());
        for (TPDFederationConsistencyUtil.Configuration sys : objectToBeCopiedList.getSystemList())
        {
            getSystemList().add(new ObjectWrapperV1(sys));
        }
    }

    @Override
    public OIUObjectWrapperV1 getObject()
    {
        return object;
    }

    public void setObject(OIUObjectWrapperV1 object)
    {
        this.object = object;
    }

    @Override
    public ObjectWrapperV1 getSystem()
    {
        return system;
    }

    public void setSystem(ObjectWrapperV1 system)
    {
        this.system = system;
    }

    @Override
    public List<ObjectWrapperV1> getSystemList()
    {
        return systemList;
    }

    public void setSystemList(List<ObjectWrapperV1> systemList)
    {
        this.systemList = systemList;
    }

}
