package app.database;

import ya.TransportContext;

/** The event transport's work scheduler: schedules the upload of a transport context's events. */
public interface Scheduler {
    void schedule(TransportContext context, int attempt, boolean force);
}
