// Stands in for React Native's headless JS task config.
package jstasks;

public final class TaskConfig {
    public final String taskKey;

    public TaskConfig(String taskKey) {
        this.taskKey = taskKey;
    }
}
