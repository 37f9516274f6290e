/*
 * Converts a federation consistency entry for one object that is not to be copied into its
 * web-layer form: the object, the system when there is one, and one
 * SystemNotToBeCopiedListWrapperV1 per system entry. All conversion happens once in the
 * constructor. The no-argument constructor leaves every field null for the setters to fill.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.security.web.v1.model.federation.consistency.ObjectNotToBeCopiedListV1;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;

import java.util.ArrayList;
import java.util.List;

public class ObjectNotToBeCopiedListWrapperV1 implements ObjectNotToBeCopiedListV1 {
    private ObjectWrapperV1 object;
    private ObjectWrapperV1 system;
    private List<SystemNotToBeCopiedListWrapperV1> systemList;

    public ObjectNotToBeCopiedListWrapperV1() {
    }

    public ObjectNotToBeCopiedListWrapperV1(TPDFederationConsistencyUtil.ObjectNotToBeCopiedList objectNotToBeCopiedList) {
        setObject(new ObjectWrapperV1(objectNotToBeCopiedList.getObject()));
        // The source system may be absent, so a null stays null here instead of being wrapped. The
        // object on the line above is wrapped without such a check.
        setSystem(objectNotToBeCopiedList.getSystem() == null ? null : new ObjectWrapperV1(objectNotToBeCopiedList.getSystem()));
        setSystemList(new ArrayList<>());
        // Entries keep the source order. Each nested wrapper converts its own reasons in turn.
        for (TPDFederationConsistencyUtil.SystemNotToBeCopiedList systemNotToBeCopiedList : objectNotToBeCopiedList.getSystemList()) {
            getSystemList().add(new SystemNotToBeCopiedListWrapperV1(systemNotToBeCopiedList));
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
    public List<SystemNotToBeCopiedListWrapperV1> getSystemList() {
        return systemList;
    }

    public void setSystemList(List<SystemNotToBeCopiedListWrapperV1> systemList) {
        this.systemList = systemList;
    }
}
