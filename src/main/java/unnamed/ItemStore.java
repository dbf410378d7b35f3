/*
 * Serializable mutable box for one value; toString gives null when unset.
 */
package unnamed;

import java.io.Serializable;

public final class ItemStore implements Serializable {
	public Object value;

	@Override
	public final String toString() {
		return String.valueOf(value);
	}
}
