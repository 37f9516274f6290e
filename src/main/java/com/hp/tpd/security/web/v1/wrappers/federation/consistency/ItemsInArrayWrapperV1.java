/*
 * Converts the items found on one array during a consistency check into v1 wrappers. That covers
 * four single settings (LDAP, NTP, SNMP, system log) and three lists (domains, hosts, users). A
 * single setting is wrapped only when the source has it and is otherwise left null. Each list is
 * rebuilt with one wrapper per source element, in source order. Domain wrapping drops the internal
 * federation set name, and host wrapping leaves port WWNs, host OS and persona unset. The
 * no-argument constructor leaves every field null.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.security.web.v1.model.federation.consistency.DomainInArrayV1;
import com.hp.tpd.security.web.v1.model.federation.consistency.HostInArrayV1;
import com.hp.tpd.security.web.v1.model.federation.consistency.ItemsInArrayV1;
import com.hp.tpd.security.web.v1.model.federation.consistency.LdapInArrayV1;
import com.hp.tpd.security.web.v1.model.federation.consistency.NtpInArrayV1;
import com.hp.tpd.security.web.v1.model.federation.consistency.SnmpInArrayV1;
import com.hp.tpd.security.web.v1.model.federation.consistency.SystemLogInArrayV1;
import com.hp.tpd.security.web.v1.model.federation.consistency.UserInArrayV1;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemsInArrayWrapperV1 implements ItemsInArrayV1
{

    private LdapInArrayV1 ldap;

    private NtpInArrayV1 ntp;

    private SnmpInArrayV1 snmp;

    private SystemLogInArrayV1 systemLog;

    private List<DomainInArrayV1> domains;

    private List<HostInArrayV1> hosts;

    private List<UserInArrayV1> users;

    public ItemsInArrayWrapperV1()
    {
    }

    public ItemsInArrayWrapperV1(TPDFederationConsistencyUtil.ItemsInArray itemsInArray)
    {

        // An absent setting stays null instead of becoming a wrapper with null values, because the
        // wrapper constructors read from their argument straight away.
        if (itemsInArray.getLdap() == null)
        {
            this.ldap = null;
        }
        else
        {
            this.ldap = new LdapInArrayWrapperV1(itemsInArray.getLdap());
        }

        if (itemsInArray.getNtp() == null)
        {
            this.ntp = null;
        }
        else
        {
            this.ntp = new NtpInArrayWrapperV1(itemsInArray.getNtp());
        }

        if (itemsInArray.getSnmp() == null)
        {
            this.snmp = null;
        }
        else
        {
            this.snmp = new SnmpInArrayWrapperV1(itemsInArray.getSnmp());
        }

        if (itemsInArray.getSystemLog() == null)
        {
            this.systemLog = null;
        }
        else
        {
            this.systemLog = new SystemLogInArrayWrapperV1(itemsInArray.getSystemLog());
        }

        // The domain, host and user lists are never null after this constructor. An empty source
        // list gives an empty list, but a null source list throws NullPointerException in the
        // loop.
        this.domains = new ArrayList<DomainInArrayV1>();
        for (final TPDFederationConsistencyUtil.DomainInArray domain : itemsInArray.getDomains())
        {
            this.domains.add(new DomainInArrayWrapperV1(domain));
        }

        this.hosts = new ArrayList<HostInArrayV1>();
        // Each host is wrapped with only its name, set flag, set names and exported size.
        for (final TPDFederationConsistencyUtil.HostInArray host : itemsInArray.getHosts())
        {
            this.hosts.add(new HostInArrayWrapperV1(host));
        }

        this.users = new ArrayList<UserInArrayV1>();
        for (final TPDFederationConsistencyUtil.UserInArray user : itemsInArray.getUsers())
        {
            this.users.add(new UserInArrayWrapperV1(user));
        }

    }

    @Override
    public LdapInArrayV1 getLdap()
    {
        return this.ldap;
    }

    /**
     * The setters take any implementation of the v1 interfaces, not only the wrappers built by the
     * constructor.
     */
    public void setLdap(LdapInArrayV1 ldap)
    {
        this.ldap = ldap;
    }

    @Override
    public NtpInArrayV1 getNtp()
    {
        return this.ntp;
    }

    public void setNtp(NtpInArrayV1 ntp)
    {
        this.ntp = ntp;

    }

    @Override
    public SnmpInArrayV1 getSnmp()
    {
        return this.snmp;
    }

    public void setSnmp(SnmpInArrayV1 snmp)
    {
        this.snmp = snmp;
    }

    @Override
    public SystemLogInArrayV1 getSystemLog()
    {
        return this.systemLog;
    }

    public void setSystemLog(SystemLogInArrayV1 systemLog)
    {
        this.systemLog = systemLog;
    }

    @Override
    public List<DomainInArrayV1> getDomains()
    {
        return this.domains;
    }

    /**
     * Replaces the list as given, without the filtering the constructor applies through
     * DomainInArrayWrapperV1.
     */
    public void setDomains(List<DomainInArrayV1> domains)
    {
        this.domains = domains;
    }

    @Override
    public List<HostInArrayV1> getHosts()
    {
        return this.hosts;
    }

    public void setHosts(List<HostInArrayV1> hosts)
    {
        this.hosts = hosts;
    }

    @Override
    public List<UserInArrayV1> getUsers()
    {
        return this.users;
    }

    public void setUsers(List<UserInArrayV1> users)
    {
        this.users = users;
    }
}
