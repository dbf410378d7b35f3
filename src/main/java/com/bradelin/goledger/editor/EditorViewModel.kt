/*
 * Keeps the editor's draft and the stored spend under edit. Keys arrive through onKeyboardEvent
 * and a stored spend arrives through load. reset, clearExpression, delete and setEditorMode bring
 * the draft back to an empty new spend. The delete itself runs in the spends view model's scope.
 */
package com.bradelin.goledger.editor

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradelin.goledger.data.SpendsViewModel
import kotlinx.coroutines.launch
import unnamed.DeleteSpentLambda
import unnamed.EffectKey
import unnamed.EditorMode
import unnamed.KeyboardAction
import unnamed.SwitchedCallback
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

    /**
     * state and editorMode start with values (IDLE and ADD). amountText, note, textState and
     * tagDraft have no value until set.
     */
    @JvmField
    val state = MutableLiveData(SpentEditState.IDLE)

    @JvmField
    val editorMode = MutableLiveData(EditorMode.ADD)

    /**
     * The amount to save: the base amount plus what was typed.
     */
    @JvmField
    var amount: BigDecimal = BigDecimal.ZERO

    /**
     * applyAmount adds this to every typed amount, and reset sets it back to zero.
     */
    @JvmField
    var baseAmount: BigDecimal = BigDecimal.ZERO

    /**
     * The stored spend under edit; null while a new one is typed.
     */
    @JvmField
    var spent: Transaction? = null

    @JvmField
    var date: Date = Date()

    /**
     * The spend's comment, which is its tag: the transactions table has no tag column, and the
     * finish-period split reads the comment as the tag.
     */
    @JvmField
    val note = MutableLiveData<String>()

    @JvmField
    val textState = MutableLiveData<String>()

    /**
     * The tag text typed but not yet applied.
     */
    @JvmField
    val tagDraft = MutableLiveData<String>()

    fun applyAmount(typed: BigDecimal) {
        // For example, a base of 10 and a typed 2.5 give 12.5, while a typed zero leaves just the
        // base.
        amount = baseAmount.add(typed)
    }

    /**
     * A keypad key (a digit with its [number], the dot, or backspace) edits the amount text in the
     * given mode.
     */
    fun onKeyboardEvent(mode: EditorMode, action: KeyboardAction, number: Int?) {
        SwitchedCallback(2, this, mutableStateOf(mode)).invoke(action, number)
    }

    /**
     * Long press on backspace: the amount text is emptied; a new spend goes back to an empty one.
     */
    fun clearExpression(mode: EditorMode) {
        // A new spend is cleared entirely through reset, while an edit only empties the text.
        // applyAmount(0) then leaves amount equal to baseAmount: zero after reset, or the kept
        // base (say 20) in an edit.
        if (mode == EditorMode.ADD) reset() else amountText.value = ""
        applyAmount(BigDecimal.ZERO)
    }

    /**
     * The delete key of an edit: the stored spend is deleted and the editor cleared.
     */
    fun delete(spendsViewModel: SpendsViewModel) {
        // Does nothing for a new spend, since there is no stored one to delete.
        val stored = spent ?: return
        // Launched in the spends view model's scope, so the delete runs there. reset follows at
        // once without waiting for it.
        spendsViewModel.viewModelScope.launch(block = DeleteSpentLambda(spendsViewModel, stored, true, null))
        reset()
    }

    /**
     * Opens the spend of [key] in the editor: a stored spend puts its amount in the amount text and
     * its comment in the tag; a new one keeps the editor as it is.
     */
    fun load(key: EffectKey) {
        val stored = key.spent ?: return
        spent = stored
        // toPlainString avoids exponent notation, so 1E+3 shows as 1000. baseAmount, amount, date
        // and the mode are left as they were.
        amountText.value = stored.amount.toPlainString()
        note.value = stored.comment
    }

    /**
     * Leaving an edit for ADD (the cancel card) drops it, as the back gesture does.
     */
    fun setEditorMode(mode: EditorMode) {
        // The check reads the old mode before it is overwritten. reset itself sets ADD, which the
        // next line sets again. Going from EDIT to EDIT, or ADD to ADD, drops nothing.
        if (mode == EditorMode.ADD && editorMode.value == EditorMode.EDIT) reset()
        editorMode.value = mode
    }

    /**
     * Back to an empty new spend.
     */
    fun reset() {
        // Set to null here, unlike the empty text that clearExpression leaves in an edit.
        amountText.value = null
        amount = BigDecimal.ZERO
        baseAmount = BigDecimal.ZERO
        spent = null
        // The date restarts at the moment of the reset.
        date = Date()
        note.value = ""
        tagDraft.value = ""
        state.value = SpentEditState.IDLE
        editorMode.value = EditorMode.ADD
    }
}
