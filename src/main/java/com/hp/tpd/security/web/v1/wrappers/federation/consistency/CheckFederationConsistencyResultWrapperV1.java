/*
 * Turns an internal federation consistency check result into its web API v1 form. The superclass
 * constructor carries the shared sync fields, and this class adds the empty flag and the map of
 * objects that must not be copied. The map is rebuilt key by key, and each ObjectNotToBeCopiedList
 * is wrapped in an ObjectNotToBeCopiedListWrapperV1, so the exposed map holds only wrappers. The
 * no-argument constructor leaves the flag false and the map null for the setters to fill.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.security.web.v1.model.federation.consistency.CheckFederationConsistencyResultV1;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckFederationConsistencyResultWrapperV1
    extends SyncFederationWrapperV1 implements CheckFederationConsistencyResultV1
{

    private boolean notToBeCopiedMapEmpty;

    private Map<Integer, List<ObjectNotToBeCopiedListWrapperV1>> notToBeCopiedMap;

    public CheckFederationConsistencyResultWrapperV1()
    {
    }

    public CheckFederationConsistencyResultWrapperV1(
        TPDFederationConsistencyUtil.CheckFederationConsistencyResult checkFederationConsistencyResult)
    {
        super(checkFederationConsistencyResult);
        setNotToBeCopiedMapEmpty(checkFederationConsistencyResult.isNotToBeCopiedMapEmpty());
        // The map is created before the null check, so a source with no map gives an empty map
        // rather than null. The empty flag is copied from the source as it is and is not
        // recomputed from this map.
        setNotToBeCopiedMap(new HashMap<>());
        if (checkFederationConsistencyResult.getNotToBeCopiedMap() != null)
        {
            for (final Integer key : checkFederationConsistencyResult.getNotToBeCopiedMap()
                .keySet())
            {
                final List<ObjectNotToBeCopiedListWrapperV1> objectWrapperList =
                    new ArrayList<ObjectNotToBeCopiedListWrapperV1>();
                // Each source list is walked in order, so the wrappers keep that order. A null
                // list under a key would throw NullPointerException here.
                for (final TPDFederationConsistencyUtil.ObjectNotToBeCopiedList objectList : checkFederationConsistencyResult
                    .getNotToBeCopiedMap().get(key))
                {
                    objectWrapperList.add(new ObjectNotToBeCopiedListWrapperV1(objectList));
                }
                // Keys are reused unchanged, so the same Integer keys index both the source map
                // and this one.
                getNotToBeCopiedMap().put(key, objectWrapperList);
            }
        }
    }

    @Override
    public Boolean isNotToBeCopiedMapEmpty()
    {
        return this.notToBeCopiedMapEmpty;
    }

    public void setNotToBeCopiedMapEmpty(boolean notToBeCopiedMapEmpty)
    {
        this.notToBeCopiedMapEmpty = notToBeCopiedMapEmpty;
    }

    @Override
    public Map<Integer, List<ObjectNotToBeCopiedListWrapperV1>> getNotToBeCopiedMap()
    {
        return this.notToBeCopiedMap;
    }

    public void setNotToBeCopiedMap(
        Map<Integer, List<ObjectNotToBeCopiedListWrapperV1>> notToBeCopiedMap)
    {
        this.notToBeCopiedMap = notToBeCopiedMap;
    }
}
