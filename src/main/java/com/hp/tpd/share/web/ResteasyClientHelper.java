/*
 * Builds a RESTEasy proxy for a JAX-RS client interface and wraps it in a JDK dynamic proxy. The
 * wrapper forwards each call, unwraps exceptions, and turns every returned Response into a
 * detached copy with a String body. That copy is what ResponseUtil reads, since it casts the
 * entity to String.
 */
package com.hp.tpd.share.web;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.URI;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriBuilder;

import org.jboss.resteasy.client.jaxrs.ResteasyClientBuilder;

/**
 * Makes RESTEasy client proxies of the JAX-RS client interfaces.
 */
public final class ResteasyClientHelper {

    private ResteasyClientHelper() {
    }

    /**
     * A proxy of clientClass rooted at destination + basePath. Bodies go as JSON unless the
     * interface says otherwise. A Response that a call returns already holds the body the service
     * sent, as a String (null when it sent none), and its connection is released.
     */
    public static <T> T getProxyClient(Class<T> clientClass, URI destination, String basePath) {
        final T proxy = new ResteasyClientBuilder().build()
                .target(UriBuilder.fromUri(destination).path(basePath))
                .proxyBuilder(clientClass).defaultConsumes(MediaType.APPLICATION_JSON_TYPE).build();
        return clientClass.cast(Proxy.newProxyInstance(clientClass.getClassLoader(),
                new Class<?>[] {clientClass}, (self, method, args) -> {
                    Object result;
                    try {
                        result = method.invoke(proxy, args);
                    } catch (InvocationTargetException e) {
                        // Rethrows the exception the RESTEasy proxy raised, so callers see it as
                        // if it were thrown directly instead of wrapped in
                        // InvocationTargetException.
                        throw e.getCause();
                    }
                    return result instanceof Response ? detach((Response) result) : result;
                }));
    }

    private static Response detach(Response response) {
        try {
            // An empty body is treated like no body, so ResponseUtil's no-body check sees null in
            // both cases.
            String body = response.hasEntity() ? response.readEntity(String.class) : null;
            return Response.status(response.getStatus()).type(response.getMediaType())
                    .entity(body == null || body.isEmpty() ? null : body).build();
        } finally {
            // Closing the original in finally releases the connection even when reading the body
            // fails.
            response.close();
        }
    }
}
