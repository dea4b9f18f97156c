// Stands in for a library's queue of tasks.
package work;

public final class TaskQueue {
}
