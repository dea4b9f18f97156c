// Stands in for Play services' shrunk wrapping service connection: a connection handed on through another, which trackers leave unrecorded.
package signin;

import android.content.ServiceConnection;

public abstract class WrappedServiceConnection implements ServiceConnection {
}
