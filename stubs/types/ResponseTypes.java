// Stands in for the blob download module's switch map over its response types (keep in memory, file storage).
package types;

public final class ResponseTypes {
    private ResponseTypes() {
    }

    public static int ordinal(Enum<?> responseType) {
        return responseType.ordinal();
    }
}
