// Stands in for the blob download module's in-memory response body; hands the body on unchanged (no progress events).
package body;

import android.content.Context;

import net.ResponseBody;

public final class DefaultResponseBody extends ResponseBody {
    public DefaultResponseBody(Context context, String taskId, ResponseBody body, boolean increment) {
        super(body);
    }
}
