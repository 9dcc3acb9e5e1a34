/*
 * Sends one HTTP request and reports its outcome to HttpClient.dispatchCallback under callbackId.
 * The constructor opens the connection from client.newUrl, sets the method, turns on fixed-length
 * streaming when there is a body, and applies headers decoded from a packed byte array. run writes
 * the body, collects the status, headers and body, disconnects, and then reports, even when an
 * Exception cut the exchange short.
 */
package httprequest;

import com.microsoft.cognitiveservices.speech.util.HttpClient;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public final class HttpRequestTask implements Runnable {

  public final HttpClient client;
  public final HttpURLConnection connection;
  public final byte[] body;
  public final String callbackId;

  public HttpRequestTask(HttpClient client, String urlWithQueryParams, String method, byte[] body, 
                  String callbackId, int[] headerValueLengths, byte[] headerValuesBytes) throws IOException {
    this.client = client;
    this.connection = (HttpURLConnection) this.client.newUrl(urlWithQueryParams).openConnection();
    this.connection.setRequestMethod(method);
    this.body = body;
    // body must not be null; fixed-length mode sends Content-Length without buffering, and
    // setDoOutput is required or getOutputStream throws.
    if (this.body.length > 0) {
      this.connection.setFixedLengthStreamingMode(this.body.length);
      this.connection.setDoOutput(true);
    }
    this.callbackId = callbackId;
    int nextIndex = 0;
    int headerValueOffset = 0;
    while ((++nextIndex) < headerValueLengths.length) {
      String headerField = new String(headerValuesBytes, headerValueOffset, headerValueLengths[nextIndex - 1], StandardCharsets.UTF_8);
      headerValueOffset += headerValueLengths[nextIndex - 1];
      String headerValue = new String(headerValuesBytes, headerValueOffset, headerValueLengths[nextIndex], StandardCharsets.UTF_8);
      headerValueOffset += headerValueLengths[nextIndex];
      this.connection.setRequestProperty(headerField, headerValue);
      ++nextIndex;
    }
  }

  @Override
  public final void run() {
    byte[] body = this.body;
    HttpURLConnection connection = this.connection;
    int statusCode = 0;
    String[] responseHeaders = new String[0];
    byte[] responseBody = new byte[0];
    try {
      if (body.length > 0) {
        connection.getOutputStream().write(body);
      }
      // Status 0 and the empty arrays above are what gets reported if a failure comes before the
      // response.
      statusCode = connection.getResponseCode();
      Map<String, List<String>> headers = connection.getHeaderFields();
      Vector<String> headersVector = new Vector<String>();
      for (Map.Entry<String, List<String>> headersEntry : headers.entrySet()) {
        // HttpURLConnection lists the status line under a null key, which is skipped. Each value
        // adds its own name and value pair, so repeated headers appear once per value.
        if (headersEntry.getKey() != null) {
          for (String headerValue : headersEntry.getValue()) {
            headersVector.add(headersEntry.getKey());
            headersVector.add(headerValue);
          }
        }
      }
      responseHeaders = headersVector.toArray(new String[0]);
      BufferedInputStream responseStream;
      // getInputStream throws for error statuses, so for codes of 300 and up the body is read from
      // getErrorStream.
      if (statusCode >= 300) {
        responseStream = new BufferedInputStream(connection.getErrorStream());
      } else {
        responseStream = new BufferedInputStream(connection.getInputStream());
      }
      byte[] responseBuffer = new byte[1024];
      Vector<byte[]> bytesRead = new Vector<byte[]>();
      int totalReadBytes = 0;
      int currentReadBytes;
      while ((currentReadBytes = responseStream.read(responseBuffer, 0, responseBuffer.length)) >= 0) {
        if (currentReadBytes > 0) {
          // The chunk is copied because responseBuffer is reused on the next read. A 1500-byte
          // body might arrive as 1024 + 476 bytes and be joined below into an array of exactly
          // 1500.
          bytesRead.add(Arrays.copyOfRange(responseBuffer, 0, currentReadBytes));
          totalReadBytes += currentReadBytes;
        }
      }
      int offset = 0;
      responseBody = new byte[totalReadBytes];
      for (byte[] responseBodyVector : bytesRead) {
        for (byte currentByte : responseBodyVector) {
          responseBody[offset++] = currentByte;
        }
      }
    } catch (Exception e) {
      // report whatever status, headers and body were collected so far
    } catch (Throwable t) {
      // Throwables that are not Exceptions propagate, so no callback is made for them, though
      // finally still disconnects.
      throw t;
    } finally {
      connection.disconnect();
    }
    this.client.dispatchCallback(callbackId, statusCode, responseHeaders, responseBody);
  }
}
