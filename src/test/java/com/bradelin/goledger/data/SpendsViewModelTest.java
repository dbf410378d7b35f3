/*
 * Sends a spend through SpendsViewModel and checks two things against an in-memory Room database:
 * the stored transaction, and RecalcBudgetViewModel's budgetForToday. Both view models share one
 * SpendsRepository, so the budget and spend written through one are seen by the other. The Java
 * code reaches Kotlin suspend code through BuildersKt.runBlocking. awaitValue pumps the paused
 * main looper until the observed LiveData value arrives.
 */
package com.bradelin.goledger.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import com.bradelin.goledger.di.DatabaseModule;
import com.bradelin.goledger.recalcBudget.RecalcBudgetViewModel;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.SpendsRepository;
import unnamed.Transaction;
import unnamed.TransactionType;
import unnamed.UpdateBudgetLambda;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SpendsViewModelTest {

    @Test
    public void spendSavedThroughViewModelIsStoredAndTakenFromTodaysRest() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        // The database lives only in memory and is discarded by close() at the end.
        DatabaseModule database = Room.inMemoryDatabaseBuilder(context, DatabaseModule.class)
                .addMigrations(DatabaseModule.ACTUAL_PLACEHOLDER)
                .build();
        // One repository serves both view models and the direct read further down.
        SpendsRepository repository = new SpendsRepository(context, database);
        SpendsViewModel spendsViewModel = new SpendsViewModel(new SavedStateHandle(), repository);
        RecalcBudgetViewModel recalcBudgetViewModel = new RecalcBudgetViewModel(new SavedStateHandle(), repository);

        // A budget of 300 until the day after tomorrow: three days, 100.00 a day.
        Date finishDate = new Date(System.currentTimeMillis() + 2 * 86400000L);
        // runBlocking returns only after the budget has been saved, so the observer below starts
        // from the new budget.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new UpdateBudgetLambda(spendsViewModel, new BigDecimal("300"), finishDate, null));
        // A one-element array lets the lambda store each value, since a Java lambda cannot assign
        // a captured local.
        Object[] rest = new Object[1];
        Observer<Object> observer = value -> rest[0] = value;
        // observeForever needs no lifecycle owner, so the observer stays active until it is
        // removed at the end.
        recalcBudgetViewModel.budgetForToday.observeForever(observer);
        // BigDecimal.equals compares scale as well as value, so the expected rest must be written
        // as 100.00, not 100.
        awaitValue(rest, new BigDecimal("100.00"));

        spendsViewModel.addSpend(new BigDecimal("125"), new Date());
        // Spending 125 against today's 100.00 leaves 100.00 − 125 = −25.00, so today's rest is
        // allowed to go below zero.
        awaitValue(rest, new BigDecimal("-25.00"));

        // The Java lambda implements the suspend block: it takes the scope and the continuation
        // and passes the continuation to loadSpends.
        List<Transaction> spends = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loadSpends(continuation));
        assertEquals(1, spends.size());
        assertEquals(TransactionType.SPENT, spends.get(0).type);
        // compareTo ignores scale, so a stored 125.00 passes as well.
        assertEquals(0, new BigDecimal("125").compareTo(spends.get(0).amount));
        // A positive uid shows that the insert assigned the row an id.
        assertTrue(spends.get(0).uid > 0);
        recalcBudgetViewModel.budgetForToday.removeObserver(observer);
        database.close();
    }

    /**
     * Runs the main looper until the observed value equals the expected one, for at most 5 s.
     */
    private static void awaitValue(Object[] holder, Object expected) throws InterruptedException {
        // Each pass runs due main-looper work, which is where LiveData delivers values, then
        // sleeps 10 ms so that background database work can go on. On timeout the final assertion
        // reports the last value seen.
        long deadline = System.currentTimeMillis() + 5000;
        while (!expected.equals(holder[0]) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(expected, holder[0]);
    }
}
