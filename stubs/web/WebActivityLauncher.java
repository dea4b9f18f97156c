// Stands in for the Trusted Web Activity helper's launcher (outside code): opens the built intent and runs the completion callback.
package web;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

public interface WebActivityLauncher {
    void launch(TrustedWebActivityIntentBuilder builder, Runnable completionCallback);
}
