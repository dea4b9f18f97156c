// Stand-in for the IMA SDK's ad error listener (outside code of an ad service, under its shrunk package).
package adevents;

import com.google.ads.interactivemedia.v3.impl.x_2;

public interface AdErrorListener {
    void onAdError(x_2 event);
}
