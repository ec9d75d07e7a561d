// Stand-in for the image loader's HTTP downloader: only what the app's code names.
package unnamed;

public class ImageHttpClient {
    public final HttpClientBuilder builder;

    public ImageHttpClient(HttpClientBuilder builder) {
        this.builder = builder;
    }
}
