/*
 * Stand-in for the CSJ (Pangle) ad SDK's Bridge: a call by number with a ValueSet, answered as the
 * requested type.
 */
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int id, ValueSet valueSet, Class<T> type);

    ValueSet values();
}
