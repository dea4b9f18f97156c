// Stands in for a media service told of a change (shrunk).
package media;

public interface MediaService {
    void notifyChanged();
}
