package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseStream extends FilterInputStream
{
    public final HttpURLConnection connection;
    
    // falls back to the error stream when the response has no regular body
    private static InputStream openStream(final HttpURLConnection httpURLConnection) {
        try {
            return httpURLConnection.getInputStream();
        }
        catch (IOException ex) {
            return httpURLConnection.getErrorStream();
        }
    }
    
    public HttpResponseStream(final HttpURLConnection connection) throws IOException {
        super(openStream(connection));
        this.connection = connection;
    }
    
    @Override
    public final void close() throws IOException {
        super.close();
        this.connection.disconnect();
    }
}
