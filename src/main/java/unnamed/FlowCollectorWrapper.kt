/*
 * Adapts emitted values in two ways chosen by kind. Kind 0 stores the value into a ValueHolder and
 * stops the flow with AbortFlowException. Other kinds unwrap a StoreResult, forwarding values and
 * rethrowing errors.
 */
package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException

class FlowCollectorWrapper(val wrapped: Any?, val kind: Int) : ValueCollector {

    override suspend fun emitValue(value: Any?) {
        when (kind) {
            0 -> {
                (wrapped as ValueHolder?)!!.value = value
                throw AbortFlowException(this)
            }
            else -> {
                // StoreFailure and StoreError rethrow their stored error. Only StoreValue reaches
                // the wrapped collector.
                when (value as StoreResult) {
                    is StoreFailure -> throw value.error
                    is StoreError -> throw value.error
                    is StoreValue -> (wrapped as ValueCollector?)!!.emitValue(value.value)
                    is UnsupportedState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
        }
    }
}
