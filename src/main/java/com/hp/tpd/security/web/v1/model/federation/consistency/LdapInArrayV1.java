/*
 * JSON view of an array's LDAP entry: server, server name and binding, each as a string.
 */
package com.hp.tpd.security.web.v1.model.federation.consistency;

import org.codehaus.jackson.annotate.JsonProperty;

public interface LdapInArrayV1 {

    @JsonProperty("ldapServer")
    String getLdapServer();

    @JsonProperty("ldapServerName")
    String getLdapServerName();

    @JsonProperty("binding")
    String getBinding();

}
