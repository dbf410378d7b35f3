/*
 * Chains listeners so that each handler either handles a routed request itself or passes it to the
 * next listener given at construction. A handler takes a request only while isActive holds: it
 * must be enabled, have a JSON object set, and have a version string no lower than "3". Otherwise
 * route forwards the request. The setters can run at any time, so the same kind of request may be
 * handled or forwarded depending on state at the moment of the call.
 */
package unnamed;

import org.json.JSONObject;

public abstract class AbstractJsonHandler implements ItemListener {
    protected JSONObject json;
    protected boolean enabled = true;
    protected boolean flagged = false;
    protected ItemListener next;
    protected String version;

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void forwardToNext(Request request, Response response, Callback callback) {
        // The chain ends silently when no next listener exists, and the request is then dropped
        // without error.
        ItemListener itemListener = this.next;
        if (itemListener == null) {
            return;
        }
        itemListener.route(request, response, callback);
    }

    public AbstractJsonHandler(ItemListener itemListener) {
        this.next = itemListener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isActive() {
        // The version check compares strings character by character, not as numbers. "3", "3.1"
        // and "4" pass, while "2.9" fails because '2' sorts before '3'.
        return this.enabled && this.version != null && "3".compareTo(this.version) <= 0 && this.json != null;
    }

    public abstract void handle(Request request, Response response, Callback callback);

    @Override // unnamed.ItemListener
    public void route(Request request, Response response, Callback callback) {
        if (isActive()) {
            handle(request, response, callback);
        } else {
            forwardToNext(request, response, callback);
        }
    }

    @Override // unnamed.ItemListener
    public void dispatch(DataHandler origin, String key, Action value) {
        ItemListener itemListener = this.next;
        if (itemListener == null) {
            return;
        }
        itemListener.dispatch(origin, key, value);
    }
}
