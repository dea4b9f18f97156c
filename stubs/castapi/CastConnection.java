// Stands in for Cast's connection: the device and the message callbacks by namespace.
package castapi;

import java.util.HashMap;
import java.util.Map;

public final class CastConnection {
    public static final castclient.CastClient.Log LOG = new castclient.CastClient.Log("CastConnection");

    public final Map<String, MessageReceivedCallback> messageCallbacks = new HashMap<>();
    public final Object castDevice;

    public CastConnection(Object castDevice) {
        this.castDevice = castDevice;
    }
}
