/*
 * Declares the JAX-RS client contract for fetching one domain view: a GET that sends the API
 * version and authorization token as headers and puts both the system WWN and the domain UID in
 * the path.
 */
package com.hp.tpd.security.intercomm;

import com.hp.tpd.share.BaseException;

import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

@Path("/domainviewservice")
public interface DomainViewClient {
    @Path("/systems/{SystemWWN}/domains/{DomainUID}")
    @GET
    @Produces("application/json;charset=UTF-8")
    Response getSingle(@HeaderParam("X-API-Version") String apiVersion,
                       @HeaderParam("Authorization") String token,
                       @PathParam("SystemWWN") String systemWWN,
                       @PathParam("DomainUID") String domainUID) throws BaseException;
}
