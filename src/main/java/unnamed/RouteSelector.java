/*
 * Starts route selection for one call by resolving the list of proxies to try, wrapped in
 * proxySelectStart and proxySelectEnd events on the listener. hasNext stays true while some proxy
 * at or after nextProxyIndex remains untried, or while failed routes are waiting.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class RouteSelector {
    public final R0 address;
    public final XK routeDatabase;
    public final T5 call;
    public final pe eventListener;
    public List proxies;
    public Object nextRoute;
    public final ArrayList failedRoutes;
    public int nextProxyIndex;

    public RouteSelector(R0 address, XK routeDatabase, T5 call, pe eventListener) {
        uj.n(routeDatabase, "routeDatabase");
        uj.n(call, "call");
        uj.n(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        this.proxies = Zd.a;
        this.nextRoute = Zd.a;
        this.failedRoutes = new ArrayList();
        Pi url = address.h;
        eventListener.proxySelectStart(call, url);

        Object selected;
        URI uri = url.h();
        // A URL without a host skips the address's ProxySelector and goes direct. A null or empty
        // answer from the selector also falls back to the single NO_PROXY entry. Example: if
        // select returns an empty list, the list still holds one entry, so hasNext starts true.
        if (uri.getHost() == null) {
            selected = uD.l(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List<Proxy> proxiesOrNull = address.g.select(uri);
            if (proxiesOrNull != null) {
                selected = proxiesOrNull.isEmpty() ? uD.l(new Proxy[]{Proxy.NO_PROXY}) : uD.x(proxiesOrNull);
            } else {
                selected = uD.l(new Proxy[]{Proxy.NO_PROXY});
            }
        }
        this.proxies = (List) selected;
        this.nextProxyIndex = 0;

        eventListener.proxySelectEnd(call, url, this.proxies);
    }

    public final boolean hasNext() {
        return this.nextProxyIndex < this.proxies.size() || !this.failedRoutes.isEmpty();
    }
}
