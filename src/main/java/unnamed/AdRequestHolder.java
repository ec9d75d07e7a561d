package unnamed;

import com.google.android.gms.internal.ads.zzbwa;

/**
 * Groups a request with its params and options. The references are final, but the objects they
 * point to can still change.
 */
public final class AdRequestHolder {
    public final RequestParams params;
    public final zzbwa request;
    public final RequestOptions options;
    /** The service the request is loaded with; null until one is bound. */
    public AdLoadService service;

    public AdRequestHolder(RequestParams params, zzbwa request, RequestOptions options) {
        this.params = params;
        this.request = request;
        this.options = options;
    }
}
