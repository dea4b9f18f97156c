// Stand-in for the IMA SDK's ad error event (outside code of an ad service, under its shrunk package).
package adevents;

import com.google.ads.interactivemedia.v3.api.AdError;

public interface AdErrorEvent {
    AdError getError();
}
