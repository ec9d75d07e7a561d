/*
 * Callback pair that receives a request and its response when an activity starts and when it
 * stops.
 */
package unnamed;

public interface ActivityListener {

    void onStart(Request request, Response response);

    void onStop(Request request, Response response);
}
