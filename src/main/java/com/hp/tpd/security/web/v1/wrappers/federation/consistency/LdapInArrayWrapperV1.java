/*
 * Converts an array's LDAP setting from a consistency check into its v1 form by copying the
 * server, server name and binding strings once at construction. There is no no-argument
 * constructor, so every instance starts from a source object, which must not be null.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.security.web.v1.model.federation.consistency.LdapInArrayV1;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;

public class LdapInArrayWrapperV1 implements LdapInArrayV1
{

    private String ldapServer;

    private String ldapServerName;

    private String binding;

    /**
     * Values are copied at construction, so later changes to the source object are not seen here.
     */
    public LdapInArrayWrapperV1(TPDFederationConsistencyUtil.LdapInArray ldap)
    {
        this.ldapServer = ldap.getLdapServer();
        this.ldapServerName = ldap.getLdapServerName();
        this.binding = ldap.getBinding();
    }

    @Override
    public String getLdapServer()
    {
        return this.ldapServer;
    }

    public void setLdapServer(String ldapServer)
    {
        this.ldapServer = ldapServer;
    }

    @Override
    public String getLdapServerName()
    {
        return this.ldapServerName;
    }

    public void setLdapServerName(String ldapServerName)
    {
        this.ldapServerName = ldapServerName;
    }

    @Override
    public String getBinding()
    {
        return this.binding;
    }

    /**
     * Each setter overwrites one copied value without touching the other two.
     */
    public void setBinding(String binding)
    {
        this.binding = binding;
    }
}
