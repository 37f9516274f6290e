package com.hp.tpd.security.example;

import com.hp.tpd.security.intercomm.DomainCommunicator;
import com.hp.tpd.security.web.v1.model.domain.DomainV1;
import com.hp.tpd.share.BaseException;

import java.net.URI;

/**
 * Example: lists a system's domains through the security service and shows one of them.
 *
 * Run: SecurityExample SERVICE_URI SYSTEM_WWN DOMAIN_UID
 */
public final class SecurityExample {

    private static final String TOKEN = "example-session-token";

    private SecurityExample() {
    }

    public static void main(String[] args) throws BaseException {
        URI service = URI.create(args[0]);
        String systemWWN = args[1];

        System.out.println("Domains of system " + systemWWN + ":");
        for (DomainV1 domain : DomainCommunicator.getSystemAll(service, TOKEN, systemWWN)) {
            print(domain);
        }
        System.out.println("Domain " + args[2] + ":");
        print((DomainV1) DomainCommunicator.getDomainView(service, TOKEN, systemWWN, args[2]));
    }

    private static void print(DomainV1 domain) {
        System.out.println("  created " + domain.getCreateDate() + " by " + domain.getCreatedBy()
                + ", comments \"" + domain.getComments() + "\", max volume retention "
                + domain.getMaxVolRetention() + " s");
    }
}
