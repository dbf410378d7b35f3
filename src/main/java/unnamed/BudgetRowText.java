/*
 * Draws one row of a widget's budget figure as text images through Glance. For an active budget it
 * formats the amount as short currency text, splits it into runs with and without surrogate chars,
 * and draws each run. NOT_SET and END_PERIOD draw a localized title instead, and IS_OVER draws
 * nothing. Each branch opens and closes its own replace group, and the font size follows
 * widgetSize.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.glance.layout.RowScope;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.ColorProvider;

import com.bradelin.goledger.R;
import com.bradelin.goledger.widget.extend.ExtendWidget;

import java.math.BigDecimal;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Currency;

public final class BudgetRowText implements ColumnContent {
   public final BudgetMode budgetStatus;
   public final Context context;
   public final BigDecimal amount;
   public final String currencyCode;
   public final long widgetSize;
   public final ColorProvider textColor;

   public BudgetRowText(long widgetSize, BudgetMode budgetStatus, Context context, ColorProvider textColor, String
   currencyCode, BigDecimal amount) {
      this.budgetStatus = budgetStatus;
      this.context = context;
      this.amount = amount;
      this.currencyCode = currencyCode;
      this.widgetSize = widgetSize;
      this.textColor = textColor;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      RowScope scope = (RowScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$Row");
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(529427448, changed, -1, "com.bradelin.goledger.widget.extend.ExtendWidgetContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExtendWidgetContent.kt:178)");
      }

      BudgetMode notSet = BudgetMode.NOT_SET;
      BudgetMode isOver = BudgetMode.IS_OVER;
      long widgetSize = this.widgetSize;
      BudgetMode budgetStatus = this.budgetStatus;
      // The amount is shown only for a status other than NOT_SET, IS_OVER and END_PERIOD.
      if (budgetStatus != notSet && budgetStatus != isOver && budgetStatus != BudgetMode.END_PERIOD) {
         // Compose needs each startReplaceGroup matched by endReplaceGroup on the same path before
         // the function returns.
         composer.startReplaceGroup(1765888004);
         ArrayList parts = (ArrayList) CollectionsKt.toMutableList(EmptyList.INSTANCE);
         String currencyCode = this.currencyCode;
         Currency currency = null;
         try {
            // Currency.getInstance throws for a null code or one that is not an ISO 4217 code,
            // which leaves currency null.
            currency = Currency.getInstance(currencyCode);
         } catch (Exception e) {
            // not a known currency code, handled below
         }

         CalendarSettings settings;
         // A known ISO code gives FROM_LIST, and any other non-empty code except the literal
         // "null" is kept as CUSTOM. A null code, "" or "null" gives NONE with no code.
         if (currency != null) {
            TextSelectionMode mode = TextSelectionMode.FROM_LIST;
            settings = new CalendarSettings(currencyCode, mode);
         } else if (currencyCode != null && currencyCode.length() != 0 && !currencyCode.equals("null")) {
            TextSelectionMode mode = TextSelectionMode.CUSTOM;
            settings = new CalendarSettings(currencyCode, mode);
         } else {
            TextSelectionMode mode = TextSelectionMode.NONE;
            settings = new CalendarSettings(null, mode);
         }

         String text = ObjectUtils.formatCurrencyShort(this.context, this.amount, settings, 0, 0, 120);
         // Split the text into runs of graphemes that do or do not contain surrogate chars
         BreakIterator iterator = BreakIterator.getCharacterInstance();
         iterator.setText(text);
         // end is the first grapheme boundary, so [start, end) is always the grapheme being
         // classified.
         int end = iterator.next();
         int start = 0;
         // previousSurrogate starts at 0, so if the first grapheme has a surrogate, an empty run
         // "" from [0, 0) is added first.
         int previousSurrogate = 0;
         int runStart = 0;
         while (true) {
            String grapheme = text.substring(start, end);
            Intrinsics.checkNotNullExpressionValue(grapheme, "substring(...)");
            char[] chars = grapheme.toCharArray();
            Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
            int surrogate = 0;
            for (char ch : chars) {
               if ('\ud800' <= ch && ch < '\ue000') {
                  surrogate = 1;
                  break;
               }
            }

            // A change of class closes the run that began at runStart, and the current grapheme
            // opens the next run.
            if (previousSurrogate != surrogate) {
               String run = text.substring(runStart, start);
               Intrinsics.checkNotNullExpressionValue(run, "substring(...)");
               parts.add(run);
               runStart = start;
            }

            int nextEnd = iterator.next();
            // A result of -1 (DONE) means the current grapheme is the last one, so the open run up
            // to end is added and drawing begins. For example, two digits followed by one
            // surrogate-pair symbol give two runs.
            if (nextEnd == -1) {
               String run = text.substring(runStart, end);
               Intrinsics.checkNotNullExpressionValue(run, "substring(...)");
               parts.add(run);
               for (String part : (ArrayList<String>) parts) {
                  // Amount font size: XXL 56, XL 52, S 32, XS 24, any other size 42.
                  int fontSize = widgetSize == ExtendWidget.Companion.getSizeXxl() ? 56
                          : widgetSize == ExtendWidget.Companion.getSizeXl() ? 52
                          : widgetSize == ExtendWidget.Companion.getSizeS() ? 32
                          : widgetSize == ExtendWidget.Companion.getSizeXs() ? 24 : 42;
                  ColorProvider textColor = this.textColor;
                  TextStyle style = GlanceJava.boldTextStyle(textColor, fontSize);
                  char[] partChars = part.toCharArray();
                  Intrinsics.checkNotNullExpressionValue(partChars, "toCharArray(...)");
                  boolean hasSurrogate = false;
                  for (char ch : partChars) {
                     if ('\ud800' <= ch && ch < '\ue000') {
                        hasSurrogate = true;
                        break;
                     }
                  }

                  // hasSurrogate is taken from the run's own chars, and each run was built from
                  // graphemes of one class.
                  CanvasTextKt.TextAsImage(null, part, style, hasSurrogate, composer, 0, 1);
               }

               composer.endReplaceGroup();
               break;
            }

            // Advance so that the next grapheme is [end, nextEnd).
            start = end;
            end = nextEnd;
            previousSurrogate = surrogate;
         }
      } else if (budgetStatus != isOver) {
         composer.startReplaceGroup(1768619104);
         String title = this.context.getResources().getString(budgetStatus == notSet ? R.string.budget_not_set : R.string.finish_period_title);
         Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
         // Title font size: XXL 42, XL 36, XS 18, any other size (including S) 24.
         int fontSize = widgetSize == ExtendWidget.Companion.getSizeXxl() ? 42
                 : widgetSize == ExtendWidget.Companion.getSizeXl() ? 36
                 : widgetSize == ExtendWidget.Companion.getSizeXs() ? 18 : 24;
         ColorProvider textColor = this.textColor;
         CanvasTextKt.TextAsImage(null, title, GlanceJava.boldTextStyle(textColor, fontSize), false, composer, 0, 9);
         composer.endReplaceGroup();
      } else {
         // IS_OVER draws nothing but still opens and closes its own group, so each status keeps a
         // distinct group.
         composer.startReplaceGroup(1769659867);
         composer.endReplaceGroup();
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return Unit.INSTANCE;
   }
}
