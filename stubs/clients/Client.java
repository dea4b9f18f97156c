// Stands in for an image library's client made from a context and a config.
package clients;

import android.content.Context;

public final class Client {
    public final Context context;
    public final config.Config config;

    public Client(Context context, config.Config config) {
        this.context = context;
        this.config = config;
    }
}
