/*
 * JSON view of one domain, as listed by DomainCommunicator.getSystemAll, adding creation date and
 * author, comments and maximum volume retention to DeviceGet.
 */
package com.hp.tpd.security.web.v1.model.domain;

import com.hp.tpd.share.dates.LocalizedCalendar;
import com.hp.tpd.share.web.model.base.DeviceGet;

import org.codehaus.jackson.annotate.JsonProperty;

public interface DomainV1 extends DeviceGet {

    @JsonProperty("createDate")
    LocalizedCalendar getCreateDate();

    @JsonProperty("createdBy")
    String getCreatedBy();

    @JsonProperty("comments")
    String getComments();

    @JsonProperty("maxVolumeRetention")
    long getMaxVolRetention();

}
