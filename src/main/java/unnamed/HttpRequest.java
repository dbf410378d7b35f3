/*
 * Request value holding url, method, headers, body and a tag map, plus a settable cacheControl
 * field. newBuilder hands these to a RequestBuilder for changes, and toString renders them for
 * logging.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpRequest {

  public CacheDirectives cacheControl;
  public final RequestUrl url;
  public final String method;
  public final HeaderList headers;
  public final Owner body;
  public final Map tags;

  public HttpRequest(RequestUrl url, String method, HeaderList headers, Owner body, Map tags) {
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(method, "method");
    this.url = url;
    this.method = method;
    this.headers = headers;
    this.body = body;
    this.tags = tags;
  }

  public final RequestBuilder newBuilder() {
    RequestBuilder builder = new RequestBuilder(0);
    builder.tags = new LinkedHashMap();
    builder.url = this.url;
    builder.method = this.method;
    builder.body = this.body;
    Map map = this.tags;
    // An empty tag map becomes a fresh LinkedHashMap; a non-empty one goes through
    // MapUtils.toMutableMap.
    builder.tags = map.isEmpty() ? new LinkedHashMap() : MapUtils.toMutableMap(map);
    // The builder gets a header builder from HeaderList.newBuilder rather than the HeaderList
    // itself.
    builder.headers = this.headers.newBuilder();
    return builder;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("Request{method=");
    builder.append(this.method);
    builder.append(", url=");
    builder.append(this.url);
    HeaderList headers = this.headers;
    // Headers are printed only when present and tags only when non-empty, so a bare GET request
    // renders as Request{method=GET, url=...}.
    if (headers.size() != 0) {
      builder.append(", headers=[");
      Iterator iterator = headers.iterator();
      int i = 0;
      while (iterator.hasNext()) {
        Object next = iterator.next();
        int nextIndex = i + 1;
        if (i < 0) {
          CollectionUtils.throwIndexOverflow();
          throw null;
        }
        ValuePair pair = (ValuePair) next;
        String name = (String) pair.first;
        String value = (String) pair.second;
        // A separator goes before every header except the first, so headers a:1 and b:2 render as
        // headers=[a:1, b:2].
        if (i > 0) {
          builder.append(", ");
        }
        builder.append(name);
        builder.append(':');
        builder.append(value);
        i = nextIndex;
      }
      builder.append(']');
    }
    Map tags = this.tags;
    if (!tags.isEmpty()) {
      builder.append(", tags=");
      builder.append(tags);
    }
    return RecomposeHelper.appendAndToString('}', "StringBuilder().apply(builderAction).toString()", builder);
  }
}
