/*
 * Starts with a Settings object at the default mode and style with flags 0, initialized false and
 * an empty entries map. The settings reference and the map are final, but their contents stay
 * mutable.
 */
package unnamed;

import java.util.HashMap;

public final class SettingsHolder {
   public final Settings settings;
   public boolean initialized;
   public final HashMap entries;

   public SettingsHolder() {
      Settings defaults = new Settings();
      defaults.mode = Settings.DEFAULT_MODE;
      defaults.style = Settings.DEFAULT_STYLE;
      defaults.flags = 0;
      this.settings = defaults;
      this.initialized = false;
      this.entries = new HashMap();
   }
}
