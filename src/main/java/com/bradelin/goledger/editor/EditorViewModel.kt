package com.bradelin.goledger.editor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import unnamed.EditorMode
import unnamed.SpentEditState
import unnamed.Transaction
import java.math.BigDecimal
import java.util.Date

/**
 * The spend being typed or edited: its amount (as typed text and as a number), date, comment and
 * tag, the stored spend under edit, and the editor's state and mode.
 */
class EditorViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * The amount as the keypad shows it.
     */
    @JvmField
    val amountText = MutableLiveData<String>()

    @JvmField
    val state = MutableLiveData(SpentEditState.IDLE)

    @JvmField
    val editorMode = MutableLiveData(EditorMode.ADD)

    /**
     * The amount to save: the base amount plus what was typed.
     */
    @JvmField
    var amount: BigDecimal = BigDecimal.ZERO

    @JvmField
    var baseAmount: BigDecimal = BigDecimal.ZERO

    /**
     * The stored spend under edit; null while a new one is typed.
     */
    @JvmField
    var spent: Transaction? = null

    @JvmField
    var date: Date = Date()

    @JvmField
    val note = MutableLiveData<String>()

    @JvmField
    val textState = MutableLiveData<String>()

    @JvmField
    val tag = MutableLiveData<String>()

    /**
     * The tag text typed but not yet applied.
     */
    @JvmField
    val tagDraft = MutableLiveData<String>()

    fun applyAmount(typed: BigDecimal) {
        amount = baseAmount.add(typed)
    }

    fun setEditorMode(mode: EditorMode) {
        editorMode.value = mode
    }

    /**
     * Back to an empty new spend.
     */
    fun reset() {
        amountText.value = null
        amount = BigDecimal.ZERO
        baseAmount = BigDecimal.ZERO
        spent = null
        date = Date()
        note.value = null
        tagDraft.value = null
        state.value = SpentEditState.IDLE
        editorMode.value = EditorMode.ADD
    }
}
