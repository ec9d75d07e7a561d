/*
 * Turns task lifecycle callbacks into timed log spans. onTaskStart begins a span named after the
 * task, and both success and failure finish it. A task whose type has a stored label also opens or
 * closes a label span.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class TaskLabelLogger implements TaskListener {
    public final TimingLogger logger;
    public final HashMap startLabels;
    public final HashMap endLabels;

    public TaskLabelLogger(Set set, TimingLogger logger) {
        this.logger = logger;
        this.startLabels = new HashMap();
        this.endLabels = new HashMap();
        // A non-empty set maps SIGNALS to a start label and RENDERER to an end label, giving the
        // same entries however many providers it holds. An empty set leaves both maps empty.
        for (LabelProvider provider : (Set<LabelProvider>) set) {
            this.startLabels.put(TaskType.SIGNALS, "");
            this.endLabels.put(TaskType.RENDERER, "");
        }
    }

    @Override
    public final void onTaskSuccess(String str, TaskType taskType) {
        TimingLogger logger = this.logger;
        // This key must match the one passed to begin in onTaskStart, or the span is not closed.
        logger.finish("task.".concat(String.valueOf(str)), "");
        HashMap hashMap = this.endLabels;
        if (hashMap.containsKey(taskType)) {
            logger.finish("label.".concat(String.valueOf((String) hashMap.get(taskType))), "");
        }
    }

    @Override
    public final void onTaskFailure(TaskType taskType, String str, Throwable th) {
        TimingLogger logger = this.logger;
        logger.finish("task.".concat(String.valueOf(str)), "");
        HashMap hashMap = this.endLabels;
        if (hashMap.containsKey(taskType)) {
            logger.finish("label.".concat(String.valueOf((String) hashMap.get(taskType))), "");
        }
    }

    @Override
    public final void onTaskStart(String str, TaskType taskType) {
        TimingLogger logger = this.logger;
        logger.begin("task.".concat(String.valueOf(str)));
        HashMap hashMap = this.startLabels;
        if (hashMap.containsKey(taskType)) {
            logger.begin("label.".concat(String.valueOf((String) hashMap.get(taskType))));
        }
    }

    @Override
    public final void onTaskNote(String str) {
    }
}
