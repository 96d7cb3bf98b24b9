/*
 * Sends GET and POST requests through one shared AsyncHttpClient, taking a path relative to a
 * fixed base URL; responses go to the handler the caller passes in.
 */
package jaldenix.com.mineral_dictionary;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class NetUtils {
    private static final String BASE_URL = "http://api.example/pro/gsm/";

    private static AsyncHttpClient client = new AsyncHttpClient();

    public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.get(getAbsoluteUrl(url), params, responseHandler);
    }

    public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.post(getAbsoluteUrl(url), params, responseHandler);
    }

    /**
     * Plain concatenation: "list.php" is appended directly after the base, which already ends in
     * '/', so a relative path that starts with '/' would give a doubled slash.
     */
    private static String getAbsoluteUrl(String relativeUrl) {
        return BASE_URL + relativeUrl;
    }

}
