/*
 * Callbacks a listener implements to follow a Request, from attachment with a Context through
 * sub-requests, responses and errors to its end.
 */
package unnamed;

import android.content.Context;

public interface ViewListener {
    boolean isActive();

    void onAttach(Context context, Request request);

    void onDone();

    void onError(ListenerCallback callback);

    boolean onEvent(SubRequest subRequest);

    void onRequestFinished(Request request, boolean z);

    boolean onResponse(Response response);

    boolean onResponseHandled(Response response);
}
