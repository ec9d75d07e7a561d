// Stand-in for the ads SDK's AdError: only the members the app's code names.
package unnamed;

public class JcaHmac {
    public int code;
    public Object message;
    public Object domain;

    public JcaHmac(int code, Object message, Object domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The error as the ads listener takes it. */
    public Object toAdError() {
        return this;
    }
}
