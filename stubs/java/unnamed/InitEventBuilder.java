// Stand-in for the ads SDK's adapter initialization event builder: only the members the app's
// kind-switch classes call.
package unnamed;

public final class InitEventBuilder {
    public final String adapterName;
    public String error = "";
    public boolean success;

    public InitEventBuilder(String adapterName) {
        this.adapterName = adapterName;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /** The event as text: adapter name, outcome and error. */
    public String build() {
        return adapterName + (success ? ": ok" : ": error " + error);
    }
}
