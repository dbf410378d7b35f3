/*
 * Stand-in for the CSJ (Pangle) ad SDK's ValueSet: a set of values passed over a Bridge.
 */
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
}
