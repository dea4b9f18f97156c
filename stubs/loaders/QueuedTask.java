// Stands in for a library's AsyncTask that a serial dispatcher runs one at a time.
package loaders;

import android.os.AsyncTask;

public abstract class QueuedTask extends AsyncTask<Object, Object, Object> {
    public events.Holder dispatcher;
}
