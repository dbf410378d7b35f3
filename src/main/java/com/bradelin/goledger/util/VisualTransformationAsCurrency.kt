package com.bradelin.goledger.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import unnamed.evaluate
import unnamed.format

/**
 * Shows the keypad's plain amount text as money ("1234.5" as "1,234.50"); a cursor at the end of
 * the plain text stays at the end of the shown one.
 */
fun visualTransformationAsCurrency() = VisualTransformation { text ->
    val formatted = text.text.evaluate().format(isMoney = true)
    TransformedText(AnnotatedString(formatted), object : OffsetMapping {
        override fun originalToTransformed(offset: Int) =
            if (offset >= text.length) formatted.length else offset.coerceIn(0, formatted.length)

        override fun transformedToOriginal(offset: Int) = offset.coerceIn(0, text.length)
    })
}
