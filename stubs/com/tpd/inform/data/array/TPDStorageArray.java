package com.tpd.inform.data.array;

import com.tpd.inform.data.user.TPDDomain;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the array API's storage array (com.tpd.inform, served by no registry): an array
 * with its WWN, name and domains. The arrays that the API is connected to are kept here by WWN.
 */
public class TPDStorageArray {

    private static final Map<String, TPDStorageArray> CONNECTED = new ConcurrentHashMap<>();

    private final String wwn;

    private final String name;

    private final List<TPDDomain> domains = new ArrayList<>();

    public TPDStorageArray(String wwn, String name) {
        this.wwn = wwn;
        this.name = name;
    }

    public String getWWN() {
        return wwn;
    }

    public String getName() {
        return name;
    }

    public List<TPDDomain> getDomains() {
        return domains;
    }

    /** Connects the array, in place of one with the same WWN. */
    public static void connect(TPDStorageArray array) {
        CONNECTED.put(array.getWWN(), array);
    }

    /** The connected array with this WWN, or null. */
    public static TPDStorageArray getConnected(String wwn) {
        return CONNECTED.get(wwn);
    }
}
