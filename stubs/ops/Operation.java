// Stands in for Play services' Continuation as the App Check code names it: the next task from a finished one. A success continuation given only the result sees it as a successful task.
package ops;

import tasks.ResultContinuation;
import tasks.Task;
import tasks.TaskOutcome;

public interface Operation extends ResultContinuation {
    Object mapTaskResult(TaskOutcome outcome);

    @Override
    default Task then(Object result) {
        TaskOutcome outcome = result instanceof TaskOutcome ? (TaskOutcome) result : new TaskOutcome() {
            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public Object getResult() {
                return result;
            }

            @Override
            public Exception getException() {
                return null;
            }
        };
        return (Task) mapTaskResult(outcome);
    }
}
