/*
 * Holds a domain's create date, creator, comments and maximum volume retention as a bean
 * implementing DomainV1. It is filled either from a TPDDomain on the service side or through its
 * setters when JSON is read back.
 */
package com.hp.tpd.security.web.v1.wrappers.domain;

import com.hp.tpd.security.web.v1.model.domain.DomainV1;
import com.hp.tpd.share.dates.LocalizedCalendar;
import com.tpd.inform.data.user.TPDDomain;

/**
 * REST view of an array's domain. Its JSON names this class (see DeviceGet), so a client that
 * reads it as DeviceGet gets a DomainWrapperV1 back.
 */
public class DomainWrapperV1 implements DomainV1
{

    private LocalizedCalendar createDate;

    private String createdBy;

    private String comments;

    /**
     * Seconds; for example, 172800 for two days, as the client tests expect.
     */
    private long maxVolRetention;

    /**
     * Needed by the JSON reader, which creates the object empty and then calls the setters.
     */
    public DomainWrapperV1()
    {
    }

    /**
     * The values are copied once; the retention stays in seconds.
     */
    public DomainWrapperV1(TPDDomain domain)
    {
        // A domain with no create date keeps null here, since the LocalizedCalendar constructor
        // would dereference a null Calendar.
        this.createDate = domain.getCreateDate() == null ? null : new LocalizedCalendar(domain.getCreateDate());
        this.createdBy = domain.getCreatedBy();
        this.comments = domain.getComments();
        this.maxVolRetention = domain.getMaxVolRetention();
    }

    @Override
    public LocalizedCalendar getCreateDate()
    {
        return this.createDate;
    }

    public void setCreateDate(LocalizedCalendar createDate)
    {
        this.createDate = createDate;
    }

    @Override
    public String getCreatedBy()
    {
        return this.createdBy;
    }

    public void setCreatedBy(String createdBy)
    {
        this.createdBy = createdBy;
    }

    @Override
    public String getComments()
    {
        return this.comments;
    }

    public void setComments(String comments)
    {
        this.comments = comments;
    }

    @Override
    public long getMaxVolRetention()
    {
        return this.maxVolRetention;
    }

    public void setMaxVolRetention(long maxVolRetention)
    {
        this.maxVolRetention = maxVolRetention;
    }
}
