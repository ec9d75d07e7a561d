// Stand-in for Play services' remote call of a task API: only the members the app's kind-switch classes call.
package unnamed;

public interface TransactionCall {
    void sendTransaction(Object client, Object completion);
}
