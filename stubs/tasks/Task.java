// Stands in for Play services' public task type.
package tasks;

public abstract class Task extends PendingTask {
}
