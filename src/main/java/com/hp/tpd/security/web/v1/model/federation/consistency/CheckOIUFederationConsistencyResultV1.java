package com.hp.tpd.security.web.v1.model.federation.consistency;

import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * OIU counterpart of CheckFederationConsistencyResultV1; because it extends SyncOIUFederationV1 it
 * has no systemSmartSanPortsMap.
 */
public interface CheckOIUFederationConsistencyResultV1 extends SyncOIUFederationV1
{

	// object not to be copied map; entry key is object type;
	// if object exists in all systems, but in different configurations.
	@JsonProperty("notToBeCopiedMapEmpty")
	public Boolean isNotToBeCopiedMapEmpty();

	@JsonProperty("notToBeCopiedMap")
	public Map<Integer, ? extends List<? extends ObjectNotToBeCopiedListV1>> getNotToBeCopiedMap();
}
