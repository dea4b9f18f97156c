// Stands in for Auth0's shrunk base request (Auth0's Android SDK is not in the build): its thread switcher and its blocking execute.
package com.auth0.android.request.internal;

import com.auth0.android.Auth0Exception;

import java.util.concurrent.Callable;

public class a_2 {
    public final i_2 e;
    private final Callable<Object> call;

    public a_2(i_2 threadSwitcher, Callable<Object> call) {
        this.e = threadSwitcher;
        this.call = call;
    }

    /** execute: runs the request on this thread; its failure is an Auth0Exception. */
    public Object b() throws Auth0Exception {
        try {
            return call.call();
        } catch (Auth0Exception e) {
            throw e;
        } catch (Exception e) {
            Auth0Exception failure = new Auth0Exception("Request failed");
            failure.initCause(e);
            throw failure;
        }
    }
}
