/*
 * Builds the web-layer form of one object that is to be copied, with the system it comes from and
 * the systems that should receive it. All conversion is done once in the constructor. The
 * no-argument constructor leaves the fields null.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.security.web.v1.model.federation.consistency.ObjectToBeCopiedListV1;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;

import java.util.ArrayList;
import java.util.List;

public class ObjectToBeCopiedListWrapperV1 implements ObjectToBeCopiedListV1 {
    private ObjectWrapperV1 object;
    private ObjectWrapperV1 system;
    private List<ObjectWrapperV1> systemList;

    public ObjectToBeCopiedListWrapperV1() {
    }

    public ObjectToBeCopiedListWrapperV1(TPDFederationConsistencyUtil.ObjectToBeCopiedList objectToBeCopiedList) {
        // An OIUConfiguration object gets the more specific OIUObjectWrapperV1, which setObject
        // accepts because it is an ObjectWrapperV1. Any other configuration gets the plain
        // wrapper.
        if (objectToBeCopiedList.getObject() instanceof TPDFederationConsistencyUtil.OIUConfiguration) {
            setObject(new OIUObjectWrapperV1((TPDFederationConsistencyUtil.OIUConfiguration)objectToBeCopiedList.getObject()));
        } else {
            setObject(new ObjectWrapperV1(objectToBeCopiedList.getObject()));
        }
        // Unlike the not-to-be-copied case, the system is wrapped without a null check.
        setSystem(new ObjectWrapperV1(objectToBeCopiedList.getSystem()));
        setSystemList(new ArrayList<>());
        // Target systems are always wrapped as plain ObjectWrapperV1, even when the object itself
        // is an OIU configuration.
        for (TPDFederationConsistencyUtil.Configuration sys : objectToBeCopiedList.getSystemList()) {
            getSystemList().add(new ObjectWrapperV1(sys));
        }
    }

    @Override
    public ObjectWrapperV1 getObject() {
        return object;
    }

    public void setObject(ObjectWrapperV1 object) {
        this.object = object;
    }

    @Override
    public ObjectWrapperV1 getSystem() {
        return system;
    }

    public void setSystem(ObjectWrapperV1 system) {
        this.system = system;
    }

    @Override
    public List<ObjectWrapperV1> getSystemList() {
        return systemList;
    }

    public void setSystemList(List<ObjectWrapperV1> systemList) {
        this.systemList = systemList;
    }
}
