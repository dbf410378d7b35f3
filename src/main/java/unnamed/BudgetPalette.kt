package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Colours of the rest-and-spent budget card: the wavy fill drawn behind the amount, as wide as the
 * spent share of the budget.
 */
class BudgetPalette(val fillColor: Color)
