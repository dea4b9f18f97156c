// Stands in for Auth0's base exception (Auth0's Android SDK is not in the build).
package com.auth0.android;

public class Auth0Exception extends Exception {
    public Auth0Exception(String message) {
        super(message);
    }
}
