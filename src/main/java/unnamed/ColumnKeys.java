package unnamed;

public abstract class ColumnKeys {

	/**
	 * Key names expected when reading this record, in this order.
	 */
	public static final mI keys = mI.v("nm", "p", "s", "hd", "d");
}
