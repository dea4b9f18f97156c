// Stands in for Play services measurement's delayed task (its scheduled time and what it runs).
package measurement;

public abstract class DelayedTask {
    public long scheduledTime;

    public abstract void execute();
}
