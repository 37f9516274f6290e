package com.hp.tpd.security.web.v1.model.federation.consistency;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Adds host OS and persona names to the inherited ID, UID, WWN and name.
 */
public interface OIUObjectV1 extends ObjectV1 {

	//Host Operating System Name
	@JsonProperty("hostOSName")
	public String getHostOSName();

	//Host Persona Name
	@JsonProperty("hostPersona")
	public String getHostPersona();
}
