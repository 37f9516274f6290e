/*
 * A CheckFederationConsistency is built from the object-type bit flags, the options, the SmartSAN
 * ports map and the source array, takes the arrays to compare through addArray, and its check()
 * returns a CheckFederationConsistencyResult whose maps hold an entry under the DOMAIN key alone,
 * and only when that entry's list is non-empty. With a null source array, or with the RESOURCES
 * bit clear, the result carries just the ports map and, when there is a source, its name; check()
 * never reads checkOptions. Configurations built by the check leave their id null, and the
 * ItemsInArray types only hold values given to their constructors.
 */
package com.tpd.inform.api.internal.util;

import com.tpd.inform.data.array.TPDStorageArray;
import com.tpd.inform.data.user.TPDDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the array API's federation consistency objects (com.tpd.inform, served by no
 * registry): only what this library's wrappers and their callers use. Its check compares domains
 * alone (names and max volume retention), no other object type.
 */
public final class TPDFederationConsistencyUtil {

    /** Object types of a check: bit flags. */
    public static final Integer SETTINGS = 1;

    public static final Integer RESOURCES = 2;

    /** Object type of domains, the key of their entries in a result's maps. */
    public static final Integer DOMAIN = 5;

    private TPDFederationConsistencyUtil() {
    }

    /** An object or a system as a check names it. */
    public static class Configuration {
        private final Long id;
        private final String uid;
        private final String wwn;
        private final String name;

        public Configuration(Long id, String uid, String wwn, String name) {
            this.id = id;
            this.uid = uid;
            this.wwn = wwn;
            this.name = name;
        }

        public Long getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getWwn() {
            return wwn;
        }

        public String getName() {
            return name;
        }
    }

    /** A configuration of an online import (OIU) host. */
    public static class OIUConfiguration extends Configuration {
        private final String objectId;
        private final String hostOSName;
        private final String hostPersona;

        public OIUConfiguration(Long id, String uid, String wwn, String name, String objectId,
                String hostOSName, String hostPersona) {
            super(id, uid, wwn, name);
            this.objectId = objectId;
            this.hostOSName = hostOSName;
            this.hostPersona = hostPersona;
        }

        public String getObjectId() {
            return objectId;
        }

        public String getHostOSName() {
            return hostOSName;
        }

        public String getHostPersona() {
            return hostPersona;
        }
    }

    /** An object of the source system (system) and the systems of systemList it concerns. */
    public abstract static class ObjectList<T> {
        private final Configuration object;
        private final Configuration system;
        private final List<T> systemList;

        protected ObjectList(Configuration object, Configuration system, List<T> systemList) {
            this.object = object;
            this.system = system;
            this.systemList = systemList;
        }

        public Configuration getObject() {
            return object;
        }

        public Configuration getSystem() {
            return system;
        }

        public List<T> getSystemList() {
            return systemList;
        }
    }

    /** An object that the systems of systemList lack. */
    public static class ObjectToBeCopiedList extends ObjectList<Configuration> {
        public ObjectToBeCopiedList(Configuration object, Configuration system,
                List<Configuration> systemList) {
            super(object, system, systemList);
        }
    }

    /** An object that the systems of systemList hold in another configuration. */
    public static class ObjectNotToBeCopiedList extends ObjectList<SystemNotToBeCopiedList> {
        public ObjectNotToBeCopiedList(Configuration object, Configuration system,
                List<SystemNotToBeCopiedList> systemList) {
            super(object, system, systemList);
        }
    }

    public static class SystemNotToBeCopiedList {
        private final Configuration system;
        private final boolean objectExisted;
        private final List<Reason> reasonList;

        public SystemNotToBeCopiedList(Configuration system, boolean objectExisted,
                List<Reason> reasonList) {
            this.system = system;
            this.objectExisted = objectExisted;
            this.reasonList = reasonList;
        }

        public Configuration getSystem() {
            return system;
        }

        public boolean isObjectExisted() {
            return objectExisted;
        }

        public List<Reason> getReasonList() {
            return reasonList;
        }
    }

    /** Why an object is not copied: a message key, its template with %1..%n, and the args. */
    public static class Reason {
        private final String msgKey;
        private final String msgTmpl;
        private final Object[] msgArgs;

        public Reason(String msgKey, String msgTmpl, Object... msgArgs) {
            this.msgKey = msgKey;
            this.msgTmpl = msgTmpl;
            this.msgArgs = msgArgs;
        }

        public String getMsgKey() {
            return msgKey;
        }

        public String getMsgTmpl() {
            return msgTmpl;
        }

        public Object[] getMsgArgs() {
            return msgArgs;
        }
    }

    /** What to copy across a federation, keyed by object type. */
    public static class SyncFederation {
        private String federationClusterUID;
        private String sourceArrayName;
        private Map<String, List<String>> systemSmartSanPortsMap;
        private final Map<Integer, List<ObjectToBeCopiedList>> toBeCopiedMap = new HashMap<>();

