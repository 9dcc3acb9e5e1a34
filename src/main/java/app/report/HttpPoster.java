/*
 * Sends one JSON body, an object or an array, to a URL by HTTP POST and reports the parsed JSON
 * reply to a listener. send hands request to the tracker's executor. request configures the
 * connection and writes the body; on status 200 it reads the whole reply and posts onSuccess to
 * the main handler, and any other status posts onError with that code. Each poster holds one of
 * jsonObject or jsonArray, chosen by the constructor used, and the other is null.
 */
package app.report;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HttpPoster {


    public final String url;
    public final JSONObject jsonObject;
    public final JSONArray jsonArray;
    public final PosterListener listener;

    /**
     * onError receives the HTTP status of a non-200 reply, or -1 when an exception was thrown.
     */
    public interface PosterListener {
        /**
         * 上报成功
         */
        void onSuccess(@NonNull JSONObject result);

        /**
         * 上报失败，有可能是服务器错误
         */
        void onError(int code);
    }

    /**
     * jsonArray is null, so request sends this object.
     */
    public HttpPoster(String url, JSONObject jsonObject, PosterListener listener) {
        this.url = url;
        this.jsonObject = jsonObject;
        jsonArray = null;
        this.listener = listener;
    }

    /**
     * jsonObject is null, so request sends this array.
     */
    public HttpPoster(String url, JSONArray jsonArray, PosterListener listener) {
        this.url = url;
        this.jsonObject = null;
        this.jsonArray = jsonArray;
        this.listener = listener;
    }

    public void send() {
        // The request runs on AnalyticsTracker.executor, so the listener is always called back through
        // the main handler, never on the network thread.
        AnalyticsTracker.executor.execute(() -> request("POST"));
    }

    /**
     * 上报的具体实现
     * @param method 上报方式，POST
     */
    public void request(String method) {
        try {
            URL url = new URL(this.url);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Only "POST" enables output and writes a body; any other method sends none.
            boolean isSupportPost = "POST".equals(method);
            connection.setDoOutput(isSupportPost);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestMethod(method);
            // Connect and read each wait up to 30 seconds; a timeout throws and is handled by the
            // catch below.
            connection.setConnectTimeout(30_000);
            connection.setReadTimeout(30_000);
            connection.setRequestProperty("connection", "keep-alive");
            connection.setRequestProperty("Content-Encoding", "identity");
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Content-Type", "application/json");

            HashMap<String, String> headers = new HashMap<>();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                connection.setRequestProperty(key, value);
            }

            connection.connect();

            if (isSupportPost) {
                // With neither body set, an empty string is written.
                String jsonString = "";
                if (this.jsonObject != null) {
                    jsonString = this.jsonObject.toString();
                } else if (this.jsonArray != null) {
                    jsonString = this.jsonArray.toString();
                }

                TextUtils.isEmpty(jsonString);

                OutputStream os = connection.getOutputStream();
                OutputStreamWriter writer = new OutputStreamWriter(os, StandardCharsets.UTF_8);
                writer.write(jsonString);
                writer.flush();
                writer.close();
                os.close();
            }

            int code = connection.getResponseCode();
            // Only status 200 counts as success; other 2xx codes such as 204 reach onError with
            // that code.
            if (code == 200) {
                InputStream in = connection.getInputStream();
                StringWriter writer = new StringWriter();
                Reader reader = new InputStreamReader(in);
                // Copies the reply in 4096-char chunks until read returns -1.
                char[] buffer = new char[0x1000];
                for (int len; -1 != (len = reader.read(buffer)); ) {
                    writer.write(buffer, 0, len);
                }
                String result = writer.toString();
                AnalyticsTracker.isDebugEnabled();
                // A response body that is not a JSON object throws here and is reported as an
                // exception (onError(-1)) below.
                JSONObject data = new JSONObject(result);
                AnalyticsTracker.mainHandler.post(() -> listener.onSuccess(data));
            } else {
                // success == false
                AnalyticsTracker.isDebugEnabled();
                // ResponseErrorTask passes the status code to this poster's listener on the main
                // thread.
                AnalyticsTracker.mainHandler.post(new ResponseErrorTask(this, code));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (AnalyticsTracker.isDebugEnabled()) {
                e.getMessage();
            }

            // Any failure is reported on the main thread as onError(-1), including a bad URL, an
            // I/O error or a parse error.
            AnalyticsTracker.mainHandler.post(() -> listener.onError(-1));
        }
    }
}
