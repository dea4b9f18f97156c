// Stands in for React Native's headless JS task context, which starts tasks and numbers them.
package jstasks;

public interface TaskContext {
    int startTask(TaskConfig config);
}
