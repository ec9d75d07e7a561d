package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseStream extends FilterInputStream
{
    public final HttpURLConnection connection;
    
    // falls back to the error stream when the response has no regular body; with no response at
    // all (no error stream) the failure is thrown
    private static InputStream openStream(final HttpURLConnection httpURLConnection) throws IOException {
        try {
            return httpURLConnection.getInputStream();
        }
        catch (IOException ex) {
            final InputStream errorStream = httpURLConnection.getErrorStream();
            if (errorStream == null) {
                throw ex;
            }
            return errorStream;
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
