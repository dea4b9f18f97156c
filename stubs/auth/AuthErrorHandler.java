// Stands in for Auth0's web authentication error handler (Auth0's Android SDK is not in the build): the activity it finishes.
package auth;

import android.app.Activity;

public class AuthErrorHandler {
    public final Activity activity;

    public AuthErrorHandler(Activity activity) {
        this.activity = activity;
    }
}
