/*
 * Carries a domain's uid, name, comments, creator, creation time and maximum volume retention in
 * final fields that the constructor sets and the getters return as they are.
 */
package com.tpd.inform.data.user;

import java.util.Calendar;

/**
 * STAND-IN for the array API's domain (com.tpd.inform, served by no registry): a domain of an
 * array, with its maximum volume retention in seconds.
 */
public class TPDDomain {

    /** The domain name of an object that belongs to no domain. */
    public static final String NAME_NONE = "-";

    private final String uid;

    private final String name;

    private final String comments;

    private final String createdBy;

    private final Calendar createDate;

    private final long maxVolRetention;

    public TPDDomain(String uid, String name, String comments, String createdBy,
            Calendar createDate, long maxVolRetention) {
        this.uid = uid;
        this.name = name;
        this.comments = comments;
        this.createdBy = createdBy;
        this.createDate = createDate;
        this.maxVolRetention = maxVolRetention;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getComments() {
        return comments;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Calendar getCreateDate() {
        return createDate;
    }

    public long getMaxVolRetention() {
        return maxVolRetention;
    }
}
