// Stand-in for ExoPlayer's extension-cronet (not served): an HttpDataSource that reads over the given
// CronetEngine's HttpURLConnection, asking for the byte range of each DataSpec.
package com.google.android.exoplayer2.ext.cronet;

import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import org.chromium.net.CronetEngine;

public final class CronetDataSource extends BaseDataSource implements HttpDataSource {

  public static final class Factory implements HttpDataSource.Factory {
    private final CronetEngine engine;
    private final Map<String, String> defaults = new HashMap<>();

    /** The executor is not needed: the engine's HttpURLConnection runs its own requests. */
    public Factory(CronetEngine cronetEngine, Executor executor) {
      this.engine = cronetEngine;
    }

    @Override
    public HttpDataSource createDataSource() {
      CronetDataSource source = new CronetDataSource(engine);
      source.properties.putAll(defaults);
      return source;
    }

    @Override
    public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
      defaults.clear();
      defaults.putAll(defaultRequestProperties);
      return this;
    }
  }

  private final CronetEngine engine;
  private final Map<String, String> properties = new HashMap<>();
  @Nullable private DataSpec dataSpec;
  @Nullable private HttpURLConnection connection;
  @Nullable private InputStream stream;
  private long bytesRemaining;

  private CronetDataSource(CronetEngine engine) {
    super(/* isNetwork= */ true);
    this.engine = engine;
  }

  @Override
  public long open(DataSpec dataSpec) throws HttpDataSourceException {
    this.dataSpec = dataSpec;
    transferInitializing(dataSpec);
    int code;
    try {
      HttpURLConnection c = (HttpURLConnection) engine.openConnection(new URL(dataSpec.uri.toString()));
      connection = c;
      for (Map.Entry<String, String> e : properties.entrySet()) c.setRequestProperty(e.getKey(), e.getValue());
      for (Map.Entry<String, String> e : dataSpec.httpRequestHeaders.entrySet()) c.setRequestProperty(e.getKey(), e.getValue());
      if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
        String end = dataSpec.length == C.LENGTH_UNSET ? "" : String.valueOf(dataSpec.position + dataSpec.length - 1);
        c.setRequestProperty("Range", "bytes=" + dataSpec.position + "-" + end);
      }
      c.setRequestMethod(dataSpec.getHttpMethodString());
      if (dataSpec.httpBody != null) {
        c.setDoOutput(true);
        c.getOutputStream().write(dataSpec.httpBody);
      }
      code = c.getResponseCode();
      // A 416 answer is thrown here as well. ExoPlayer's CronetDataSource instead opens an empty
      // source when the requested position equals the resource size given in Content-Range.
      if (code < 200 || code > 299) {
        Map<String, List<String>> headers = c.getHeaderFields();
        String message = c.getResponseMessage();
        closeConnection();
        // The error body is passed as empty bytes, whereas ExoPlayer's CronetDataSource reads the
        // response body into the exception.
        throw new InvalidResponseCodeException(code, message, null, headers, dataSpec, new byte[0]);
      }
      stream = c.getInputStream();
      // a server that ignored the Range header sends the whole resource: skip to the position
      if (code == 200 && dataSpec.position > 0) {
        long skip = dataSpec.position;
        while (skip > 0) {
          long n = stream.skip(skip);
          if (n <= 0) throw new IOException("cannot skip to " + dataSpec.position);
          skip -= n;
        }
      }
    } catch (HttpDataSourceException e) {
      throw e;
    } catch (IOException e) {
      closeConnection();
      throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_OPEN);
    }
    if (dataSpec.length != C.LENGTH_UNSET) {
      bytesRemaining = dataSpec.length;
    } else {
      // When the DataSpec gives no length, the Content-Length header is used even if the response
      // has a Content-Encoding. ExoPlayer's CronetDataSource leaves the length unset in that case.
      long length = connection.getContentLengthLong();
      bytesRemaining = length < 0 ? C.LENGTH_UNSET : (code == 200 ? length - dataSpec.position : length);
    }
    transferStarted(dataSpec);
    return bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
    if (length == 0) return 0;
    if (bytesRemaining == 0) return C.RESULT_END_OF_INPUT;
    int toRead = bytesRemaining == C.LENGTH_UNSET ? length : (int) Math.min(length, bytesRemaining);
    int read;
    try {
      read = stream.read(buffer, offset, toRead);
    } catch (IOException e) {
      throw new HttpDataSourceException(e, dataSpec, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
          HttpDataSourceException.TYPE_READ);
    }
    if (read == -1) return C.RESULT_END_OF_INPUT;
    if (bytesRemaining != C.LENGTH_UNSET) bytesRemaining -= read;
    bytesTransferred(read);
    return read;
  }

  @Nullable
  @Override
  public Uri getUri() {
    return connection == null ? null : Uri.parse(connection.getURL().toString());
  }

  @Override
  public void close() {
    boolean opened = stream != null;
    closeConnection();
    if (opened) transferEnded();
  }

  private void closeConnection() {
    if (stream != null) {
      try {
        stream.close();
      } catch (IOException ignored) {
        // the connection is dropped below anyway
      }
      stream = null;
    }
    if (connection != null) {
      connection.disconnect();
      connection = null;
    }
  }

  @Override
  public void setRequestProperty(String name, String value) {
    properties.put(name, value);
  }

  @Override
  public void clearRequestProperty(String name) {
    properties.remove(name);
  }

  @Override
  public void clearAllRequestProperties() {
    properties.clear();
  }

  @Override
  public int getResponseCode() {
    try {
      return connection == null ? -1 : connection.getResponseCode();
    } catch (IOException e) {
      return -1;
    }
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return connection == null ? Collections.emptyMap() : connection.getHeaderFields();
  }
}
