/*
 * JSON view of one array's configuration items: a single entry each for LDAP, NTP, SNMP and system
 * log, and lists of domains, hosts and users.
 */
package com.hp.tpd.security.web.v1.model.federation.consistency;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public interface ItemsInArrayV1 {

    // LDAP entry.
    @JsonProperty("ldap")
    LdapInArrayV1 getLdap();

    // NTP entry.
    @JsonProperty("ntp")
    NtpInArrayV1 getNtp();

    // SNMP entry.
    @JsonProperty("snmp")
    SnmpInArrayV1 getSnmp();

    // SystemLog entry.
    @JsonProperty("systemLog")
    SystemLogInArrayV1 getSystemLog();

    @JsonProperty("domains")
    List<DomainInArrayV1> getDomains();

    @JsonProperty("hosts")
    List<HostInArrayV1> getHosts();

    @JsonProperty("users")
    List<UserInArrayV1> getUsers();

}