        public String getFederationClusterUID() {
            return federationClusterUID;
        }

        public void setFederationClusterUID(String federationClusterUID) {
            this.federationClusterUID = federationClusterUID;
        }

        public String getSourceArrayName() {
            return sourceArrayName;
        }

        public void setSourceArrayName(String sourceArrayName) {
            this.sourceArrayName = sourceArrayName;
        }

        public Map<String, List<String>> getSystemSmartSanPortsMap() {
            return systemSmartSanPortsMap;
        }

        public void setSystemSmartSanPortsMap(Map<String, List<String>> systemSmartSanPortsMap) {
            this.systemSmartSanPortsMap = systemSmartSanPortsMap;
        }

        public boolean isToBeCopiedMapEmpty() {
            return toBeCopiedMap.isEmpty();
        }

        public Map<Integer, List<ObjectToBeCopiedList>> getToBeCopiedMap() {
            return toBeCopiedMap;
        }
    }

    /** A check's result: the sync plan and the objects that differ and so are not copied. */
    public static class CheckFederationConsistencyResult extends SyncFederation {
        private final Map<Integer, List<ObjectNotToBeCopiedList>> notToBeCopiedMap = new HashMap<>();

        public boolean isNotToBeCopiedMapEmpty() {
            return notToBeCopiedMap.isEmpty();
        }

        public Map<Integer, List<ObjectNotToBeCopiedList>> getNotToBeCopiedMap() {
            return notToBeCopiedMap;
        }
    }

    /** A check of the source array against the arrays added to it. */
    public static class CheckFederationConsistency {
        private final int checkObjectTypes;
        private final int checkOptions;
        private final Map<String, List<String>> systemSmartSanPortsMap;
        private final TPDStorageArray sourceArray;
        private final List<TPDStorageArray> arrays = new ArrayList<>();

        public CheckFederationConsistency(int checkObjectTypes, int checkOptions,
                Map<String, List<String>> systemSmartSanPortsMap, TPDStorageArray sourceArray) {
            this.checkObjectTypes = checkObjectTypes;
            this.checkOptions = checkOptions;
            this.systemSmartSanPortsMap = systemSmartSanPortsMap;
            this.sourceArray = sourceArray;
        }

        public void addArray(TPDStorageArray array) {
            arrays.add(array);
        }

        public int getCheckObjectTypes() {
            return checkObjectTypes;
        }

        public int getCheckOptions() {
            return checkOptions;
        }

        public Map<String, List<String>> getSystemSmartSanPortsMap() {
            return systemSmartSanPortsMap;
        }

        public TPDStorageArray getSourceArray() {
            return sourceArray;
        }

        public List<TPDStorageArray> getArrays() {
            return arrays;
        }

        /**
         * With RESOURCES among the object types, compares each domain of the source array, by
         * name, with the other arrays: arrays that lack it make a to-be-copied entry, arrays that
         * hold it with another max volume retention a not-to-be-copied one.
         */
        public CheckFederationConsistencyResult check() {
            CheckFederationConsistencyResult result = new CheckFederationConsistencyResult();
            result.setSystemSmartSanPortsMap(systemSmartSanPortsMap);
            if (sourceArray == null) {
                return result;
            }
            result.setSourceArrayName(sourceArray.getName());
            if ((checkObjectTypes & RESOURCES) == 0) {
                return result;
            }
            List<ObjectToBeCopiedList> toBeCopied = new ArrayList<>();
            List<ObjectNotToBeCopiedList> notToBeCopied = new ArrayList<>();
            Configuration source = system(sourceArray);
            for (TPDDomain domain : sourceArray.getDomains()) {
                List<Configuration> lacking = new ArrayList<>();
                List<SystemNotToBeCopiedList> differing = new ArrayList<>();
                for (TPDStorageArray array : arrays) {
                    if (array == sourceArray) {
                        continue;
                    }
                    TPDDomain other = domainNamed(array, domain.getName());
                    if (other == null) {
                        lacking.add(system(array));
                    } else if (other.getMaxVolRetention() != domain.getMaxVolRetention()) {
                        List<Reason> reasons = new ArrayList<>();
                        reasons.add(new Reason("diffMaxVolRetentionInDomain",
                                "Domain %1: max volume retention is %3 on %2 and %5 on %4",
                                domain.getName(), sourceArray.getName(),
                                domain.getMaxVolRetention(), array.getName(),
                                other.getMaxVolRetention()));
                        differing.add(new SystemNotToBeCopiedList(system(array), true, reasons));
                    }
                }
                Configuration object = new Configuration(null, domain.getUid(), null, domain.getName());
                if (!lacking.isEmpty()) {
                    toBeCopied.add(new ObjectToBeCopiedList(object, source, lacking));
                }
                if (!differing.isEmpty()) {
                    notToBeCopied.add(new ObjectNotToBeCopiedList(object, source, differing));
                }
            }
            if (!toBeCopied.isEmpty()) {
                result.getToBeCopiedMap().put(DOMAIN, toBeCopied);
            }
            if (!notToBeCopied.isEmpty()) {
                result.getNotToBeCopiedMap().put(DOMAIN, notToBeCopied);
            }
            return result;
        }

