// Stands in for the Mobile Ads SDK's query info request (outside code under an invented name).
package signals;

import android.os.Bundle;

public final class SignalRequest {
    public final String query;
    public final String requestJson;
    public final Bundle extras;

    public SignalRequest(String query, String requestJson, Bundle extras) {
        this.query = query;
        this.requestJson = requestJson;
        this.extras = extras;
    }
}
