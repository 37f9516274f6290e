package com.hp.tpd.share.web.model.base;

import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Base of the models that a service answers with. The JSON carries the concrete class, so an
 * answer read as DeviceGet comes back as the class that the service wrote.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "@class")
public interface DeviceGet {
}
