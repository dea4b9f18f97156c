// Stands in for an image library's factory made from a context.
package clients;

import android.content.Context;

public final class Factory {
    public final Context context;

    private Factory(Context context) {
        this.context = context;
    }

    public static Factory create(Context context) {
        return new Factory(context);
    }
}
