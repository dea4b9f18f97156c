package app.database;

/** The scheduler a ComponentBundle carries (the transport's WorkScheduler). */
public interface WorkScheduler extends Scheduler {
}
