// Stands in for Auth0's request callback (Auth0's Android SDK is not in the build).
package callback;

import com.auth0.android.Auth0Exception;

public interface RequestCallback {
    void onSuccess(Object result);

    void onFailure(Auth0Exception error);
}
