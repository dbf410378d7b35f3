/*
 * Holds one node of a tree: id, name, JSON attributes and properties, a child list and an extra
 * string. toString shows only id and name.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

public final class UGNode {
    public String id;
    public String name;
    public JSONObject attributes;
    public JSONObject properties;
    public ArrayList children;
    public String extra;

    @Override
    public final String toString() {
        return new StringBuilder("UGNode{id='").append(this.id).append("', name='").append(this.name).append("'}").toString();
    }
}
