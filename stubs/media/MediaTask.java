// Stands in for a media task (shrunk).
package media;

public interface MediaTask {
    void execute();
}
