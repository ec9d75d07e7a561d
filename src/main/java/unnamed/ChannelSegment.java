/*
 * Holds one fixed-size block of a buffered channel's slots and settles what happens when a waiter
 * parked in a slot is cancelled. Each slot keeps its element and its state in adjacent cells of
 * one atomic array; casState and getState use the state cell, setStateLazy the element cell.
 * processCancellation spins over the slot state until it can claim the slot or sees that another
 * outcome already settled it. It then clears the element, cleans the slot up through the owning
 * channel, and reports an element a sender could not deliver.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.internal.UndeliveredElementException;

public final class ChannelSegment extends LinkedSegment {
    /**
     * Channel whose undelivered-element handler and buffer bookkeeping are used on cancellation;
     * it is checked non-null before each use.
     */
    public final BufferedQueueChannel owner;
    // Each slot uses two cells: the element at index * 2 and its state at index * 2 + 1.
    public final AtomicReferenceArray states;
    /**
     * Allocates two cells per slot, so the array length is twice SEGMENT_SIZE.
     */
    public ChannelSegment(long id, ChannelSegment prev, BufferedQueueChannel channel, int pointers) { super(id, prev, pointers);
        this.owner = channel;
        this.states = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        int i = ChannelConstants.SEGMENT_SIZE;
        return i;
    }

    @Override
    public final void processCancellation(int index, ExecutionContext e) {
        // An index at or above SEGMENT_SIZE marks a cancelled sender and is folded back into the
        // slot range: with a segment size S, index S + 3 means the sender in slot 3, while index 3
        // means the receiver in slot 3.
        int segmentSize = ChannelConstants.SEGMENT_SIZE;
        boolean isSender = index >= segmentSize;
        if (isSender)
            index -= segmentSize;
        // The element is read once, before the loop, so it can still be handed to the
        // undelivered-element handler after its cell has been cleared.
        Object element = states.get(index * 2);
        while (true) {
            Object state = getState(index);
            // A parked waiter must be swapped for an interrupted marker by CAS; if the CAS loses a
            // race, the loop reads the state again.
            boolean asyncCancel = state instanceof SuspendedWaiter || state instanceof BufferWaiter;
            BufferedQueueChannel channel = owner;
            if (asyncCancel) {
                if (casState(index, state, isSender ? ChannelConstants.INTERRUPTED_SEND : ChannelConstants.INTERRUPTED_RCV)) {
                    setStateLazy(index, null);
                    // isReceiver is the negation of isSender, so only a receiver cancellation asks
                    // the channel to wait for buffer expansion.
                    cleanupSlot(index, !isSender);
                    if (isSender) {
                        NullChecks.checkNotNull(channel);
                        ElementHandler onUndelivered = channel.onUndeliveredElement;
                        if (onUndelivered != null) {
                            // A handler failure comes back as an UndeliveredElementException and
                            // goes to the coroutine exception handler for context e; it is not
                            // thrown here.
                            UndeliveredElementException undelivered = NetworkUtils.callUndeliveredElement(onUndelivered, element, null);
                            if (undelivered != null) {
                                IntentFactory.handleCoroutineException(e, undelivered);
                            }
                        }
                    }
                    return;
                }
                continue;
            }
            // The slot is already marked interrupted, so only the element is cleared and reported;
            // cleanupSlot is not called a second time.
            if (state == ChannelConstants.INTERRUPTED_SEND || state == ChannelConstants.INTERRUPTED_RCV) {
                setStateLazy(index, null);
                if (isSender) {
                    NullChecks.checkNotNull(channel);
                    ElementHandler onUndelivered = channel.onUndeliveredElement;
                    if (onUndelivered != null) {
                        UndeliveredElementException undelivered = NetworkUtils.callUndeliveredElement(onUndelivered, element, null);
                        if (undelivered != null) {
                            IntentFactory.handleCoroutineException(e, undelivered);
                        }
                    }
                }
                return;
            }
            // Another party is resuming this slot; busy-wait until it settles into a final state.
            if (state == ChannelConstants.RESUMING_BY_EB || state == ChannelConstants.RESUMING_BY_RCV) {
                continue;
            }
            // The element was already received or buffered, so the cancellation has nothing left
            // to undo.
            if (state == ChannelConstants.DONE_RCV || state == ChannelConstants.BUFFERED)
                return;
            if (state != ChannelConstants.CHANNEL_CLOSED)
                throw new IllegalStateException(("unexpected state: " + state).toString());
            return;
        }
    }

    /**
     * Returns false only once the state cell holds something other than the expected value; a
     * compareAndSet that fails while the cell still holds the expected value is retried.
     */
    public final boolean casState(int index, Object state, Object newState) {
        AtomicReferenceArray atomicReferenceArray = states;
        int i = index * 2 + 1;
        while (true) {
            if (atomicReferenceArray.compareAndSet(i, state, newState))
                return true;
            if (atomicReferenceArray.get(i) != state)
                return false;
        }
    }

    public final Object getState(int index) {
        return states.get(index * 2 + 1);
    }

    /**
     * For a receiver, the channel gets the slot's global position id * SEGMENT_SIZE + index,
     * computed in long so large segment ids cannot overflow; segment 2 with size S and slot 5
     * gives 2S + 5. onSlotCleaned runs in both cases.
     */
    public final void cleanupSlot(int index, boolean isReceiver) {
        if (isReceiver) {
            BufferedQueueChannel channel = owner;
            NullChecks.checkNotNull(channel);
            long n = ChannelConstants.SEGMENT_SIZE;
            channel.awaitBufferExpansion(id * n + index);
        }
        onSlotCleaned();
    }

    /**
     * Writes the element cell at index * 2 with lazySet, an ordered store that other threads may
     * see later than a volatile write.
     */
    public final void setStateLazy(int index, SlotElement state) {
        states.lazySet(index * 2, state);
    }

    /**
     * Writes the state cell at index * 2 + 1 with a volatile set, so getState and casState see it
     * at once.
     */
    public final void setState(int index, SeatPool state) {
        states.set(index * 2 + 1, state);
    }
}
