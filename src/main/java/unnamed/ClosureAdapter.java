/*
 * A single callback class whose behavior is picked by the kind passed at construction. invoke
 * casts the stored target and the argument to the types that kind expects, then either returns a
 * string or performs a side effect and returns the unit result.
 */
package unnamed;

import java.io.IOException;

public final class ClosureAdapter extends LambdaBase implements Callback1 {
    /**
     * 0 formats collection elements, 1 and 2 react to I/O errors, 3 cancels, 4 finishes a file
     * store, and any other value takes a substring.
     */
    public final int kind;
    public final Object target;

    public ClosureAdapter(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object cause) {
        switch (this.kind) {
            case 0:
                // An element that is the collection itself prints as a placeholder, so formatting
                // a collection that contains itself does not recurse.
                return cause == ((LongPressLocationSource) this.target) ? "(this Collection)" : String.valueOf(cause);
            case 1:
                IOException iOException = (IOException) cause;
                NullChecks.checkParameterNotNull(iOException, "it");
                DiskCache diskCache = (DiskCache) ((CacheEditor) this.target).cache;
                // The editor detaches while holding the cache's monitor, so other code
                // synchronized on the same cache never sees it half-detached.
                synchronized (diskCache) {
                    ((CacheEditor) this.target).detach();
                }
                return UnitResult.INSTANCE;
            case 2:
                IOException iOException2 = (IOException) cause;
                NullChecks.checkParameterNotNull(iOException2, "it");
                byte[] bArr = Timeouts.EMPTY_BYTE_ARRAY;
                ((DiskCache) this.target).hasJournalErrors = true;
                return UnitResult.INSTANCE;
            case 3:
                Throwable th = (Throwable) cause;
                ((Cancellable) this.target).cancel();
                return UnitResult.INSTANCE;
            case 4:
                Throwable th2 = (Throwable) cause;
                // The failure is recorded only when one is given; the registry cleanup below runs
                // either way.
                if (th2 != null) {
                    ((FileStore) this.target).stateFlow.setValue(new FinalState(th2));
                }
                Object obj = FileStore.activeFilesLock;
                FileStore fileStore = (FileStore) this.target;
                // Removing under the shared static lock releases this file's path from the
                // registry even when the store finished normally.
                synchronized (obj) {
                    FileStore.activeFiles.remove(fileStore.getFile().getAbsolutePath());
                }
                return UnitResult.INSTANCE;
            default:
                IndexRange range = (IndexRange) cause;
                NullChecks.checkParameterNotNull(range, "it");
                return StringFunctions.substring((String) this.target, range);
        }
    }
}
