// Stand-in for the ads SDK's web view "HTML loaded" callback: only the member the app's code names.
package unnamed;

public interface HtmlLoadedCallback {
    void onHtmlLoaded(int id, String source, boolean hasContent, String html);
}
