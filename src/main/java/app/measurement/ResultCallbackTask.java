/*
 * Captures one network result (status, exception, body and headers) together with its request so
 * the outcome can be delivered later on whichever thread runs the task. When run, it passes the
 * request's id and these values to the request's handler, cast to ResponseHandler.
 */
package app.measurement;

import java.io.IOException;
import java.util.Map;

import network.ResponseHandler;

public final class ResultCallbackTask implements Runnable {

    public final NetworkRequest owner;
    public final int statusCode;
    /**
     * Stored as Exception although the constructor accepts only an IOException.
     */
    public final Exception error;
    public final byte[] payload;
    public final Map headers;

    public ResultCallbackTask(NetworkRequest request, int status, IOException exception, byte[] body, Map responseHeaders) {
        this.owner = request;
        this.statusCode = status;
        this.error = exception;
        this.payload = body;
        this.headers = responseHeaders;
    }

    @Override
    public final void run() {
        int status = this.statusCode;
        Exception exception = this.error;
        byte[] body = this.payload;
        Map responseHeaders = this.headers;
        // The handler receives the request's own id, so it can match this result to the request it
        // issued.
        NetworkRequest request = this.owner;
        ((ResponseHandler) request.handler).onResponse(request.requestId, status, exception, body, responseHeaders);
    }
}
