/*
 * Posts a federation consistency check request to a remote security service and returns the
 * result. The proxy comes from ResteasyClientHelper at the request URI under the security REST
 * base path. The call sends version V1 with the caller's token, and ResponseUtil unwraps the body
 * as CheckFederationConsistencyResultWrapperV1.
 */
package com.hp.tpd.security.intercomm;

import com.hp.tpd.foundation.web.response.ResponseUtil;
import com.hp.tpd.security.web.v1.model.federation.consistency.CheckFederationConsistencyResultV1;
import com.hp.tpd.security.web.v1.model.federation.consistency.CheckFederationConsistencyV1;
import com.hp.tpd.security.web.v1.wrappers.federation.consistency.CheckFederationConsistencyResultWrapperV1;
import com.hp.tpd.share.BaseException;
import com.hp.tpd.share.logic.module.ApiVersion;
import com.hp.tpd.share.web.ResteasyClientHelper;

import java.net.URI;

import javax.ws.rs.core.Response;

import org.jboss.resteasy.plugins.providers.RegisterBuiltin;
import org.jboss.resteasy.spi.ResteasyProviderFactory;

public abstract class SecurityFederationCommunicator {

    private static final String BASE_REST_PATH = "security/REST";

    static {
        // Registers RESTEasy's built-in providers on the shared factory once, at class load,
        // before the first proxy call.
        RegisterBuiltin.register(ResteasyProviderFactory.getInstance());
    }

    public static CheckFederationConsistencyResultV1 checkFederationConsistency(URI requestURI,
            String token, CheckFederationConsistencyV1 checkFederationConsistency)
            throws BaseException {

        SecurityFederationClient client = ResteasyClientHelper.getProxyClient(
                SecurityFederationClient.class, requestURI, BASE_REST_PATH);

        Response response = client.checkFederationConsistency(ApiVersion.V1.toString(), token,
                checkFederationConsistency);

        // A response without an entity returns null instead of going through ResponseUtil, so
        // callers must check for null.
        if (response.getEntity() == null) {
            return null;
        }
        return ResponseUtil.getObject(response, CheckFederationConsistencyResultWrapperV1.class,
                token);
    }
}
