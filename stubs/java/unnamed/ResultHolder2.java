// Stand-in for Guava's settable future (TrustedListenableFutureTask's result): the settable future
// ResultFuture under the name the app's kind-switch classes use.
package unnamed;

public final class ResultHolder2 extends ResultFuture {
}
