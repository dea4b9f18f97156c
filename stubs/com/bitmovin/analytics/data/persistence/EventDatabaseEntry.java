// Stand-in for a row of the analytics collector's event store (outside code): the stored JSON (c).
package com.bitmovin.analytics.data.persistence;

public class EventDatabaseEntry {
    public final String c;

    public EventDatabaseEntry(String c) {
        this.c = c;
    }
}
