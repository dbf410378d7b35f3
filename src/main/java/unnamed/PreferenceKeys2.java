/*
 * A holder of static typed keys for the budget DataStore and nothing else; a key made anywhere
 * else with the same name and type reaches the same stored entry.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Keys of the budget DataStore. Amounts are BigDecimal text, dates epoch milliseconds. Renaming a
 * string breaks reading values that are already stored.
 */
public abstract class PreferenceKeys2 {
   /**
    * ISO 4217 code, a custom currency text, or "null"/empty for none.
    */
   public static final Preferences.Key<String> currency = PreferencesKeys.stringKey("currency");
   /**
    * NextAction name: what to do with the rest on a new day.
    */
   public static final Preferences.Key<String> nextActionKey = PreferencesKeys.stringKey("nextAction");
   /**
    * The only Boolean key; when no entry is stored, reading it gives null, not false.
    */
   public static final Preferences.Key<Boolean> budgetFlag = PreferencesKeys.booleanKey("budgetFlag");
   public static final Preferences.Key<String> budget = PreferencesKeys.stringKey("budget");
   public static final Preferences.Key<String> spent = PreferencesKeys.stringKey("spent");
   public static final Preferences.Key<String> dailyBudget = PreferencesKeys.stringKey("dailyBudget");
   public static final Preferences.Key<String> dailySpent = PreferencesKeys.stringKey("dailySpent");
   /**
    * startDate, lastChangeDate and finishDate all read back as Long, and like every key here they
    * are null until first written.
    */
   public static final Preferences.Key<Long> startDate = PreferencesKeys.longKey("startDate");
   public static final Preferences.Key<Long> lastChangeDate = PreferencesKeys.longKey("lastChangeDate");
   public static final Preferences.Key<Long> finishDate = PreferencesKeys.longKey("finishDate");
}
