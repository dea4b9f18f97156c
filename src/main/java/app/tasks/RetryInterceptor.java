/*
 * Sends the stored request down the interceptor chain and wraps the response body in a type chosen
 * from the download request's response type. Mode 1 gives a FileResponseBody tied to the
 * destination path and the file-body flag. Every other mode gives a DefaultResponseBody with the
 * memory-body flag. On any exception the partial response is closed and the chain proceeds again
 * with its own request. Socket failures also mark the download as timed out.
 */
package app.tasks;

import body.DefaultResponseBody;
import body.FileResponseBody;
import net.Interceptor;
import net.Response;
import net.ResponseBody;
import net.ResponseBuilder;
import netchain.InterceptorChain;
import netrequest.Request;
import types.ResponseTypes;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public final class RetryInterceptor implements Interceptor {
    public final DownloadRequest call;
    public final Request finder;

    public RetryInterceptor(DownloadRequest call, Request finder) {
        this.call = call;
        this.finder = finder;
    }

    // Wraps the response body according to the response type; on failure the response is
    // closed and the chain proceeds again with its own request.
    @Override
    public final Response intercept(InterceptorChain chain) throws IOException {
        DownloadRequest request = this.call;
        Response response = null;
        try {
            // The first attempt uses the stored request, not chain.request; only the recovery
            // paths use the chain's own request.
            response = chain.proceed(this.finder);
            int mode = ResponseTypes.ordinal(request.responseType);
            ResponseBody body = response.body;
            String str = request.taskId;
            ResponseBody extendedBody;
            boolean booleanValue;
            if (mode != 0) {
                if (mode != 1) {
                    booleanValue = ((Boolean) request.options.memoryBodyFlag).booleanValue();
                    extendedBody = new DefaultResponseBody(DownloadModule.context, str, body, booleanValue);
                } else {
                    booleanValue = ((Boolean) request.options.fileBodyFlag).booleanValue();
                    extendedBody = new FileResponseBody(DownloadModule.context, request.taskId, response.body, request.destinationPath, booleanValue);
                }
            } else {
                booleanValue = ((Boolean) request.options.memoryBodyFlag).booleanValue();
                extendedBody = new DefaultResponseBody(DownloadModule.context, str, body, booleanValue);
            }
            // The builder copies the received response and only swaps its body, so status and
            // headers carry over.
            ResponseBuilder builder = new ResponseBuilder(response);
            builder.body = extendedBody;
            return builder.build();
        } catch (SocketException unused) {
            // SocketTimeoutException does not extend SocketException, so it needs its own catch to
            // set the flag; generic exceptions leave timedOut unchanged.
            request.timedOut = true;
            // The response is null when proceed itself threw, so there is nothing to close.
            if (response != null) {
                response.close();
            }
            // The response from this second proceed is returned unwrapped, and any exception it
            // throws propagates to the caller.
            return chain.proceed(chain.request);
        } catch (SocketTimeoutException unused2) {
            request.timedOut = true;
            if (response != null) {
                response.close();
            }
            return chain.proceed(chain.request);
        } catch (Exception unused3) {
            if (response != null) {
                response.close();
            }
            return chain.proceed(chain.request);
        }
    }
}
