// Stands in for Play services measurement's remote config provider.
package measurement;

public interface ConfigProvider {
}
