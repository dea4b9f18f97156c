// Stands in for the task a continuation hands back (Play services' Task, shrunk).
package tasks;

public interface ResultTask extends TaskOutcome {
}
