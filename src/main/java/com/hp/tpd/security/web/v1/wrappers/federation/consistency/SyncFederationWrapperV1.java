/*
 * Copies a federation synchronisation result into a web-layer object. It holds the cluster UID,
 * the source array name, a map from system to SmartSAN port list, an emptiness flag, and a map
 * from integer keys to lists of objects to be copied. The constructor reads every value once and
 * converts each ObjectToBeCopiedList into an ObjectToBeCopiedListWrapperV1. The port map is kept
 * as the reference the source returns rather than being rebuilt.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.security.web.v1.model.federation.consistency.SyncFederationV1;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncFederationWrapperV1 implements SyncFederationV1 {
    private String federationClusterUID;
    private String sourceArrayName;
    private Map<String, List<String>> systemSmartSanPortsMap;
    /**
     * The flag is copied from the source, not computed from toBeCopiedMap, so the two are not
     * checked against each other here.
     */
    private boolean toBeCopiedMapEmpty;
    private Map<Integer, List<ObjectToBeCopiedListWrapperV1>> toBeCopiedMap;

    public SyncFederationWrapperV1() {
    }

    public SyncFederationWrapperV1(TPDFederationConsistencyUtil.SyncFederation syncFederation) {
        setFederationClusterUID(syncFederation.getFederationClusterUID());
        setSourceArrayName(syncFederation.getSourceArrayName());
        setSystemSmartSanPortsMap(syncFederation.getSystemSmartSanPortsMap());
        setToBeCopiedMapEmpty(syncFederation.isToBeCopiedMapEmpty());
        setToBeCopiedMap(new HashMap<>());
        // Each key keeps its own list, and inner entries keep the source order. A key mapped to an
        // empty list still appears, with an empty list.
        for (Integer key : syncFederation.getToBeCopiedMap().keySet()) {
            List<ObjectToBeCopiedListWrapperV1> objectWrapperList = new ArrayList<>();
            for (TPDFederationConsistencyUtil.ObjectToBeCopiedList objectToBeCopiedList : syncFederation.getToBeCopiedMap().get(key)) {
                objectWrapperList.add(new ObjectToBeCopiedListWrapperV1(objectToBeCopiedList));
            }
            getToBeCopiedMap().put(key, objectWrapperList);
        }

    }

    @Override
    public String getFederationClusterUID() {
        return federationClusterUID;
    }

    public void setFederationClusterUID(String federationClusterUID) {
        this.federationClusterUID = federationClusterUID;
    }

    @Override
    public Map<String, List<String>> getSystemSmartSanPortsMap() {
        // A null map reads as a fresh empty HashMap on every call, so entries put into that
        // returned map are not kept.
        return systemSmartSanPortsMap == null ? new HashMap<>() : systemSmartSanPortsMap;
    }

    public void setSystemSmartSanPortsMap(Map<String, List<String>> systemSmartSanPortsMap) {
        this.systemSmartSanPortsMap = systemSmartSanPortsMap;
    }

    @Override
    public String getSourceArrayName() {
        return sourceArrayName;
    }

    public void setSourceArrayName(String sourceArrayName) {
        this.sourceArrayName = sourceArrayName;
    }

    @Override
    public Boolean isToBeCopiedMapEmpty() {
        // The primitive field is boxed, so this never returns null.
        return toBeCopiedMapEmpty;
    }

    public void setToBeCopiedMapEmpty(boolean toBeCopiedMapEmpty) {
        this.toBeCopiedMapEmpty = toBeCopiedMapEmpty;
    }

    @Override
    public Map<Integer, List<ObjectToBeCopiedListWrapperV1>> getToBeCopiedMap() {
        return toBeCopiedMap;
    }

    public void setToBeCopiedMap(Map<Integer, List<ObjectToBeCopiedListWrapperV1>> toBeCopiedMap) {
        this.toBeCopiedMap = toBeCopiedMap;
    }
}
