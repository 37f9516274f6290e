/*
 * Turns the Responses of the service proxies into model objects. getBody checks the status and
 * takes the String entity, then the shared MAPPER reads it either as one object or as the members
 * array of a collection answer. A status of 400 or more, a missing body, or JSON the mapper cannot
 * read all end in a BaseException, so callers handle a single checked exception type.
 */
package com.hp.tpd.foundation.web.response;

import com.hp.tpd.share.BaseException;
import com.hp.tpd.share.web.model.base.DeviceGet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.core.Response;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.type.TypeFactory;

/**
 * Reads the JSON answers of the services. The Response must hold its body as a String, as those
 * of ResteasyClientHelper's proxies do. An error status becomes a BaseException with the
 * service's message.
 */
public final class ResponseUtil {

    /**
     * One mapper serves every call. With FAIL_ON_UNKNOWN_PROPERTIES off, JSON fields that the
     * target class has no property for are skipped instead of failing the read.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private ResponseUtil() {
    }

    /**
     * The body as a T; T may be an interface whose JSON names its class, such as DeviceGet.
     */
    public static <T> T getObject(Response response, Class<T> type, String token)
            throws BaseException {
        try {
            return MAPPER.readValue(getBody(response), type);
        } catch (IOException e) {
            throw new BaseException("Unreadable answer from the service: " + e.getMessage(), e);
        }
    }

    /**
     * The members of a collection answer ({"total": n, "members": [...]}), each read as the
     * DeviceGet class that its JSON names.
     */
    @SuppressWarnings("rawtypes")
    public static List getFilterableCollectionMembers(Response response) throws BaseException {
        try {
            // Only the members array is read; total and any other field of the answer are ignored,
            // so the returned list never reflects total.
            JsonNode members = MAPPER.readTree(getBody(response)).get("members");
            // An answer without a members field gives an empty list rather than an error.
            if (members == null) {
                return new ArrayList<DeviceGet>();
            }
            return MAPPER.readValue(members,
                    TypeFactory.defaultInstance().constructCollectionType(List.class, DeviceGet.class));
        } catch (IOException e) {
            throw new BaseException("Unreadable answer from the service: " + e.getMessage(), e);
        }
    }

    private static String getBody(Response response) throws BaseException {
        String body = (String) response.getEntity();
        // The status is checked before the body, so an error answer with no body still fails, with
        // the status in its message; for example, 404 with no body gives "The service answered
        // with status 404".
        if (response.getStatus() >= 400) {
            throw new BaseException(body != null ? body
                    : "The service answered with status " + response.getStatus());
        }
        if (body == null) {
            throw new BaseException("The service sent no body (status " + response.getStatus() + ")");
        }
        return body;
    }
}
