/*
 * Runs DomainCommunicator and SecurityFederationCommunicator over HTTP against
 * SecurityServiceStandIn, loaded with stubs/data/sample-arrays.json. It checks domain lists, a
 * single domain view, and a federation consistency check across three arrays. The server starts
 * once for the class and stops after all tests, so every test reads the same data. A last test
 * checks that unknown WWNs and domain UIDs come back as a BaseException whose message names the
 * unknown value.
 */
package com.hp.tpd.security.intercomm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hp.tpd.security.service.SecurityServiceStandIn;
import com.hp.tpd.security.web.v1.model.domain.DomainV1;
import com.hp.tpd.security.web.v1.model.federation.consistency.CheckFederationConsistencyResultV1;
import com.hp.tpd.security.web.v1.model.federation.consistency.ObjectNotToBeCopiedListV1;
import com.hp.tpd.security.web.v1.model.federation.consistency.ObjectToBeCopiedListV1;
import com.hp.tpd.security.web.v1.model.federation.consistency.SystemNotToBeCopiedListV1;
import com.hp.tpd.security.web.v1.wrappers.domain.DomainWrapperV1;
import com.hp.tpd.security.web.v1.wrappers.federation.consistency.CheckFederationConsistencyWrapperV1;
import com.hp.tpd.share.BaseException;
import com.hp.tpd.share.web.model.base.DeviceGet;
import com.sun.net.httpserver.HttpServer;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;

import java.io.File;
import java.net.URI;
import java.time.Instant;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The clients against the service stand-in, started on a free port with the sample arrays.
 */
public class SecurityServiceClientsTest {

    private static final String EAST = "2FF70002AC01A4E1";
    private static final String WEST = "2FF70002AC01A4E2";
    private static final String NORTH = "2FF70002AC01A4E3";
    /**
     * Key under which the consistency maps hold domain entries.
     */
    private static final Integer DOMAIN = TPDFederationConsistencyUtil.DOMAIN;
    private static final String TOKEN = "test-token";

    private static HttpServer server;
    private static URI service;

