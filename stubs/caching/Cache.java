// Stands in for a shrunk library cache (outside code): a map and queue under a task's lock.
package caching;

public class Cache {
    public Object lock;
    public Object map;
    public Object queue;
}
