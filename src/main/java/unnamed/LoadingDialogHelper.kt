/*
 * Keeps one shared slot for the loading sheet that every activity uses.
 */
package unnamed

import com.belvinex.shared.ui.dialog.ProgressBottomDialog

/**
 * Holds the loading sheet a BaseActivity shows for a view model's loading message (CompositeLambda
 * kind 4), so that the message that ends the loading dismisses it (DismissProgressDialog).
 */
class LoadingDialogHelper private constructor() {
    @JvmField
    var dialog: ProgressBottomDialog? = null

    companion object {
        private val instance = LoadingDialogHelper()

        @JvmStatic
        fun getInstance(): LoadingDialogHelper? = instance
    }
}
