/*
 * Names the DataStore preference keys: two boolean keys stored under "debug" and
 * "showSpentCardByDefault", and a long key under "dateMillis".
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class PreferenceKeys {
   /**
    * Values are looked up by these strings, so renaming one leaves earlier stored values unread.
    */
   public static final Preferences.Key DEBUG_KEY = PreferencesKeys.booleanKey("debug");
   public static final Preferences.Key SHOW_SPENT_CARD_KEY = PreferencesKeys.booleanKey("showSpentCardByDefault");
   /**
    * A stored date as epoch milliseconds.
    */
   public static final Preferences.Key<Long> dateMillis = PreferencesKeys.longKey("dateMillis");
}
