/*
 * Mutable holder for a name, a JSON object and an enabled flag, with no behavior of its own.
 */
package unnamed;

import org.json.JSONObject;

public final class ConfigPayload {
	public String name;
	public JSONObject json;
	public boolean enabled;
}
