/*
 * Each constant carries the header value it sends. V1 and LATEST both send "1", and toString gives
 * that value rather than the constant name.
 */
package com.hp.tpd.share.logic.module;

/**
 * Versions of the REST API; toString() is the value sent in the X-API-Version header.
 */
public enum ApiVersion {
    V1("1"),
    LATEST("1");

    private final String header;

    ApiVersion(String header) {
        this.header = header;
    }

    @Override
    public String toString() {
        return header;
    }
}
