// Stands in for Auth0's authentication exception (Auth0's Android SDK is not in the build).
package com.auth0.android.authentication;

import com.auth0.android.Auth0Exception;

public class AuthenticationException extends Auth0Exception {
    public AuthenticationException(String message) {
        super(message);
    }
}
