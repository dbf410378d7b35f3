/*
 * Mutable record of a source name and label, a target name and label, and a float rectangle.
 */
package unnamed;

public final class RectArea {
	public float bottom;
	public String fromLabel;
	public String fromName;
	public float left;
	public float right;
	public String toLabel;
	public String toName;
	public float top;


	@Override
	public final String toString() {
		// Example: fromName a, fromLabel x, toName b, toLabel y and bounds 0,0,10,5 print as
		// area[a,x,b,y]->[0.0,0.0,10.0,5.0].
		return "area[" + this.fromName + "," + this.fromLabel + "," + this.toName + "," + this.toLabel + "]->[" + this.left + "," + this.top + "," + this.right + "," + this.bottom + "]";
	}
}
