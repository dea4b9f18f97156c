// Stands in for a library's AsyncTask job that a serial dispatcher runs one at a time.
package jobs;

import android.os.AsyncTask;

public abstract class QueuedJob extends AsyncTask<Object, Object, Object> {
    public events.Holder dispatcher;
}
