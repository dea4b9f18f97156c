// Stands in for Play services measurement's upload job service host.
package measurement;

import android.app.job.JobParameters;

public interface UploadJobHost {
    void finishJob(JobParameters parameters);
}
