package com.bradelin.goledger.base

import androidx.compose.runtime.DisposableEffectResult

// The amount field's cursor effect leaves nothing to undo.
class `TextFieldWithPaddingsKt$TextFieldWithPaddings$2$invoke$lambda$13$lambda$12$$inlined$onDispose$1` : DisposableEffectResult {
    override fun dispose() {}
}
