/*
 * One listener class with five roles, picked by id. Modes 0 to 3 pass a finished task to a
 * canceled, complete, failure or success listener. Mode 4 hands the task and a continuation to the
 * executor. Modes 1 to 3 check the target under lockOrContinuation and then schedule a runnable,
 * while mode 0 runs its runnable on the calling thread. onCanceled, onFailure and onSuccess cast
 * target to Task5, as the mode-4 constructor supplies, and copy the outcome into it.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TaskListener2 implements TaskCallback, SuccessListener, FailureListener, CanceledListener {
   public final int id;
   /**
    * In modes 0 to 3 this is the listener to notify; in mode 4 it is the Task5 that receives the
    * outcome.
    */
   public final Object target;
   // lock object, or the continuation in mode 4
   public final Object lockOrContinuation;
   public final Executor executor;

   /**
    * Mode 4 stores the continuation in lockOrContinuation, so here that field holds no lock
    * object.
    */
   public TaskListener2(Executor executor, TaskContinuation continuation, Task5 target) {
      this.id = 4;
      this.executor = executor;
      this.lockOrContinuation = continuation;
      this.target = target;
   }

   public TaskListener2(TaskExecutor executor, CanceledListener listener) {
      this.id = 0;
      this.lockOrContinuation = new Object();
      this.executor = executor;
      this.target = listener;
   }

   private final void notifyComplete(Task task) {
      // If no target is present, the method returns without scheduling anything on the executor.
      synchronized(this.lockOrContinuation) {
         if (this.target == null) {
            return;
         }
      }

      this.executor.execute(new NotifyTaskRunnable(19, this, task, false));
   }

   private final void notifyFailure(Task task) {
      // Only failures that are not cancellations reach the failure listener; the cast requires the
      // task to be a Task5.
      if (!task.isSuccessful() && !((Task5)task).canceled) {
         synchronized(this.lockOrContinuation) {
            if (this.target == null) {
               return;
            }
         }

         this.executor.execute(new NotifyTaskRunnable(27, this, task, false));
      }
   }

   private final void notifySuccess(Task task) {
      if (task.isSuccessful()) {
         synchronized(this.lockOrContinuation) {
            if (this.target == null) {
               return;
            }
         }

         this.executor.execute(new TaskRunnable(2, this, task));
      }
   }

   @Override
   public final void onComplete(Task task) {
      switch(this.id) {
      case 0:
         // Mode 0 reacts only to canceled tasks; a task that completes any other way is ignored.
         if (((Task5)task).canceled) {
            synchronized(this.lockOrContinuation) {
               if (this.target == null) {
                  return;
               }
            }

            // The executor is cast and null-checked, but the runnable then runs directly on the
            // calling thread instead of through the executor.
            TaskExecutor taskExecutor = (TaskExecutor)this.executor;
            ListenerRunnable runnable = new ListenerRunnable(this, 0);
            Objects.requireNonNull(taskExecutor);
            runnable.run();
         }
         return;
      case 1:
         notifyComplete(task);
         return;
      case 2:
         notifyFailure(task);
         return;
      case 3:
         notifySuccess(task);
         return;
      default:
         // Mode 4, and any id above 3, always schedules the continuation, whether the task
         // succeeded, failed or was canceled.
         TaskRunnable taskRunnable = new TaskRunnable(5, this, task);
         this.executor.execute(taskRunnable);
         return;
      }
   }

   @Override
   public void onCanceled() {
      ((Task5)this.target).setCanceled();
   }

   @Override
   public void onFailure(Exception exception) {
      ((Task5)this.target).setException(exception);
   }

   @Override
   public void onSuccess(Object result) {
      ((Task5)this.target).setResult(result);
   }

   public TaskListener2(Executor executor, CompleteListener listener) {
      this.id = 1;
      this.lockOrContinuation = new Object();
      this.executor = executor;
      this.target = listener;
   }

   public TaskListener2(Executor executor, FailureListener listener) {
      this.id = 2;
      this.lockOrContinuation = new Object();
      this.executor = executor;
      this.target = listener;
   }

   public TaskListener2(Executor executor, SuccessListener listener) {
      this.id = 3;
      this.lockOrContinuation = new Object();
      this.executor = executor;
      this.target = listener;
   }
}
