// Stands in for the event transport's Priority (outside code, shrunk).
package priorities;

public enum PriorityLevel {
    DEFAULT, VERY_LOW, HIGHEST
}
