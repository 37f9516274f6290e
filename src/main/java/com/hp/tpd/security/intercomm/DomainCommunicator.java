/*
 * Static helpers that query the domain services over REST. Each method gets a proxy for a client
 * interface from ResteasyClientHelper at the destination under the shared base path. It calls the
 * proxy with the caller's token and an API version header, then lets ResponseUtil turn the
 * Response into model objects. The static block registers RESTEasy's built-in providers at class
 * load, before any proxy is used.
 */
package com.hp.tpd.security.intercomm;

import com.hp.tpd.foundation.web.response.ResponseUtil;
import com.hp.tpd.security.web.v1.model.domain.DomainV1;
import com.hp.tpd.share.BaseException;
import com.hp.tpd.share.logic.module.ApiVersion;
import com.hp.tpd.share.web.ResteasyClientHelper;
import com.hp.tpd.share.web.model.base.DeviceGet;

import java.net.URI;
import java.util.List;

import javax.ws.rs.core.Response;

import org.jboss.resteasy.plugins.providers.RegisterBuiltin;
import org.jboss.resteasy.spi.ResteasyProviderFactory;

public abstract class DomainCommunicator {

    private static final String BASE_REST_PATH = "security/REST";

    static {
        RegisterBuiltin.register(ResteasyProviderFactory.getInstance());
    }

    public static List<DomainV1> getSystemAll(URI destination, String token, String systemWWN)
            throws BaseException {

        DomainClient client = ResteasyClientHelper.getProxyClient(DomainClient.class, destination,
                BASE_REST_PATH);

        Response response = client.getSystemAll(ApiVersion.V1.toString(), token, systemWWN);

        return ResponseUtil.getFilterableCollectionMembers(response);
    }

    public static DeviceGet getDomainView(URI destination, String token, String systemWWN,
            String domainUID) throws BaseException {

        DomainViewClient client = ResteasyClientHelper.getProxyClient(DomainViewClient.class,
                destination, BASE_REST_PATH);

        // The list call sends V1 while this view call sends LATEST, so the two requests may be
        // served under different API versions.
        Response response = client
                .getSingle(ApiVersion.LATEST.toString(), token, systemWWN, domainUID);

        return ResponseUtil.getObject(response, DeviceGet.class, token);
    }
}
