/*
 * Displays evaluated, money-formatted text in place of the raw keypad text. The offset translator
 * receives the raw text, the decimal separator and the formatted string in an ItemStore, all built
 * afresh on every pass.
 */
package com.bradelin.goledger.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import unnamed.ItemStore
import unnamed.decimalSeparator
import unnamed.evaluate
import unnamed.format

/**
 * Shows the keypad's plain amount text as money ("1234.5" as "1,234.50"), cursor offsets mapped
 * by the offset translator.
 */
fun visualTransformationAsCurrency() = VisualTransformation { text ->
    val formatted = text.text.evaluate().format(isMoney = true)
    TransformedText(AnnotatedString(formatted), `VisualTransformationAsCurrencyKt$visualTransformationAsCurrency$offsetTranslator$1`(text, decimalSeparator(), ItemStore().apply { value = formatted }))
}
