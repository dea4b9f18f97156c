// Stands in for a holder of a resource that must be released (shrunk).
package playback;

public final class Releasable {
    /** A resource to release. */
    public interface Resource {
        void release();
    }

    public final Resource resource;

    public Releasable(Resource resource) {
        this.resource = resource;
    }
}
