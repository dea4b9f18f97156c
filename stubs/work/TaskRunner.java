// Stands in for a library's task runner type (a runner of queued work); the tree names no member of it.
package work;

public interface TaskRunner {
}
