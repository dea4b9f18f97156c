// Stands in for Auth0's web authentication state (Auth0's Android SDK is not in the build): the listener of the flow in progress.
package auth;

import com.google.android.gms.internal.pal.da_2;

public final class AuthState {
    public static da_2 listener;

    private AuthState() {
    }
}
