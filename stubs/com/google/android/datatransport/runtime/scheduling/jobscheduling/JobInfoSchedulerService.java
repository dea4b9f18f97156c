// Stands in for the event transport's JobInfoSchedulerService (outside code).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int f;

    @Override
    public boolean onStartJob(JobParameters params) {
        // Starts no upload and returns false, unlike the real service, which starts an upload and
        // returns true.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
