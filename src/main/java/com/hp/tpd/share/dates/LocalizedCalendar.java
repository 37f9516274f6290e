/*
 * Stores an instant as epoch milliseconds plus a time zone ID, both copied from a Calendar, and
 * rebuilds a Calendar in that zone only when formatting.
 */
package com.hp.tpd.share.dates;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A point in time with the time zone it is shown in. A plain bean, so that it goes to JSON and
 * back as timeInMillis and timeZone.
 */
public class LocalizedCalendar {

    private long timeInMillis;

    private String timeZone;

    public LocalizedCalendar() {
    }

    public LocalizedCalendar(Calendar calendar) {
        this.timeInMillis = calendar.getTimeInMillis();
        // Only the zone's ID is kept, so the Calendar's locale and other settings are not carried
        // along.
        this.timeZone = calendar.getTimeZone().getID();
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * The date and time in its own zone, for example "2024-03-01 10:00:00 UTC".
     */
    @Override
    public String toString() {
        // TimeZone.getTimeZone falls back to GMT for an ID it does not know, so an unrecognised
        // timeZone prints GMT times instead of failing.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
        calendar.setTimeInMillis(timeInMillis);
        return String.format("%tF %<tT %<tZ", calendar);
    }
}
