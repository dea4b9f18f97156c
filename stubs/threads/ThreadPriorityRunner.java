// Stands in for a shrunk thread factory's runner (outside code): the priority it sets.
package threads;

public class ThreadPriorityRunner {
    public int priority;
}
