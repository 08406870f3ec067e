/*
 * Writes reminder events into the system calendar through CalendarContract. addCalendarEvent gets
 * a calendar id from checkAndAddCalendarAccount, which returns the first calendar the provider
 * lists, or else inserts a local calendar as a sync adapter and queries again; it then inserts the
 * event and a reminder row tied to the new event id. deleteCalendarEvent queries events by exact
 * title and deletes each match. Runtime failures are logged and become a false return or no
 * effect.
 */
package app.core.support.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Calendar;
import java.util.TimeZone;

import lib.common.utils.LogUtils;

/**
 * Reminder events in the system calendar (CalendarContract): added to the first calendar found,
 * or to a local calendar of this app made on first use; deleted by title. Needs READ_CALENDAR and
 * WRITE_CALENDAR; without them (or without a calendar provider) calls do nothing.
 */
public class CalendarReminderUtils {

    /**
     * The account name and type are also sent as query parameters of the calendar insert, as the
     * provider requires for sync-adapter writes.
     */
    private static final String ACCOUNT_NAME = "ttlp";
    private static final String ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;
    private static final String CALENDAR_NAME = "ttlp_reminder";

    /**
     * The time, in ms, of hour:00 on the day {@code dayOffset} days from today.
     */
    public static long getRemindTime(int dayOffset, int hour) {
        // Starts from the current time in the default time zone; add rolls over month and year
        // ends, so dayOffset 1 and hour 9 on the 31st gives 09:00:00.000 on the 1st of the next
        // month. Calendar is lenient by default, so hour 24 becomes 00:00 of the following day.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Adds an event from begin to end with an alert at its start.
     *
     * @return whether the event was written
     */
    public static boolean addCalendarEvent(Context context, String title, String description, long begin, long end) {
        if (context == null) {
            return false;
        }
        try {
            // A negative id means no calendar was listed and creating one did not produce one, so
            // no event is written.
            long calendarId = checkAndAddCalendarAccount(context);
            if (calendarId < 0) {
                return false;
            }
            ContentResolver resolver = context.getContentResolver();
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.DTSTART, begin);
            event.put(CalendarContract.Events.DTEND, end);
            // HAS_ALARM marks the event as having reminders; the reminder row inserted below
            // supplies the alert itself.
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider requires an event time zone on insert; begin and end are epoch
            // milliseconds, so the zone does not move the event's instant.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            // parseId reads the new event's row id from the end of the returned URI, which ties
            // the reminder to that event; MINUTES 0 makes the alert fire at the event's start.
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // If only this insert fails, the event stays in the calendar without its reminder
            // while the method returns false.
            return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (RuntimeException e) {
            // SecurityException without the calendar permissions, or no calendar provider.
            LogUtils.printStackTrace(e);
            return false;
        }
    }

    /**
     * Deletes every event whose title is {@code title}.
     */
    public static void deleteCalendarEvent(Context context, String title) {
        if (context == null) {
            return;
        }
        try {
            ContentResolver resolver = context.getContentResolver();
            // try-with-resources closes the cursor even when a delete throws; the title goes in as
            // a selection argument, so it is matched exactly and quotes in it need no escaping.
            try (Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI,
                    new String[]{CalendarContract.Events._ID}, CalendarContract.Events.TITLE + "=?",
                    new String[]{title}, null)) {
                // query can return null, for example when no calendar provider is present.
                if (cursor == null) {
                    return;
                }
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    // Each match is deleted through its own row URI; with no matches the loop does
                    // nothing.
                    resolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id), null, null);
                }
            }
        } catch (RuntimeException e) {
            LogUtils.printStackTrace(e);
        }
    }

    /**
     * The id of a calendar to write to, made if there is none; -1 when none can be had.
     */
    private static long checkAndAddCalendarAccount(Context context) {
        // Any listed calendar counts, not only the one this class creates, so events may go into a
        // calendar of another account.
        long id = findCalendar(context);
        if (id >= 0) {
            return id;
        }
        // The second lookup checks that the insert took effect; if the provider still lists no
        // calendar, -1 goes back to the caller.
        addCalendarAccount(context);
        return findCalendar(context);
    }

    private static long findCalendar(Context context) {
        // No selection or sort order is given, so the id is that of the first row in the
        // provider's default order.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        return -1;
    }

    /**
     * Inserts a calendar row through a URI marked CALLER_IS_SYNCADAPTER, as the provider accepts
     * calendar inserts only from a sync adapter; the account name and type in the values match
     * those in the URI.
     */
    private static void addCalendarAccount(Context context) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFF3F51B5);
        // Owner access level lets this app's events be written to the new calendar.
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        context.getContentResolver().insert(uri, values);
    }
}
