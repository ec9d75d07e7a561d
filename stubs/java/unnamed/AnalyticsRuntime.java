// Stand-in for the analytics SDK's runtime: only the members the app's kind-switch classes call.
package unnamed;

public class AnalyticsRuntime {
    public DiagnosticLog logger = new DiagnosticLog();

    public static void ensureActive(Object component) {
    }

    public AppIdentity getAppIdentity() {
        return new AppIdentity();
    }

    public RemoteServiceBridge getServiceBridge() {
        return new RemoteServiceBridge();
    }

    public static class AppIdentity {
        /** No Google app id is configured in this build. */
        public String getGoogleAppId() {
            return null;
        }
    }
}
