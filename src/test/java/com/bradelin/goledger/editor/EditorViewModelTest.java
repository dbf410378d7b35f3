/*
 * Tests UpdateBudgetLambdaKt.dailyBudgetOf, which divides a rest by the days left until a finish
 * date, counting today. There is one case each for a finish date two days ahead, on today and
 * three days past, all at the same moment now.
 */
package com.bradelin.goledger.editor;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.UpdateBudgetLambdaKt;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EditorViewModelTest {

    @Test
    public void dailyBudgetSplitsTheRestOverTheDaysLeftCountingToday() {
        Date now = new Date();
        // As the wallet's per-day preview: 100 / 3 at the budget's scale, floored to a whole amount.
        assertEquals(new BigDecimal("33"), UpdateBudgetLambdaKt.dailyBudgetOf(new BigDecimal("100"), new Date(now.getTime() + 2 * 86400000L), now));
        // A finish on today leaves one day, so the whole 100 belongs to today.
        assertEquals(new BigDecimal("100"), UpdateBudgetLambdaKt.dailyBudgetOf(new BigDecimal("100"), now, now));
        // Past the finish day the rest is today's alone.
        assertEquals(new BigDecimal("100"), UpdateBudgetLambdaKt.dailyBudgetOf(new BigDecimal("100"), new Date(now.getTime() - 3 * 86400000L), now));
    }
}
