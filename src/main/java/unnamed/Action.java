/*
 * Holds a named action with a parameter map and a scheme that defaults to "global", and prints all
 * three in toString.
 */
package unnamed;

import java.util.HashMap;

public final class Action {
    public String name;
    public HashMap params;
    public String scheme = "global";

    @Override
    public final String toString() {
        String scheme = this.scheme;
        String name = this.name;
        HashMap params = this.params;
        return "Action{scheme='" + scheme + "', name='" + name + "', params=" + params + "}";
    }
}
