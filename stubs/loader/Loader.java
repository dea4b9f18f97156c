// Stands in for a library's loader of a task.
package loader;

public interface Loader {
    tasks.PendingTask load();
}
