// Stands in for Play services measurement's event parameters.
package measurement;

import android.os.Bundle;

public final class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getString(String key) {
        return bundle.getString(key);
    }

    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
