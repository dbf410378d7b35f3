/*
 * Abstract base for named actions that copy their name, parameters and key from a ConfigSource's
 * action before subclasses run execute.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public abstract class BaseTimer {
    protected String name;
    protected DataHandler dataSink;
    protected ConfigSource source;
    protected Map<String, String> params;
    protected Context context;
    protected Action config;
    protected TimerHost reporter;
    protected String key;

    public void setDataSink(DataHandler dataHandler) {
        this.dataSink = dataHandler;
    }

    public void setSource(ConfigSource configSource) {
        this.source = configSource;
    }

    public void setReporter(TimerHost timerHost) {
        this.reporter = timerHost;
    }

    public BaseTimer(Context context) {
        this.context = context;
    }

    /**
     * Needs setSource first. A null action sets config to null but leaves name, params and key as
     * they were, so a reload can keep old values.
     */
    public void loadConfig() {
        Action action = this.source.action;
        this.config = action;
        if (action == null) {
            return;
        }
        this.params = action.params;
        this.name = action.name;
        this.key = action.scheme;
    }

    public String getName() {
        return this.name;
    }

    public abstract boolean execute(Object... objArr);
}
