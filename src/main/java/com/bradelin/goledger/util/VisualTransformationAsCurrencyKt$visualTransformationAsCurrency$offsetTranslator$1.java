/*
 * Maps cursor offsets between raw input and its currency-formatted display. Both directions first
 * put the delimiter in place of each '.' in the raw text. They then add or subtract
 * OffsetUtils.shiftOffset for that offset, and clamp the result into the length of the target
 * text.
 */
package com.bradelin.goledger.util;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.ranges.RangesKt;

import unnamed.OffsetUtils;
import unnamed.ItemStore;

public final class VisualTransformationAsCurrencyKt$visualTransformationAsCurrency$offsetTranslator$1 implements OffsetMapping {
  public final AnnotatedString text;

  public final String delimiter;

  /**
   * Its value is read on every call, so each mapping uses the formatted string the store holds at
   * that moment.
   */
  public final ItemStore formattedText;

  public VisualTransformationAsCurrencyKt$visualTransformationAsCurrency$offsetTranslator$1(
      AnnotatedString annotatedString, String formattedDelimiter, ItemStore itemStore) {
    this.text = annotatedString;
    this.delimiter = formattedDelimiter;
    this.formattedText = itemStore;
  }

  @Override
  public final int originalToTransformed(int offset) {
    int shift = OffsetUtils.shiftOffset(offset, this.text.getText().replace(".", this.delimiter), (String) this.formattedText.value)
        + offset;
    // Clamping keeps the cursor inside the display: a shifted offset of 12 on an 8-character
    // formatted string becomes 8, and a negative one becomes 0.
    return RangesKt.coerceIn(shift, 0, ((String) this.formattedText.value).length());
  }

  @Override
  public final int transformedToOriginal(int offset) {
    // The same shift is subtracted here to go back from the display to the raw text.
    int shift = offset
        - OffsetUtils.shiftOffset(offset, this.text.getText().replace(".", this.delimiter), (String) this.formattedText.value);
    return RangesKt.coerceIn(shift, 0, this.text.length());
  }
}
