// Stands in for React Native Firebase Storage's task (ReactNativeFirebaseStorageTask): its id, its app and its reference.
package storage;

public class TaskInfo {
    public final int id;
    public final String origin;
    public final Object target;

    public TaskInfo(int id, String origin, Object target) {
        this.id = id;
        this.origin = origin;
        this.target = target;
    }
}
