// Stands in for the Tasks API's CancellationTokenSource under the name the shrunk storage code gives it (outside code): hands on to Play services' CancellationTokenSource.
package cancellation;

import com.google.android.gms.tasks.CancellationTokenSource;

public class CancellationSource {

    private final CancellationTokenSource source = new CancellationTokenSource();

    public void cancel() {
        source.cancel();
    }
}
