// Stands in for Glide's ModelLoaderFactory (outside code under an invented name).
package loader;

public interface LoaderFactory {
    Loader createProcessor(LoaderFactoryRegistry registry);
}
