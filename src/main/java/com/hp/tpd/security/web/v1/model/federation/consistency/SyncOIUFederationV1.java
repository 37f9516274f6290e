package com.hp.tpd.security.web.v1.model.federation.consistency;

import com.hp.tpd.security.web.v1.wrappers.federation.consistency.OIUObjectToBeCopiedListWrapperV1;

import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonProperty;

public interface SyncOIUFederationV1 {

	@JsonProperty("federationClusterUID")
	public String getFederationClusterUID();

	@JsonProperty("sourceArrayName")
	public String getSourceArrayName();

	// set of object to be copied map; entry key is object type; entry value is
	// object to be copied list that describe which systems(either as system or
	// in system list) have this object;
	// if object exists in some systems, but not in the others.
	@JsonProperty("toBeCopiedMapEmpty")
	public Boolean isToBeCopiedMapEmpty();

	/**
	 * Unlike SyncFederationV1, the values are concrete wrapper lists, so entries can be added;
	 * this model also carries no systemSmartSanPortsMap.
	 */
	@JsonProperty("toBeCopiedMap")
	public Map<Integer, List<OIUObjectToBeCopiedListWrapperV1>> getToBeCopiedMap();

}
