/*
 * Bridges a JobIntentService to the JobScheduler engine. onStartJob stores the job parameters and
 * asks the service to start its processor, which pulls queued intents through dequeueWork until it
 * gets null. onStopJob cancels the current AsyncTask and clears the parameters under lock, after
 * which dequeueWork returns null.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.os.AsyncTask;

import androidx.core.app.JobIntentService;

public final class JobIntentServiceEngine extends JobServiceEngine {
    public final JobIntentService jobIntentService;

    public final Object lock = new Object();

    public JobParameters jobParameters;

    public JobIntentServiceEngine(JobIntentService jobIntentService) {
        super(jobIntentService);
        this.jobIntentService = jobIntentService;
    }

    public EngineWorkItem dequeueWork() {
        JobWorkItem workItem = null;
        synchronized (lock) {
            if (jobParameters == null)
                return null;

            workItem = jobParameters.dequeueWork();
        }
        if (workItem != null) {
            // Extras are unparcelled with the service's class loader, so its own Parcelable types
            // resolve.
            workItem.getIntent().setExtrasClassLoader(jobIntentService.getClassLoader());
            return new EngineWorkItem(this, workItem);
        } else
            return null;
    }

    public boolean onStartJob(JobParameters params) {
        jobParameters = params;
        jobIntentService.ensureProcessorRunningLocked(false);
        return true;
    }

    public boolean onStopJob(JobParameters params) {
        AsyncTask asyncTask = jobIntentService.mCurProcessor;
        if (asyncTask != null)
            asyncTask.cancel(false);
        synchronized (lock) {
            jobParameters = null;
            return true;
        }
    }
}
