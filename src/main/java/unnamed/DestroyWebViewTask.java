/*
 * Runnable that destroys the WebView held by a WebViewHolder. Modes 0 and 1 only destroy it; any
 * other mode first registers WebViewCallbacks.resultCallback under "/result" on the holder, then
 * destroys the WebView.
 */
package unnamed;

public final class DestroyWebViewTask implements Runnable {
   public final int mode;
   public final WebViewHolder webView;

   public DestroyWebViewTask(WebViewHolder webView, int mode) {
      this.mode = mode;
      this.webView = webView;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            this.webView.webView.destroy();
            return;
         case 1:
            this.webView.webView.destroy();
            return;
         default:
            WebViewHolder holder = this.webView;
            holder.register("/result", WebViewCallbacks.resultCallback);
            holder.webView.destroy();
            return;
      }
   }
}
