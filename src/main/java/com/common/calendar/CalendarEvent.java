/*
 * Carries one event between CalendarProviderManager and its callers: callers build it with the
 * public constructor, and the manager fills id and calID after an insert, or builds each read row
 * through the package-private constructor and setters.
 */
package com.common.calendar;

/**
 * An event of the system calendar as the study reminder writes and reads it. Times are epoch
 * milliseconds; rRule is an RFC 5545 rule ("FREQ=WEEKLY;…;BYDAY=MO,WE,"); allDay is 0 or 1.
 */
public class CalendarEvent {
    /**
     * Provider row id; 0 until addCalendarEvent or a query sets it, and the key that delete and
     * update take.
     */
    private long id;
    private long calID;
    private String title;
    private String description;
    private String eventTimeZone;
    private long start;
    /**
     * For a repeating event the provider stores a duration, so on read this is rebuilt from it, or
     * is 0 when the duration isn't in the "P<seconds>S" form.
     */
    private long end;
    private int allDay;
    private String rRule;

    public CalendarEvent(String title, String description, String eventTimeZone, long start, long end,
                         int allDay, String rRule) {
        this.title = title;
        this.description = description;
        this.eventTimeZone = eventTimeZone;
        this.start = start;
        this.end = end;
        this.allDay = allDay;
        this.rRule = rRule;
    }

    CalendarEvent() {
    }

    public long getId() {
        return id;
    }

    void setId(long id) {
        this.id = id;
    }

    public long getCalID() {
        return calID;
    }

    void setCalID(long calID) {
        this.calID = calID;
    }

    public String getTitle() {
        return title;
    }

    void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    void setDescription(String description) {
        this.description = description;
    }

    public String getEventTimeZone() {
        return eventTimeZone;
    }

    void setEventTimeZone(String eventTimeZone) {
        this.eventTimeZone = eventTimeZone;
    }

    public long getStart() {
        return start;
    }

    void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    void setEnd(long end) {
        this.end = end;
    }

    public int getAllDay() {
        return allDay;
    }

    void setAllDay(int allDay) {
        this.allDay = allDay;
    }

    public String getRRule() {
        return rRule;
    }

    void setRRule(String rRule) {
        this.rRule = rRule;
    }
}
