package unnamed;

/**
 * <p>The mode of theme for App:</p>
 */
public enum ThemeMode {

	/**
	 * Light theme regardless of the system setting.
	 */
	LIGHT,

	/**
	 * Dark theme regardless of the system setting.
	 */
	NIGHT,

	/** follow system */
	SYSTEM
}
