// Stands in for Firebase Storage's network request: the stand-in is never answered by a server, so it stays unsuccessful.
package storagenet;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

public abstract class StorageRequest {
    protected boolean success;
    protected JSONObject body = new JSONObject();

    public boolean isSuccess() {
        return success;
    }

    public JSONObject getResultBody() {
        return body;
    }

    /** No storage server is reached from here. */
    public void perform(Context context, String authToken) {
    }

    public void completeTask(tasks.PendingResult result, Uri value) {
        if (success) {
            result.complete(value);
        } else {
            result.fail(new IllegalStateException("The storage request did not succeed"));
        }
    }
}
