// Stands in for Fresco's DeferredReleaser.Releasable: something released on the UI thread later.
package release;

public interface Releasable {
}
