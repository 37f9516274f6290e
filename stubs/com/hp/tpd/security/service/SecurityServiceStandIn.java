/*
 * Reads a JSON data file whose top-level "arrays" entries each give a wwn, a name and domains
 * (uid, name, comments, createdBy, an ISO-8601 instant as createDate, maxVolRetention), connects
 * each array through TPDStorageArray.connect, then serves HTTP on the loopback address only. It
 * answers a GET of a system's domain list, a GET of one domain by UID and a POST of a consistency
 * check; any other request, and any BaseException from a lookup, gets a 404 with the message as
 * plain text, while a success gets JSON with status 200.
 */
package com.hp.tpd.security.service;

import com.hp.tpd.logic.util.SystemUtil;
import com.hp.tpd.security.web.v1.wrappers.domain.DomainWrapperV1;
import com.hp.tpd.security.web.v1.wrappers.federation.consistency.CheckFederationConsistencyResultWrapperV1;
import com.hp.tpd.security.web.v1.wrappers.federation.consistency.CheckFederationConsistencyWrapperV1;
import com.hp.tpd.share.BaseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tpd.inform.data.array.TPDStorageArray;
import com.tpd.inform.data.user.TPDDomain;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Calendar;
import java.util.TimeZone;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonMethod;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

/**
 * STAND-IN for the security REST service, a server that commands storage arrays: it serves the
 * arrays of a JSON data file on localhost, under /security/REST, with this library's wrappers.
 * The arrays are connected in the array API stand-in, where SystemUtil finds them. A federation
 * consistency check runs the array API stand-in's check, which compares domains only.
 *
 * Run: SecurityServiceStandIn PORT DATAFILE
 */
public final class SecurityServiceStandIn {

    private static final String BASE_PATH = "/security/REST";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** Reads a check request into the fields of CheckFederationConsistencyWrapperV1, which has no setters. */
    private static final ObjectMapper REQUEST_MAPPER = new ObjectMapper()
            .setVisibility(JsonMethod.FIELD, JsonAutoDetect.Visibility.ANY);

    private SecurityServiceStandIn() {
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Security service stand-in on http://localhost:"
                + server.getAddress().getPort() + BASE_PATH + " (stop with Ctrl-C)");
    }

    /**
     * Connects the data file's arrays and serves them on the port (0: a free one).
     */
    public static HttpServer start(int port, File dataFile) throws IOException {
        for (JsonNode arrayNode : MAPPER.readTree(dataFile).get("arrays")) {
            TPDStorageArray array = new TPDStorageArray(arrayNode.get("wwn").getTextValue(),
                    arrayNode.get("name").getTextValue());
            for (JsonNode domain : arrayNode.get("domains")) {
                Calendar createDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                createDate.setTimeInMillis(
                        Instant.parse(domain.get("createDate").getTextValue()).toEpochMilli());
                array.getDomains().add(new TPDDomain(domain.get("uid").getTextValue(),
                        domain.get("name").getTextValue(), domain.get("comments").getTextValue(),
                        domain.get("createdBy").getTextValue(), createDate,
                        domain.get("maxVolRetention").getLongValue()));
            }
            TPDStorageArray.connect(array);
        }
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE_PATH + "/", SecurityServiceStandIn::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
        String[] parts = path.split("/");
        URI baseURI = URI.create("http://" + exchange.getRequestHeaders().getFirst("Host")
                + BASE_PATH + "/");
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        boolean get = "GET".equals(exchange.getRequestMethod());
        int status = 200;
        String body;
        try {
            if (get && path.matches("/domainservice/systems/[^/]+/domains")) {
                ObjectNode collection = MAPPER.createObjectNode();
                ArrayNode members = collection.putArray("members");
                for (TPDDomain domain : SystemUtil.getAccessibleSystem(baseURI, token, parts[3])
                        .getDomains()) {
                    members.add(MAPPER.valueToTree(new DomainWrapperV1(domain)));
                }
                collection.put("total", members.size());
                body = collection.toString();
            } else if (get && path.matches("/domainviewservice/systems/[^/]+/domains/[^/]+")) {
                body = MAPPER.writeValueAsString(new DomainWrapperV1(
                        domain(SystemUtil.getAccessibleSystem(baseURI, token, parts[3]), parts[5])));
            } else if ("POST".equals(exchange.getRequestMethod())
                    && path.equals("/fmsecurityservice/checkfederationconsistency")) {
                CheckFederationConsistencyWrapperV1 request = REQUEST_MAPPER.readValue(
                        exchange.getRequestBody(), CheckFederationConsistencyWrapperV1.class);
                body = MAPPER.writeValueAsString(new CheckFederationConsistencyResultWrapperV1(
                        request.createCheckFederationConsistency(baseURI, token).check()));
            } else {
                throw new BaseException("No such resource: " + exchange.getRequestMethod() + " "
                        + BASE_PATH + path);
            }
        } catch (BaseException e) {
            status = 404;
            body = e.getMessage();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                (status == 200 ? "application/json" : "text/plain") + ";charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static TPDDomain domain(TPDStorageArray array, String uid) throws BaseException {
        for (TPDDomain domain : array.getDomains()) {
            if (domain.getUid().equals(uid)) {
                return domain;
            }
        }
        throw new BaseException("System " + array.getWWN() + " has no domain with UID " + uid);
    }
}
