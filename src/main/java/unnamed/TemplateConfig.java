/*
 * Lazily created singleton holding six untyped slots.
 */
package unnamed;

public final class TemplateConfig {
    public Object slot1;
    public Object slot2;
    public Object slot3;
    public Object slot4;
    public Object slot5;
    public Object slot6;

    /**
     * volatile lets the double-checked locking below publish a fully built instance; the lock is
     * taken only while the first check sees null.
     */
    public static volatile TemplateConfig instance;

    public static TemplateConfig getInstance() {
        if (instance == null) {
            synchronized (TemplateConfig.class) {
                if (instance == null) {
                    instance = new TemplateConfig();
                }
            }
        }
        return instance;
    }
}
