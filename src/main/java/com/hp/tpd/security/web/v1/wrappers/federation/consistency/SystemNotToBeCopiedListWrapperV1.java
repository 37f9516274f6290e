/*
 * Web-layer form of one system on which an object is not copied. It holds the wrapped system,
 * whether the object already existed there, and the reasons, each turned into a ReasonWrapperV1
 * whose getDescription produces the display text. Everything is converted once in the constructor.
 * The no-argument constructor leaves the fields null and the flag false.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.security.web.v1.model.federation.consistency.SystemNotToBeCopiedListV1;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;

import java.util.ArrayList;
import java.util.List;

public class SystemNotToBeCopiedListWrapperV1 implements SystemNotToBeCopiedListV1 {
    private ObjectWrapperV1 system;
    private boolean objectExisted;
    private List<ReasonWrapperV1> reasonList;

    public SystemNotToBeCopiedListWrapperV1() {
    }

    public SystemNotToBeCopiedListWrapperV1(TPDFederationConsistencyUtil.SystemNotToBeCopiedList systemNotToBeCopiedList) {
        setSystem(new ObjectWrapperV1(systemNotToBeCopiedList.getSystem()));
        setObjectExisted(systemNotToBeCopiedList.isObjectExisted());
        setReasonList(new ArrayList<>());
        // Reasons keep the source order, and an empty source list gives an empty, non-null list.
        for (TPDFederationConsistencyUtil.Reason reason : systemNotToBeCopiedList.getReasonList()) {
            getReasonList().add(new ReasonWrapperV1(reason));
        }
    }

    @Override
    public ObjectWrapperV1 getSystem() {
        return system;
    }

    public void setSystem(ObjectWrapperV1 system) {
        this.system = system;
    }

    @Override
    public Boolean isObjectExisted() {
        // Boxed from the primitive field, so never null.
        return objectExisted;
    }

    public void setObjectExisted(boolean objectExisted) {
        this.objectExisted = objectExisted;
    }

    @Override
    public List<ReasonWrapperV1> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<ReasonWrapperV1> reasonList) {
        this.reasonList = reasonList;
    }
}
