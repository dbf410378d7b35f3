/*
 * Stand-in for the GDT ad SDK's LiteAbstractAD: base of its ad objects; nothing loaded is valid.
 */
package com.qq.e.ads;

public abstract class LiteAbstractAD {
    public boolean isValid() {
        return false;
    }
}
