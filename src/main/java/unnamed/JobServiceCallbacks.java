/*
 * Callbacks for a job service: intent handling, job start and job stop.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallbacks {
    void handleIntent(Intent intent);

    boolean onStopJob(int i);

    void onStartJob(JobParameters jobParameters);
}
