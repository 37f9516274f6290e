/*
 * Command-line walk through the security clients. It prints every domain of one system, then one
 * domain picked by UID, then builds a federation consistency request with that system as source
 * and prints each object the check says to copy or not to copy. All calls go to the service URI in
 * args[0] with the same session token, and any failed answer ends the run with a BaseException.
 */
package com.hp.tpd.security.example;

import com.hp.tpd.security.intercomm.DomainCommunicator;
import com.hp.tpd.security.intercomm.SecurityFederationCommunicator;
import com.hp.tpd.security.web.v1.model.domain.DomainV1;
import com.hp.tpd.security.web.v1.model.federation.consistency.CheckFederationConsistencyResultV1;
import com.hp.tpd.security.web.v1.model.federation.consistency.ObjectNotToBeCopiedListV1;
import com.hp.tpd.security.web.v1.model.federation.consistency.ObjectToBeCopiedListV1;
import com.hp.tpd.security.web.v1.model.federation.consistency.ObjectV1;
import com.hp.tpd.security.web.v1.model.federation.consistency.ReasonV1;
import com.hp.tpd.security.web.v1.model.federation.consistency.SystemNotToBeCopiedListV1;
import com.hp.tpd.security.web.v1.wrappers.federation.consistency.CheckFederationConsistencyWrapperV1;
import com.hp.tpd.share.BaseException;

import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * Example: lists a system's domains through the security service, shows one of them, then checks
 * the system's federation consistency with the other systems named.
 *
 * Run: SecurityExample SERVICE_URI SYSTEM_WWN DOMAIN_UID [OTHER_SYSTEM_WWN ...]
 */
public final class SecurityExample {

    private static final String TOKEN = "example-session-token";

    private SecurityExample() {
    }

    public static void main(String[] args) throws BaseException {
        // At least three arguments are needed; fewer throw ArrayIndexOutOfBoundsException before
        // any call is made.
        URI service = URI.create(args[0]);
        String systemWWN = args[1];

        System.out.println("Domains of system " + systemWWN + ":");
        for (DomainV1 domain : DomainCommunicator.getSystemAll(service, TOKEN, systemWWN)) {
            print(domain);
        }
        System.out.println("Domain " + args[2] + ":");
        // getDomainView answers with a DeviceGet; the cast holds because the answer's JSON names
        // its class, which for a domain is DomainWrapperV1.
        print((DomainV1) DomainCommunicator.getDomainView(service, TOKEN, systemWWN, args[2]));

        // Zero object types, zero options and no port map, as in the wrapper tests where 0 types
        // gives a check of both settings and resources; every argument after the domain UID is
        // then added as a system to compare with the source.
        CheckFederationConsistencyWrapperV1 request =
                new CheckFederationConsistencyWrapperV1(0, 0, null, systemWWN);
        for (int idx = 3; idx < args.length; idx++) {
            request.addSystemWWN(args[idx]);
        }
        CheckFederationConsistencyResultV1 result =
                SecurityFederationCommunicator.checkFederationConsistency(service, TOKEN, request);
        System.out.println("Federation consistency of " + result.getSourceArrayName() + " with "
                + request.getSystemWWNList() + ":");
        // Both maps are keyed by object type number, and each entry holds the objects of that
        // type.
        for (Map.Entry<Integer, ? extends List<? extends ObjectToBeCopiedListV1>> entry
                : result.getToBeCopiedMap().entrySet()) {
            for (ObjectToBeCopiedListV1 object : entry.getValue()) {
                StringBuilder systems = new StringBuilder();
                for (ObjectV1 system : object.getSystemList()) {
                    // Each name gets a leading space, which is why the print below writes "to"
                    // with no trailing space.
                    systems.append(' ').append(system.getName());
                }
                System.out.println("  to be copied (object type " + entry.getKey() + "): "
                        + object.getObject().getName() + " from " + object.getSystem().getName()
                        + " to" + systems);
            }
        }
        for (Map.Entry<Integer, ? extends List<? extends ObjectNotToBeCopiedListV1>> entry
                : result.getNotToBeCopiedMap().entrySet()) {
            for (ObjectNotToBeCopiedListV1 object : entry.getValue()) {
                for (SystemNotToBeCopiedListV1 system : object.getSystemList()) {
                    // One line per reason, so an object that differs on one system for two reasons
                    // prints twice.
                    for (ReasonV1 reason : system.getReasonList()) {
                        System.out.println("  not to be copied (object type " + entry.getKey()
                                + "): " + object.getObject().getName() + " on "
                                + system.getSystem().getName() + ": " + reason.getDescription());
                    }
                }
            }
        }
    }

    private static void print(DomainV1 domain) {
        // The retention is printed in seconds as stored, and a domain without a create date prints
        // null.
        System.out.println("  created " + domain.getCreateDate() + " by " + domain.getCreatedBy()
                + ", comments \"" + domain.getComments() + "\", max volume retention "
                + domain.getMaxVolRetention() + " s");
    }
}
