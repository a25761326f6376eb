/*
 * Finds or makes the app's local calendar, then writes, reads, changes and removes events in it
 * through the calendar ContentProvider. addCalendarEvent gets the calendar id from
 * obtainCalendarAccountID, builds the columns in eventValues, inserts the event and then its
 * reminder; updateCalendarEvent reuses eventValues, and queryAccountEvent turns rows back into
 * CalendarEvent objects, rebuilding the end of repeating events from their duration. Provider
 * errors are caught and turned into return codes instead of being thrown.
 */
package com.common.calendar;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * The study reminder in the system calendar: a local calendar account of the app's own, and
 * events in it with a reminder at their start. The app's events carry the marker "rentadex" in
 * their description, so that callers can tell them from others.
 * Results: addCalendarEvent gives 0 done, -1 failed, -2 no calendar permission; delete and update
 * give the rows changed, or -2 without permission.
 */
public class CalendarProviderManager {
    /**
     * Public so callers can pick the app's events out of queryAccountEvent by their description;
     * eventValues makes sure every written event carries it.
     */
    public static final String MARKER = "rentadex";
    private static final String ACCOUNT_NAME = "rentadex";
    private static final String CALENDAR_NAME = "学习提醒";

    /**
     * Permissions are checked before any provider call, so a missing one comes back as -2 rather
     * than as the -1 of a caught exception.
     */
    private static boolean canRead(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean canWrite(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /** The id of the app's calendar, made on first use; -1 when it can't be made, -2 without permission. */
    public static long obtainCalendarAccountID(Context context) {
        // Both permissions are needed here, since this lookup may go on to insert a calendar.
        if (!canRead(context) || !canWrite(context)) return -2;
        long id = findCalendar(context);
        // findCalendar gives -1 both when no row matches and when the query fails, and either way
        // a new calendar is tried.
        return id >= 0 ? id : createCalendar(context);
    }

    /**
     * Matched by account name and local account type, not by display name; if several rows match,
     * the first one returned is used.
     */
    private static long findCalendar(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
                new String[]{ACCOUNT_NAME, CalendarContract.ACCOUNT_TYPE_LOCAL}, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getLong(0);
        } catch (Exception ignored) {
        }
        return -1;
    }

    private static long createCalendar(Context context) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        // The provider lets only a sync adapter insert calendars, so the insert goes out as one,
        // naming the local account in the query parameters.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        try {
            Uri result = context.getContentResolver().insert(uri, values);
            return result == null ? -1 : ContentUris.parseId(result);
        } catch (Exception e) {
            return -1;
        }
    }

    private static ContentValues eventValues(CalendarEvent event) {
        // The marker is added once: a null description becomes a newline followed by the marker,
        // "Study" becomes "Study", a newline and the marker, and text already holding it stays as
        // it is.
        String description = event.getDescription() == null ? "" : event.getDescription();
        if (!description.contains(MARKER)) description = description + "\n" + MARKER;
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, event.getTitle());
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.EVENT_TIMEZONE,
                TextUtils.isEmpty(event.getEventTimeZone()) ? TimeZone.getDefault().getID() : event.getEventTimeZone());
        values.put(CalendarContract.Events.DTSTART, event.getStart());
        values.put(CalendarContract.Events.ALL_DAY, event.getAllDay());
        if (TextUtils.isEmpty(event.getRRule())) {
            values.put(CalendarContract.Events.DTEND, event.getEnd());
            // RRULE and DURATION are written as null rather than left out, so an update that turns
            // a repeating event into a single one clears them.
            values.putNull(CalendarContract.Events.RRULE);
            values.putNull(CalendarContract.Events.DURATION);
        } else {
            // A repeating event has a duration instead of an end.
            values.put(CalendarContract.Events.RRULE, event.getRRule());
            // Seconds between start and end, never negative: a start at 9:00 and an end at 9:30
            // give 1,800,000 ms, so "P1800S"; an end before the start gives "P0S".
            values.put(CalendarContract.Events.DURATION, "P" + Math.max(0, (event.getEnd() - event.getStart()) / 1000) + "S");
            // Cleared so an update from a single event to a repeating one leaves no old end
            // behind.
            values.putNull(CalendarContract.Events.DTEND);
        }
        // Set on both insert and update; the reminder row itself is added only by
        // addCalendarEvent.
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        return values;
    }

    public static int addCalendarEvent(Context context, CalendarEvent event) {
        long calId = obtainCalendarAccountID(context);
        if (calId == -2) return -2;
        // Any other negative id, that is -1 from a failed create, ends here as -1.
        if (calId < 0) return -1;
        ContentValues values = eventValues(event);
        values.put(CalendarContract.Events.CALENDAR_ID, calId);
        try {
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            if (uri == null) return -1;
            long eventId = ContentUris.parseId(uri);
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
            // Zero minutes before the start with an alert, so the reminder fires as the event
            // begins.
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            // Written back into the caller's object so it can later go to delete or update by id;
            // the reminder insert's own result doesn't change the 0.
            event.setId(eventId);
            event.setCalID(calId);
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    /** The events of that calendar (none where the device has no calendar); null when they can't be read. */
    public static List<CalendarEvent> queryAccountEvent(Context context, long calId) {
        // Only read permission is checked; a calendar id that matches nothing just yields an empty
        // list.
        if (!canRead(context)) return null;
        String[] projection = {
                CalendarContract.Events._ID, CalendarContract.Events.CALENDAR_ID, CalendarContract.Events.TITLE,
                CalendarContract.Events.DESCRIPTION, CalendarContract.Events.EVENT_TIMEZONE,
                CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.ALL_DAY,
                CalendarContract.Events.RRULE, CalendarContract.Events.DURATION};
        List<CalendarEvent> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, projection,
                CalendarContract.Events.CALENDAR_ID + " = ?", new String[]{String.valueOf(calId)}, null)) {
            // A null cursor counts as no events, while an exception gives null, so callers can
            // tell an empty calendar from a failed read.
            if (cursor == null) return list;
            while (cursor.moveToNext()) {
                CalendarEvent event = new CalendarEvent();
                event.setId(cursor.getLong(0));
                event.setCalID(cursor.getLong(1));
                event.setTitle(cursor.getString(2));
                event.setDescription(cursor.getString(3));
                event.setEventTimeZone(cursor.getString(4));
                event.setStart(cursor.getLong(5));
                // Repeating events have no DTEND, so the end comes from DURATION: start S with
                // "P1800S" gives S + 1,800,000.
                event.setEnd(cursor.isNull(6) ? durationEnd(cursor.getLong(5), cursor.getString(9)) : cursor.getLong(6));
                event.setAllDay(cursor.getInt(7));
                event.setRRule(cursor.getString(8));
                list.add(event);
            }
        } catch (Exception e) {
            return null;
        }
        return list;
    }

    /** The end of an event stored with a duration in the form this class writes, else 0. */
    private static long durationEnd(long start, String duration) {
        // Only "P", digits, "S" is understood: "P1800S" yields the substring "1800"; a form such
        // as "PT30M" doesn't match and gives 0.
        if (duration != null && duration.matches("P\\d+S")) {
            return start + Long.parseLong(duration.substring(1, duration.length() - 1)) * 1000;
        }
        return 0;
    }

    /**
     * Deletes by row id alone; the id isn't checked against the app's calendar or the marker, so
     * it alone decides which event goes.
     */
    public static int deleteCalendarEvent(Context context, long eventId) {
        if (!canWrite(context)) return -2;
        try {
            return context.getContentResolver().delete(
                    ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null);
        } catch (Exception e) {
            return -1;
        }
    }

    public static int updateCalendarEvent(Context context, long eventId, CalendarEvent event) {
        if (!canWrite(context)) return -2;
        try {
            // All columns from eventValues are rewritten, the marker re-added if absent; the
            // calendar id and the reminder rows stay as they were.
            return context.getContentResolver().update(
                    ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), eventValues(event), null, null);
        } catch (Exception e) {
            return -1;
        }
    }
}
