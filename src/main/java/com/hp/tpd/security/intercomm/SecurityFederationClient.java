/*
 * Declares the JAX-RS client contract for the federation consistency check: a POST that sends
 * version and token headers, with the request object as the unannotated body parameter.
 */
package com.hp.tpd.security.intercomm;

import com.hp.tpd.security.web.v1.model.federation.consistency.CheckFederationConsistencyV1;
import com.hp.tpd.share.BaseException;

import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

@Path("/fmsecurityservice")
public interface SecurityFederationClient {

    @Path("/checkfederationconsistency")
    @POST
    @Produces("application/json;charset=UTF-8")
    Response checkFederationConsistency(@HeaderParam("X-API-Version") String apiVersion,
            @HeaderParam("Authorization") String token,
            CheckFederationConsistencyV1 checkFederationConsistency) throws BaseException;
}
