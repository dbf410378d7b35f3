/*
 * A mutable holder with no logic of its own; every field starts at its Java default, null or
 * false, until its owner sets it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The state of one ad request: the loaded ad (null once closed or failed), the unit id, the
 * request id, the handler its events go to, whether its error was reported, and what runs when it
 * ends.
 */
public final class AdState {
    public Object ad;
    public String slotId;
    public String requestId;
    public Object callbacks;
    public boolean errorReported;
    public Function0 onFinish;
}
