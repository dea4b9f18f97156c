// Stands in for Firebase Storage's metadata request of a reference.
package storagenet;

public final class MetadataRequest extends StorageRequest {
    public final Object address;
    public final Object app;
    public final int kind;

    public MetadataRequest(Object address, Object app, int kind) {
        this.address = address;
        this.app = app;
        this.kind = kind;
    }
}
