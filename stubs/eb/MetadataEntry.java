// Stands in for the event transport's event metadata entry (outside code, shrunk): a name and a value.
package eb;

public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
