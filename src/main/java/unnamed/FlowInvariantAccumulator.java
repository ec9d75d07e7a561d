/*
 * Fold step that checks an emitting coroutine context against the collector's context, carrying a
 * running count as its first argument. An ordinary element must be the very same instance found
 * under its key in the collector context; a mismatch returns Integer.MIN_VALUE. For the job key,
 * it climbs scoped-job parents and throws IllegalStateException unless it reaches the collector's
 * job.
 */
package unnamed;

public final class FlowInvariantAccumulator extends ArityFunction implements BinaryFunction {
    public final CheckedFlowCollector owner;

    public FlowInvariantAccumulator(CheckedFlowCollector collector) {
        super(2);
        this.owner = collector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = ((Number)object).intValue();
        ContextElement element = (ContextElement)object2;
        ContextKey key = element.getKey();
        ContextElement collectElement = this.owner.collectContext.getElement(key);
        if (key != JobKeys.jobKey) {
            if (element != collectElement) {
                // With MIN_VALUE as the count, later steps that add 1 keep it far below any
                // element count.
                return Integer.MIN_VALUE;
            }
            return n + 1;
        }
        CoroutineJob collectJob = (CoroutineJob)collectElement;
        CoroutineJob emitJob = (CoroutineJob)element;
        // Walk up the parents of scoped jobs until the collector's job is reached.
        while (emitJob != null && emitJob != collectJob) {
            if (!(emitJob instanceof ScopedJob)) break;
            ParentLink parentLink = (ParentLink)JobStateHolder.parentHandle.get((JobStateHolder)emitJob);
            emitJob = parentLink != null ? parentLink.getParent() : null;
        }
        if (emitJob != collectJob) {
            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitJob + ", expected child of " + collectJob + ".\n\t\t" + "FlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\t" + "To mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
        }
        // When the collector has no job, the job element is not counted, e.g. a count of 2 stays
        // 2.
        if (collectJob != null) {
            return n + 1;
        }
        return n;
    }
}
