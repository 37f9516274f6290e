/*
 * Declares the JAX-RS client contract for reading the domains of one system: a GET that sends the
 * API version and authorization token as headers and puts the system WWN in the path.
 */
package com.hp.tpd.security.intercomm;

import com.hp.tpd.share.BaseException;

import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

@Path("/domainservice")
public interface DomainClient {
    @Path("/systems/{SystemWWN}/domains")
    @GET
    @Produces("application/json;charset=UTF-8")
    Response getSystemAll(@HeaderParam("X-API-Version") String apiVersion,
            @HeaderParam("Authorization") String token,
            @PathParam("SystemWWN") String systemWWN) throws BaseException;
}
