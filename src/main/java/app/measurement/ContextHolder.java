/*
 * Keeps the application context of any given Context, rejecting a null input or a null application
 * context at construction.
 */
package app.measurement;

import android.content.Context;

import preconditions.Preconditions2;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Preconditions2.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions2.checkNotNull(applicationContext);
        this.context = applicationContext;
    }
}
