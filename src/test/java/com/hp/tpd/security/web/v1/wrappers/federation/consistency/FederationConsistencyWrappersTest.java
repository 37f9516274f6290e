/*
 * Checks the federation consistency wrappers without a server. It builds
 * TPDFederationConsistencyUtil results, sync plans and item lists in memory, writes each wrapper
 * to JSON with a plain ObjectMapper, and reads the tree back to check field names, nesting, null
 * handling and the wording of reasons. The request wrapper is checked separately by resolving WWNs
 * against arrays registered with TPDStorageArray.connect. That registry is shared static state, so
 * each test uses WWNs of its own.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hp.tpd.share.BaseException;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil.Configuration;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil.ObjectNotToBeCopiedList;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil.ObjectToBeCopiedList;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil.Reason;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil.SystemNotToBeCopiedList;
import com.tpd.inform.data.array.TPDStorageArray;
import com.tpd.inform.data.user.TPDDomain;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

public class FederationConsistencyWrappersTest {

    private static final URI BASE = URI.create("http://localhost/security/REST/");

    /**
     * A source array and two other systems, reused as the system and the systemList of the entries
     * below.
     */
    private static final Configuration SRC = new Configuration(1L, "u1", "WWN-1", "array1");
    private static final Configuration SYS2 = new Configuration(2L, "u2", "WWN-2", "array2");
    private static final Configuration SYS3 = new Configuration(3L, "u3", "WWN-3", "array3");

    /**
     * Serializes and parses back, so the assertions see exactly the field names and value types of
     * the JSON written.
     */
    private static JsonNode json(Object wrapper) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        return mapper.readTree(mapper.writeValueAsString(wrapper));
    }

    /**
     * A retention reason whose template places the domain at %1, the source array and its seconds
     * at %2 and %3, and the other array and its seconds at %4 and %5.
     */
    private static Reason retention(long srcSeconds, long otherSeconds) {
        return new Reason("diffMaxVolRetentionInDomain", "%1: %3 on %2, %5 on %4", "dom1",
                "array1", srcSeconds, "array2", otherSeconds);
    }

    // J4
    @Test
    public void createCheckHoldsSourceAndEachListedArrayOnceInOrder() throws Exception {
        TPDStorageArray a = new TPDStorageArray("J4-A", "a");
        TPDStorageArray b = new TPDStorageArray("J4-B", "b");
        TPDStorageArray c = new TPDStorageArray("J4-C", "c");
        for (TPDStorageArray array : Arrays.asList(a, b, c)) {
            // Registration must come before createCheckFederationConsistency, which resolves every
            // WWN to a connected array.
            TPDStorageArray.connect(array);
        }
        Map<String, List<String>> ports = Collections.singletonMap("u1", Arrays.asList("p1"));
        CheckFederationConsistencyWrapperV1 request =
                new CheckFederationConsistencyWrapperV1(0, 4, ports, "J4-A");
        request.addSystemWWN("J4-C");
        request.addSystemWWN("J4-B");
        // J4-C is added twice; the check must hold it only once, at its first position.
        request.addSystemWWN("J4-C");

        TPDFederationConsistencyUtil.CheckFederationConsistency check =
                request.createCheckFederationConsistency(BASE, "token");

        assertSame(a, check.getSourceArray());
        // The expected order is C then B: order of first addition, duplicates dropped, and the
        // source not repeated in the list.
        assertEquals(Arrays.asList(c, b), check.getArrays());
        // Object types given as 0 are expected to become SETTINGS plus RESOURCES, that is, both
        // kinds.
        assertEquals(TPDFederationConsistencyUtil.SETTINGS + TPDFederationConsistencyUtil.RESOURCES,
                check.getCheckObjectTypes());
        assertEquals(4, check.getCheckOptions());
        // assertSame: the port map must be passed on as the same instance.
        assertSame(ports, check.getSystemSmartSanPortsMap());

        // A nonzero type is kept as given, and a null source WWN gives a null source array instead
        // of an error.
        CheckFederationConsistencyWrapperV1 resourcesOnly = new CheckFederationConsistencyWrapperV1(
                TPDFederationConsistencyUtil.RESOURCES, 0, null, null);
        check = resourcesOnly.createCheckFederationConsistency(BASE, "token");
        assertEquals(TPDFederationConsistencyUtil.RESOURCES.intValue(), check.getCheckObjectTypes());
        assertEquals(null, check.getSourceArray());
    }

    @Test
    public void createCheckFailsOnAWwnThatNoArrayHas() {
        TPDStorageArray.connect(new TPDStorageArray("J4-KNOWN", "known"));
        CheckFederationConsistencyWrapperV1 request =
                new CheckFederationConsistencyWrapperV1(0, 0, null, "J4-KNOWN");
        request.addSystemWWN("J4-UNKNOWN");
        try {
            // J4-UNKNOWN was never connected, so resolving it must throw a BaseException that
            // names it.
            request.createCheckFederationConsistency(BASE, "token");
            fail("an unknown WWN must fail");
        } catch (BaseException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("J4-UNKNOWN"));
        }
    }

    // J5
    @Test
    public void checkResultShowsMapsFlagsAndReasonsInWords() throws Exception {
        TPDFederationConsistencyUtil.CheckFederationConsistencyResult result =
                new TPDFederationConsistencyUtil.CheckFederationConsistencyResult();
        result.setFederationClusterUID("cluster-1");
        result.setSourceArrayName("array1");
        Configuration dom1 = new Configuration(11L, "d1", null, "dom1");
        Configuration dom2 = new Configuration(12L, "d2", null, "dom2");
        // Key 5 is written out as the JSON field name "5", as read below.
        result.getToBeCopiedMap().put(5, Arrays.asList(
                new ObjectToBeCopiedList(dom1, SRC, Arrays.asList(SYS2, SYS3)),
                new ObjectToBeCopiedList(dom2, SRC, Arrays.asList(SYS3))));
        // The second entry has no source system and no systems, to check that a null system is
        // written as JSON null.
        result.getNotToBeCopiedMap().put(5, Arrays.asList(
                new ObjectNotToBeCopiedList(dom1, SRC, Arrays.asList(
                        new SystemNotToBeCopiedList(SYS2, true, Arrays.asList(
                                retention(172800L, 7200L), retention(0L, 90000L))))),
                new ObjectNotToBeCopiedList(dom2, null, Collections.emptyList())));

        JsonNode node = json(new CheckFederationConsistencyResultWrapperV1(result));

        assertEquals("cluster-1", node.get("federationClusterUID").getTextValue());
        assertEquals("array1", node.get("sourceArrayName").getTextValue());
        // The empty flags are written as JSON fields beside the maps; both are false here because
        // both maps have entries.
        assertFalse(node.get("toBeCopiedMapEmpty").getBooleanValue());
        assertFalse(node.get("notToBeCopiedMapEmpty").getBooleanValue());
        JsonNode toCopy = node.get("toBeCopiedMap").get("5");
        assertEquals(2, toCopy.size());
        assertEquals("dom1", toCopy.get(0).get("object").get("name").getTextValue());
        // The object's keys are expected in capitals: ID, UID and WWN.
        assertEquals(11L, toCopy.get(0).get("object").get("ID").getLongValue());
        assertEquals("WWN-1", toCopy.get(0).get("system").get("WWN").getTextValue());
        // systemList keeps the order given, SYS2 then SYS3, so index 1 is array3.
        assertEquals("array3", toCopy.get(0).get("systemList").get(1).get("name").getTextValue());
        assertEquals("u3", toCopy.get(1).get("systemList").get(0).get("UID").getTextValue());

        JsonNode notCopy = node.get("notToBeCopiedMap").get("5");
        JsonNode system2 = notCopy.get(0).get("systemList").get(0);
        assertEquals("array2", system2.get("system").get("name").getTextValue());
        assertTrue(system2.get("objectExisted").getBooleanValue());
        assertEquals("diffMaxVolRetentionInDomain",
                system2.get("reasonList").get(0).get("type").getTextValue());
        // Worked reason: 172800 s is shown as 2 days and 7200 s as 2 hours, filled into the
        // template through markers %1 to %5.
        assertEquals("dom1: 2 days on array1, 2 hours on array2",
                system2.get("reasonList").get(0).get("description").getTextValue());
        // 0 s is shown as Not Set, and 90000 s, which is not a whole number of days, as 25 hours
        // rather than days.
        assertEquals("dom1: Not Set on array1, 25 hours on array2",
                system2.get("reasonList").get(1).get("description").getTextValue());
        // a not-to-be-copied entry with no system
        assertTrue(notCopy.get(1).get("system").isNull());
        assertEquals("dom2", notCopy.get(1).get("object").get("name").getTextValue());
    }

    @Test
    public void reasonOfAnotherTypeFillsItsTemplateWithTheArgs() {
        ReasonWrapperV1 reason = new ReasonWrapperV1(
                new Reason("diffRoles", "User %1 has roles %2 and %3", "joe", "edit", null));
        // A null argument is shown as "-", as ViewUtils.localizedString also does for null.
        assertEquals("User joe has roles edit and -", reason.getDescription());

        ReasonWrapperV1 stored = new ReasonWrapperV1();
        // A description set directly is returned as is, with no template to fill.
        stored.setDescription("as stored");
        assertEquals("as stored", stored.getDescription());
    }

    // J6
    @Test
    public void oiuCheckResultKeepsOiuFieldsOnlyForOiuObjects() throws Exception {
        TPDFederationConsistencyUtil.CheckFederationConsistencyResult result =
                new TPDFederationConsistencyUtil.CheckFederationConsistencyResult();
        result.setFederationClusterUID("cluster-2");
        result.setSourceArrayName("array1");
        // An OIUConfiguration adds an object ID, a host OS name and a host persona to the four
        // plain values.
        Configuration oiuHost = new TPDFederationConsistencyUtil.OIUConfiguration(21L, "h1",
                "WWN-H1", "host1", "obj-21", "Linux", "Generic-ALUA");
        Configuration plainHost = new Configuration(22L, "h2", "WWN-H2", "host2");
        result.getToBeCopiedMap().put(7, Arrays.asList(
                new ObjectToBeCopiedList(oiuHost, SRC, Arrays.asList(SYS2)),
                new ObjectToBeCopiedList(plainHost, SRC, Arrays.asList(SYS2, SYS3))));
        result.getNotToBeCopiedMap().put(7, Arrays.asList(new ObjectNotToBeCopiedList(plainHost,
                SRC, Arrays.asList(new SystemNotToBeCopiedList(SYS3, false, Arrays.asList(
                        new Reason("diffPersona", "Host %1 differs", "host2")))))));

        JsonNode node = json(new CheckOIUFederationConsistencyResultWrapperV1(result));

        assertEquals("cluster-2", node.get("federationClusterUID").getTextValue());
        assertEquals("array1", node.get("sourceArrayName").getTextValue());
        // The OIU result wrapper writes no port map at all, not even an empty one.
        assertFalse(node.has("systemSmartSanPortsMap"));
        assertFalse(node.get("toBeCopiedMapEmpty").getBooleanValue());
        assertFalse(node.get("notToBeCopiedMapEmpty").getBooleanValue());
        JsonNode oiu = node.get("toBeCopiedMap").get("7").get(0).get("object");
        assertEquals("obj-21", oiu.get("objectId").getTextValue());
        assertEquals("Linux", oiu.get("hostOSName").getTextValue());
        assertEquals("Generic-ALUA", oiu.get("hostPersona").getTextValue());
        assertEquals("WWN-H1", oiu.get("WWN").getTextValue());
        JsonNode plain = node.get("toBeCopiedMap").get("7").get(1);
        assertEquals(22L, plain.get("object").get("ID").getLongValue());
        assertEquals("host2", plain.get("object").get("name").getTextValue());
        // A plain Configuration in the OIU wrapper still gets the three OIU fields, each written
        // as null.
        assertTrue(plain.get("object").get("objectId").isNull());
        assertTrue(plain.get("object").get("hostOSName").isNull());
        assertTrue(plain.get("object").get("hostPersona").isNull());
        assertEquals(2, plain.get("systemList").size());
        JsonNode system3 = node.get("notToBeCopiedMap").get("7").get(0).get("systemList").get(0);
        // The false flag passed to SystemNotToBeCopiedList comes through as objectExisted false,
        // and the template receives host2 for %1.
        assertFalse(system3.get("objectExisted").getBooleanValue());
        assertEquals("Host host2 differs",
                system3.get("reasonList").get(0).get("description").getTextValue());
    }

    // J7
    @Test
    public void syncPlansShowClusterSourcePortsFlagAndMap() throws Exception {
        TPDFederationConsistencyUtil.SyncFederation sync = new TPDFederationConsistencyUtil.SyncFederation();
        sync.setFederationClusterUID("cluster-3");
        sync.setSourceArrayName("array1");
        sync.setSystemSmartSanPortsMap(Collections.singletonMap("u2", Arrays.asList("p1", "p2")));
        sync.getToBeCopiedMap().put(5, Arrays.asList(
                new ObjectToBeCopiedList(new Configuration(31L, "d3", null, "dom3"), SRC,
                        Arrays.asList(SYS2, SYS3))));

        // Both sync wrappers must give the same cluster, source, flag and map for one plan; only
        // the port map differs, and it is checked after the loop.
        for (JsonNode node : Arrays.asList(json(new SyncFederationWrapperV1(sync)),
                json(new SyncOIUFederationWrapperV1(sync)))) {
            assertEquals("cluster-3", node.get("federationClusterUID").getTextValue());
            assertEquals("array1", node.get("sourceArrayName").getTextValue());
            assertFalse(node.get("toBeCopiedMapEmpty").getBooleanValue());
            JsonNode entry = node.get("toBeCopiedMap").get("5").get(0);
            assertEquals("dom3", entry.get("object").get("name").getTextValue());
            assertEquals("array1", entry.get("system").get("name").getTextValue());
            // The systemList order SYS2, SYS3 is kept, so index 1 carries WWN-3.
            assertEquals("WWN-3", entry.get("systemList").get(1).get("WWN").getTextValue());
        }
        JsonNode plain = json(new SyncFederationWrapperV1(sync));
        assertEquals("p2", plain.get("systemSmartSanPortsMap").get("u2").get(1).getTextValue());
        // SyncOIUFederationWrapperV1 leaves out the port map entirely.
        assertFalse(json(new SyncOIUFederationWrapperV1(sync)).has("systemSmartSanPortsMap"));
    }

    @Test
    public void syncPlanWithNothingToCopy() throws Exception {
        TPDFederationConsistencyUtil.SyncFederation sync = new TPDFederationConsistencyUtil.SyncFederation();
        // A new SyncFederation with only the source set: nothing is put in the copy map and no
        // port map is set.
        sync.setSourceArrayName("array1");
        for (JsonNode node : Arrays.asList(json(new SyncFederationWrapperV1(sync)),
                json(new SyncOIUFederationWrapperV1(sync)))) {
            // An empty copy map sets toBeCopiedMapEmpty true and is still written as an empty
            // object, not null.
            assertTrue(node.get("toBeCopiedMapEmpty").getBooleanValue());
            assertEquals(0, node.get("toBeCopiedMap").size());
            assertEquals("array1", node.get("sourceArrayName").getTextValue());
        }
        // With no port map set, the plain sync wrapper still writes an empty object for it rather
        // than null.
        assertEquals(0, json(new SyncFederationWrapperV1(sync)).get("systemSmartSanPortsMap").size());
    }

    // J8
    @Test
    public void itemsInArrayShowSettingsAndResources() throws Exception {
        // The inputs cover each case the assertions test: a domain set list with
        // .sys_federation_domain_set between two others, hosts with sizes 1024 and 0, and a user
        // whose domains include an empty string, TPDDomain.NAME_NONE and null, and whose roles
        // repeat edit.
        TPDFederationConsistencyUtil.ItemsInArray items = new TPDFederationConsistencyUtil.ItemsInArray(
                new TPDFederationConsistencyUtil.LdapInArray("10.0.0.5", "ldap1", "simple"),
                new TPDFederationConsistencyUtil.NtpInArray("ntp.example.com"),
                new TPDFederationConsistencyUtil.SnmpInArray(Arrays.asList("mgr1", "mgr2")),
                new TPDFederationConsistencyUtil.SystemLogInArray(true, "log.example.com"),
                Arrays.asList(
                        new TPDFederationConsistencyUtil.DomainInArray("dom1", true,
                                Arrays.asList("set1", ".sys_federation_domain_set", "set2")),
                        new TPDFederationConsistencyUtil.DomainInArray("dom2", false,
                                Collections.emptyList())),
                Arrays.asList(new TPDFederationConsistencyUtil.HostInArray("host1", true,
                        Arrays.asList("hostset1"), 1024L),
                        new TPDFederationConsistencyUtil.HostInArray("host2", false,
                                Collections.emptyList(), 0L)),
                Arrays.asList(new TPDFederationConsistencyUtil.UserInArray("joe",
                        Arrays.asList("dom1", "", TPDDomain.NAME_NONE, null),
                        Arrays.asList("edit", "browse", "super", "edit"))));

        JsonNode node = json(new ItemsInArrayWrapperV1(items));

        assertEquals("10.0.0.5", node.get("ldap").get("ldapServer").getTextValue());
        assertEquals("ldap1", node.get("ldap").get("ldapServerName").getTextValue());
        assertEquals("simple", node.get("ldap").get("binding").getTextValue());
        assertEquals("ntp.example.com", node.get("ntp").get("ntpServer").getTextValue());
        // Manager lists are written as JSON arrays in the order given.
        assertEquals("[\"mgr1\",\"mgr2\"]", node.get("snmp").get("managers").toString());
        assertTrue(node.get("systemLog").get("isRemoteSysLog").getBooleanValue());
        assertEquals("log.example.com", node.get("systemLog").get("remoteSysLogHost").getTextValue());
        assertEquals(2, node.get("domains").size());
        assertEquals("dom1", node.get("domains").get(0).get("name").getTextValue());
        assertTrue(node.get("domains").get(0).get("isSet").getBooleanValue());
        // .sys_federation_domain_set is dropped from setNames, while set1 and set2 keep their
        // order.
        assertEquals("[\"set1\",\"set2\"]", node.get("domains").get(0).get("setNames").toString());
        assertEquals("host1", node.get("hosts").get(0).get("name").getTextValue());
        // totalExportedSize is written as a JSON string, so 1024 becomes "1024" and 0 becomes "0".
        assertEquals("1024", node.get("hosts").get(0).get("totalExportedSize").getTextValue());
        assertEquals("0", node.get("hosts").get(1).get("totalExportedSize").getTextValue());
        assertEquals("[\"hostset1\"]", node.get("hosts").get(0).get("setNames").toString());
        JsonNode joe = node.get("users").get(0);
        assertEquals("joe", joe.get("name").getTextValue());
        // An empty string, TPDDomain.NAME_NONE and null all become "all", while dom1 stays as it
        // is.
        assertEquals("[\"dom1\",\"all\",\"all\",\"all\"]", joe.get("domains").toString());
        // Roles are kept as given, including the repeated edit.
        assertEquals("[\"edit\",\"browse\",\"super\",\"edit\"]", joe.get("roles").toString());
    }

    @Test
    public void itemsInArrayWithoutLdapOrNtp() throws Exception {
        // Every setting is null and every list is empty.
        TPDFederationConsistencyUtil.ItemsInArray items = new TPDFederationConsistencyUtil.ItemsInArray(
                null, null, null, null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList());

        JsonNode node = json(new ItemsInArrayWrapperV1(items));

        // Null settings are written as JSON null rather than being left out or failing.
        assertTrue(node.get("ldap").isNull());
        assertTrue(node.get("ntp").isNull());
        assertTrue(node.get("snmp").isNull());
        assertTrue(node.get("systemLog").isNull());
        // Empty lists come out as empty JSON arrays.
        assertEquals(0, node.get("domains").size());
        assertEquals(0, node.get("users").size());
    }
}
