/*
 * Keeps calendar and event rows in id-keyed maps and reminder rows in a list, choosing among them
 * by the first segment of the URI path. Insert assigns ids, query lists the matching ids and
 * delete removes the row whose id ends the URI. Update and getType do nothing.
 */
package com.obvadex.mine;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Test stand-in for the system calendar (CalendarContract's provider, which Robolectric lacks):
 * calendars, events and reminders kept in memory, events found by title.
 */
public class CalendarProviderStandIn extends ContentProvider {

    public final Map<Long, ContentValues> calendars = new LinkedHashMap<>();
    public final Map<Long, ContentValues> events = new LinkedHashMap<>();
    public final List<ContentValues> reminders = new ArrayList<>();
    /**
     * One counter feeds every insert, reminders included, so ids start at 1 and are unique across
     * all three tables.
     */
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Titles of the events now in the calendar. */
    public List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (ContentValues event : events.values()) {
            titles.add(event.getAsString(CalendarContract.Events.TITLE));
        }
        return titles;
    }

    /**
     * Any first segment other than "calendars" or "events" gives null. Insert treats null as the
     * reminders table, query as an empty result and delete as no match.
     */
    private Map<Long, ContentValues> table(Uri uri) {
        String table = uri.getPathSegments().get(0);
        return "calendars".equals(table) ? calendars : "events".equals(table) ? events : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
        Map<Long, ContentValues> table = table(uri);
        if (table == null) {
            return cursor;
        }
        for (Map.Entry<Long, ContentValues> row : table.entrySet()) {
            // The selection text itself is ignored. Any non-null selection matches the rows whose
            // title equals the first argument, so an event found by title returns its id; a null
            // selection returns every row.
            if (selection == null || selectionArgs[0].equals(row.getValue().getAsString(CalendarContract.Events.TITLE))) {
                cursor.addRow(new Object[]{row.getKey()});
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        Map<Long, ContentValues> table = table(uri);
        if (table == null) {
            reminders.add(values);
        } else {
            table.put(id, values);
        }
        // The returned URI ends in the new id, so a delete on it removes exactly that row.
        // Reminders get an id too, but delete never removes them.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Map<Long, ContentValues> table = table(uri);
        return table != null && table.remove(ContentUris.parseId(uri)) != null ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