        private static Configuration system(TPDStorageArray array) {
            return new Configuration(null, null, array.getWWN(), array.getName());
        }

        private static TPDDomain domainNamed(TPDStorageArray array, String name) {
            for (TPDDomain domain : array.getDomains()) {
                if (domain.getName().equals(name)) {
                    return domain;
                }
            }
            return null;
        }
    }

    /** One array's settings and resources; a setting the array lacks is null. */
    public static class ItemsInArray {
        private final LdapInArray ldap;
        private final NtpInArray ntp;
        private final SnmpInArray snmp;
        private final SystemLogInArray systemLog;
        private final List<DomainInArray> domains;
        private final List<HostInArray> hosts;
        private final List<UserInArray> users;

        public ItemsInArray(LdapInArray ldap, NtpInArray ntp, SnmpInArray snmp,
                SystemLogInArray systemLog, List<DomainInArray> domains, List<HostInArray> hosts,
                List<UserInArray> users) {
            this.ldap = ldap;
            this.ntp = ntp;
            this.snmp = snmp;
            this.systemLog = systemLog;
            this.domains = domains;
            this.hosts = hosts;
            this.users = users;
        }

        public LdapInArray getLdap() {
            return ldap;
        }

        public NtpInArray getNtp() {
            return ntp;
        }

        public SnmpInArray getSnmp() {
            return snmp;
        }

        public SystemLogInArray getSystemLog() {
            return systemLog;
        }

        public List<DomainInArray> getDomains() {
            return domains;
        }

        public List<HostInArray> getHosts() {
            return hosts;
        }

        public List<UserInArray> getUsers() {
            return users;
        }
    }

    public static class LdapInArray {
        private final String ldapServer;
        private final String ldapServerName;
        private final String binding;

        public LdapInArray(String ldapServer, String ldapServerName, String binding) {
            this.ldapServer = ldapServer;
            this.ldapServerName = ldapServerName;
            this.binding = binding;
        }

        public String getLdapServer() {
            return ldapServer;
        }

        public String getLdapServerName() {
            return ldapServerName;
        }

        public String getBinding() {
            return binding;
        }
    }

    public static class NtpInArray {
        private final String ntpServer;

        public NtpInArray(String ntpServer) {
            this.ntpServer = ntpServer;
        }

        public String getNtpServer() {
            return ntpServer;
        }
    }

    public static class SnmpInArray {
        private final List<String> managers;

        public SnmpInArray(List<String> managers) {
            this.managers = managers;
        }

        public List<String> getManagers() {
            return managers;
        }
    }

    public static class SystemLogInArray {
        private final boolean remoteSysLog;
        private final String remoteSysLogHost;

        public SystemLogInArray(boolean remoteSysLog, String remoteSysLogHost) {
            this.remoteSysLog = remoteSysLog;
            this.remoteSysLogHost = remoteSysLogHost;
        }

        public boolean isRemoteSysLog() {
            return remoteSysLog;
        }

        public String getRemoteSysLogHost() {
            return remoteSysLogHost;
        }
    }

    public static class DomainInArray {
        private final String name;
        private final boolean set;
        private final List<String> setNames;

        public DomainInArray(String name, boolean set, List<String> setNames) {
            this.name = name;
            this.set = set;
            this.setNames = setNames;
        }

        public String getName() {
            return name;
        }

        public boolean isSet() {
            return set;
        }

        public List<String> getSetNames() {
            return setNames;
        }
    }

    public static class HostInArray {
        private final String name;
        private final boolean set;
        private final List<String> setNames;
        private final long totalExportedSize;

        public HostInArray(String name, boolean set, List<String> setNames, long totalExportedSize) {
            this.name = name;
            this.set = set;
            this.setNames = setNames;
            this.totalExportedSize = totalExportedSize;
        }

        public String getName() {
            return name;
        }

        public boolean isSet() {
            return set;
        }

        public List<String> getSetNames() {
            return setNames;
        }

        public long getTotalExportedSize() {
            return totalExportedSize;
        }
    }

    public static class UserInArray {
        private final String name;
        private final List<String> domains;
        private final List<String> roles;

        public UserInArray(String name, List<String> domains, List<String> roles) {
            this.name = name;
            this.domains = domains;
            this.roles = roles;
        }

        public String getName() {
            return name;
        }

        public List<String> getDomains() {
            return domains;
        }

        public List<String> getRoles() {
            return roles;
        }
    }
}
