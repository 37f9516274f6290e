/*
 * Web-layer view of a federation synchronisation result for OIU objects that keeps a reference to
 * the source SyncFederation instead of copying it whole. The cluster UID and source array name are
 * read from that source on each call; the UID is read only until a local value is set. The
 * emptiness flag and the map of OIUObjectToBeCopiedListWrapperV1 lists are built once in the
 * constructor.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.security.web.v1.model.federation.consistency.SyncOIUFederationV1;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncOIUFederationWrapperV1 implements SyncOIUFederationV1 {
    private TPDFederationConsistencyUtil.SyncFederation syncFederation;
    private String federationClusterUID;
    private boolean toBeCopiedMapEmpty;
    private Map<Integer, List<OIUObjectToBeCopiedListWrapperV1>> toBeCopiedMap;

    public SyncOIUFederationWrapperV1() {
        // The delegating getters and setters need a SyncFederation to read and write, so an empty
        // one is created here. toBeCopiedMap still stays null until set.
        syncFederation = new TPDFederationConsistencyUtil.SyncFederation();
    }

    public SyncOIUFederationWrapperV1(TPDFederationConsistencyUtil.SyncFederation syncFederation) {
        this.syncFederation = syncFederation;
        setToBeCopiedMapEmpty(syncFederation.isToBeCopiedMapEmpty());
        setToBeCopiedMap(new HashMap<>());
        for (Integer key : syncFederation.getToBeCopiedMap().keySet()) {
            List<OIUObjectToBeCopiedListWrapperV1> objectWrapperList = new ArrayList<>();
            for (TPDFederationConsistencyUtil.ObjectToBeCopiedList objectToBeCopiedList : syncFederation.getToBeCopiedMap().get(key)) {
                objectWrapperList.add(new OIUObjectToBeCopiedListWrapperV1(objectToBeCopiedList));
            }
            getToBeCopiedMap().put(key, objectWrapperList);
        }
    }

    @Override
    public String getFederationClusterUID() {
        // A UID set through the setter overrides the source value. Setting null goes back to
        // reading the source.
        if (federationClusterUID == null) {
            return syncFederation.getFederationClusterUID();
        }
        return federationClusterUID;
    }

    public void setFederationClusterUID(String federationClusterUID) {
        this.federationClusterUID = federationClusterUID;
    }

    @Override
    public String getSourceArrayName() {
        return syncFederation.getSourceArrayName();
    }

    public void setSourceArrayName(String sourceArrayName) {
        // Writes into the held SyncFederation, so the object given to the constructor is changed
        // too.
        this.syncFederation.setSourceArrayName(sourceArrayName);
    }

    @Override
    public Boolean isToBeCopiedMapEmpty() {
        return toBeCopiedMapEmpty;
    }

    public void setToBeCopiedMapEmpty(boolean toBeCopiedMapEmpty) {
        this.toBeCopiedMapEmpty = toBeCopiedMapEmpty;
    }

    @Override
    public Map<Integer, List<OIUObjectToBeCopiedListWrapperV1>> getToBeCopiedMap() {
        return toBeCopiedMap;
    }

    public void setToBeCopiedMap(Map<Integer, List<OIUObjectToBeCopiedListWrapperV1>> toBeCopiedMap) {
        this.toBeCopiedMap = toBeCopiedMap;
    }
}
