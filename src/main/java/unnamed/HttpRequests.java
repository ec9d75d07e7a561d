/*
 * Sends form-encoded GET and POST requests through a given Apache HttpClient and returns the
 * response body as a string. Both methods encode map entries as UTF-8 name-value pairs and fail
 * with IOException when there is no response entity. They return null when the body cannot be read
 * and pass on every other throwable unchecked through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.http.HttpEntity;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public abstract class HttpRequests {
    public static final String executeGet(HttpClient httpClient, TreeMap treeMap) {
        try {
            String url;
            String format;
            String str = null;

            // A TreeMap yields its entries in key order, so {b=2, a=1} encodes as a=1&b=2; an
            // empty map encodes nothing.
            if (!treeMap.isEmpty()) {
                ArrayList arrayList = new ArrayList(treeMap.size());
                for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                    // Keys and values must be Strings; any other type fails the cast and is
                    // rethrown.
                    arrayList.add(new BasicNameValuePair((String) entry.getKey(), (String) entry.getValue() ));
                }
                format = URLEncodedUtils.format(arrayList, "utf-8");
            } else {
                format = null;
            }

            if (format != null) {
                url = "".concat(format);
            } else {
                url = "";
            }
            HttpEntity entity = httpClient.execute(new HttpGet(url)).getEntity();
            if (entity == null) {
                throw new IOException();
            }
            try {
                str = ParcelUtils.readString(entity.getContent());
            } catch (Exception ignored) {
            }
            return str;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final String executePost(HttpClient httpClient, String str, AbstractMap abstractMap) {
        try {
            HttpPost httpPost = new HttpPost(str);
            if (!abstractMap.isEmpty()) {
                ArrayList arrayList = new ArrayList(abstractMap.size());
                for (Map.Entry entry : (Set<Map.Entry>) abstractMap.entrySet()) {
                    arrayList.add(new BasicNameValuePair((String) entry.getKey(), (String) entry.getValue() ));
                }
                try {
                    // If the form entity cannot be built, the request is still sent, just without
                    // a body, as it also is with an empty map.
                    httpPost.setEntity(new UrlEncodedFormEntity(arrayList, "utf-8"));
                } catch (Exception ignored) {
                }
            }
            HttpEntity entity = httpClient.execute(httpPost).getEntity();

            if (entity == null)
                throw new IOException();

            String str2 = null;
            try {
                str2 = ParcelUtils.readString(entity.getContent());
            } catch (Exception ignored) {
            }
            return str2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable leaves unchanged;
        // callers write throw before the call only to satisfy the compiler.
        throw (T) thrown;
    }
}
