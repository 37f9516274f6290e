/*
 * Exposes a user's name, domains and roles from a UserInArray, holding the source object and
 * reading it on every call. Only the domains are changed on the way out, being mapped to their UI
 * form.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.security.web.v1.model.federation.consistency.UserInArrayV1;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;
import com.tpd.inform.data.user.TPDDomain;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class UserInArrayWrapperV1 implements UserInArrayV1 {

    private TPDFederationConsistencyUtil.UserInArray user;

    public UserInArrayWrapperV1(TPDFederationConsistencyUtil.UserInArray user) {
        this.user = user;
    }

    @Override
    public String getName() {
        return user.getName();
    }

    /**
     * Transform domain name to UI string
     * 1. for domainName TPDDomain.NAME_NONE, the UI should be "all"
     * 2. for empty domainName, the UI should be "all"
     */
    @Override
    public List<String> getDomains() {
        // A new list is built on each call, with the same length and order as the source. Mapped
        // entries are not merged, so ["", NAME_NONE, "d1"] gives ["all", "all", "d1"]. A null
        // entry also becomes "all", because StringUtils.isEmpty treats null as empty.
        List<String> domainNames = new ArrayList<>();
        for (String domainName : user.getDomains()) {
            if (StringUtils.isEmpty(domainName) || domainName.equals(TPDDomain.NAME_NONE)) {
                domainNames.add("all");
            } else {
                domainNames.add(domainName);
            }
        }
        return domainNames;
    }

    @Override
    public List<String> getRoles() {
        return user.getRoles();
    }
}
