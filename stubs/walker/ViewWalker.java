// Stands in for a library's future transform (outside code under an invented name): a value into a finished task.
package walker;

import tasks.Task;

public interface ViewWalker {
    Task toVoidFuture(Object value);
}
