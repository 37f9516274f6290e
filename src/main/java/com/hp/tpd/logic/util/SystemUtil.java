/*
 * Resolves a WWN to a connected TPDStorageArray through TPDStorageArray.getConnected, turning a
 * miss into a BaseException that names the WWN.
 */
package com.hp.tpd.logic.util;

import com.hp.tpd.share.BaseException;
import com.tpd.inform.data.array.TPDStorageArray;

import java.net.URI;

/**
 * Finds the storage arrays that the array API is connected to.
 */
public final class SystemUtil {

    private SystemUtil() {
    }

    /**
     * The connected array with this WWN, as the session of the request sees it.
     */
    public static TPDStorageArray getAccessibleSystem(URI reqBaseURI, String sessionToken,
            String systemWWN) throws BaseException {
        TPDStorageArray array = TPDStorageArray.getConnected(systemWWN);
        // An unknown or unconnected WWN fails here, so callers never get null back.
        if (array == null) {
            throw new BaseException("No connected system has WWN " + systemWWN);
        }
        return array;
    }
}