    @BeforeClass
    public static void startService() throws Exception {
        // Port 0 lets the system choose a free port, which the next line reads back to build the
        // service URI.
        server = SecurityServiceStandIn.start(0, new File("stubs/data/sample-arrays.json"));
        service = URI.create("http://localhost:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopService() {
        // Stops at once, without waiting for exchanges in progress.
        server.stop(0);
    }

    private static void assertDomain(DomainV1 domain, String createDate, String createdBy,
            String comments, long maxVolRetention) {
        // Compares epoch milliseconds, so the expected instant, given as UTC text, must match the
        // stored time whatever zone the calendar keeps.
        assertEquals(Instant.parse(createDate).toEpochMilli(), domain.getCreateDate().getTimeInMillis());
        assertEquals(createdBy, domain.getCreatedBy());
        assertEquals(comments, domain.getComments());
        assertEquals(maxVolRetention, domain.getMaxVolRetention());
    }

    // J1
    @Test
    public void listsTheDomainsOfASystem() throws Exception {
        // WEST is expected to have exactly three domains, in this order.
        List<DomainV1> domains = DomainCommunicator.getSystemAll(service, TOKEN, WEST);

        assertEquals(3, domains.size());
        // Retention values are seconds: 172800 is two days and 86400 is one day.
        assertDomain(domains.get(0), "2024-03-05T09:00:00Z", "admin", "Finance volumes", 172800);
        assertDomain(domains.get(1), "2024-03-05T09:10:00Z", "admin", "Human resources", 86400);
        assertDomain(domains.get(2), "2024-04-16T07:00:00Z", "jsmith", "Build and test", 0);
    }

    // J2
    @Test
    public void showsOneDomain() throws Exception {
        // getDomainView is declared to return DeviceGet; the instanceof check proves the class
        // named in the JSON was used for reading.
        DeviceGet domain = DomainCommunicator.getDomainView(service, TOKEN, EAST, "east-04");

        assertTrue(domain instanceof DomainWrapperV1);
        assertDomain((DomainV1) domain, "2024-05-20T16:45:00Z", "mlee", "Legal hold", 604800);
    }

    // J3
    @Test
    public void checksFederationConsistencyThroughTheService() throws Exception {
        // EAST is the source, and WEST and NORTH are the arrays it is compared with.
        CheckFederationConsistencyWrapperV1 request =
                new CheckFederationConsistencyWrapperV1(0, 0, null, EAST);
        request.addSystemWWN(WEST);
        request.addSystemWWN(NORTH);

        CheckFederationConsistencyResultV1 result =
                SecurityFederationCommunicator.checkFederationConsistency(service, TOKEN, request);

        assertEquals("array-east", result.getSourceArrayName());
        assertFalse(result.isToBeCopiedMapEmpty());
        assertFalse(result.isNotToBeCopiedMapEmpty());
        // The map is keyed by Integer, so the lookup uses DOMAIN rather than its text form.
        List<? extends ObjectToBeCopiedListV1> toCopy = result.getToBeCopiedMap().get(DOMAIN);
        assertEquals(2, toCopy.size());
        // The first entry copies domain hr from EAST to NORTH; the second copies legal to WEST.
        assertEquals("hr", toCopy.get(0).getObject().getName());
        assertEquals("east-02", toCopy.get(0).getObject().getUid());
        assertEquals(EAST, toCopy.get(0).getSystem().getWwn());
        assertEquals(NORTH, toCopy.get(0).getSystemList().get(0).getWwn());
        assertEquals("legal", toCopy.get(1).getObject().getName());
        assertEquals("array-west", toCopy.get(1).getSystemList().get(0).getName());

        List<? extends ObjectNotToBeCopiedListV1> notCopy = result.getNotToBeCopiedMap().get(DOMAIN);
        assertEquals(2, notCopy.size());
        assertEquals("finance", notCopy.get(0).getObject().getName());
        SystemNotToBeCopiedListV1 north = notCopy.get(0).getSystemList().get(0);
        assertEquals("array-north", north.getSystem().getName());
        // finance already exists on NORTH and still cannot be copied, since the reason reports
        // differing retentions.
        assertTrue(north.isObjectExisted());
        assertEquals("Domain finance: max volume retention is 2 days on array-east and 3 days on array-north",
                north.getReasonList().get(0).getDescription());
        SystemNotToBeCopiedListV1 west = notCopy.get(1).getSystemList().get(0);
        // hr appears in both maps: it is to be copied to NORTH but blocked on WEST. The expected
        // text writes one day as "1 days".
        assertEquals("Domain hr: max volume retention is 2 hours on array-east and 1 days on array-west",
                west.getReasonList().get(0).getDescription());
    }

    @Test
    public void unknownSystemOrDomainEndsInBaseException() {
        try {
            // A WWN that no array in the sample data has; the failure must name it.
            DomainCommunicator.getSystemAll(service, TOKEN, "2FF70002AC0FFFFF");
            fail("an unknown WWN must fail");
        } catch (BaseException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("2FF70002AC0FFFFF"));
        }
        try {
            // A UID the service does not find on EAST.
            DomainCommunicator.getDomainView(service, TOKEN, EAST, "west-01");
            fail("an unknown domain UID must fail");
        } catch (BaseException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("west-01"));
        }
        CheckFederationConsistencyWrapperV1 request =
                new CheckFederationConsistencyWrapperV1(0, 0, null, EAST);
        // Here the unknown WWN is only in the compare list, not the source, and the check must
        // still fail with a message naming it.
        request.addSystemWWN("2FF70002AC0FFFFE");
        try {
            SecurityFederationCommunicator.checkFederationConsistency(service, TOKEN, request);
            fail("an unknown WWN in a check must fail");
        } catch (BaseException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("2FF70002AC0FFFFE"));
        }
    }
}
