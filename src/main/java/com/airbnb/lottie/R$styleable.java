/*
 * Exposes one public constant array of 21 ascending consecutive int values, read by index
 * elsewhere.
 */
package com.airbnb.lottie;

public final class R$styleable
{
  public static final int[] a = { 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756 };
}
