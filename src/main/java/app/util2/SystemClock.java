/*
 * Singleton Clock reporting wall-clock time in milliseconds since the Unix epoch.
 */
package app.util2;

public final class SystemClock implements Clock {
    public static final SystemClock INSTANCE = new SystemClock();

    @Override // app.util2.Clock
    public long now() {
        return System.currentTimeMillis();
    }
}
