// Stands in for the image loader's shrunk data source kind (where loaded data came from): only the values used.
package load;

public enum DataSource {
    LOCAL
}
