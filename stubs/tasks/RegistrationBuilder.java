// Stands in for Play services' TaskApiCall.Builder under its shrunk name (outside code): a remote call with its method key.
package tasks;

public final class RegistrationBuilder {
    public api.LocationCallback call;
    public int methodKey;

    public Call build() {
        return new Call(call, methodKey);
    }

    /** The built TaskApiCall. */
    public static final class Call {
        public final api.LocationCallback call;
        public final int methodKey;

        Call(api.LocationCallback call, int methodKey) {
            this.call = call;
            this.methodKey = methodKey;
        }
    }
}
