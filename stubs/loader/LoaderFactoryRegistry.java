// Stands in for Glide's MultiModelLoaderFactory (outside code under an invented name).
package loader;

public final class LoaderFactoryRegistry {
}
