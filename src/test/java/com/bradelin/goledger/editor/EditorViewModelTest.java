package com.bradelin.goledger.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.lifecycle.SavedStateHandle;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import com.bradelin.goledger.data.SpendsViewModel;
import com.bradelin.goledger.di.DatabaseModule;
import com.bradelin.goledger.editor.toolbar.restBudgetPill.RestBudgetPillViewModel;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.EditorMode;
import unnamed.SpendsRepository;
import unnamed.SpentEditState;
import unnamed.Transaction;
import unnamed.UpdateBudgetLambda;
import unnamed.UpdateBudgetLambdaKt;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EditorViewModelTest {

    @Test
    public void dailyBudgetSplitsTheRestOverTheDaysLeftCountingToday() {
        Date now = new Date();
        // As the wallet's per-day preview: 100 / 3 at the budget's scale, floored to a whole amount.
        assertEquals(new BigDecimal("33"), UpdateBudgetLambdaKt.dailyBudgetOf(new BigDecimal("100"), new Date(now.getTime() + 2 * 86400000L), now));
        assertEquals(new BigDecimal("100"), UpdateBudgetLambdaKt.dailyBudgetOf(new BigDecimal("100"), now, now));
        // Past the finish day the rest is today's alone.
        assertEquals(new BigDecimal("100"), UpdateBudgetLambdaKt.dailyBudgetOf(new BigDecimal("100"), new Date(now.getTime() - 3 * 86400000L), now));
    }

    @Test
    public void saveSkipsZeroAddsNewAndReplacesEdited() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        DatabaseModule database = Room.inMemoryDatabaseBuilder(context, DatabaseModule.class)
                .addMigrations(DatabaseModule.ACTUAL_PLACEHOLDER)
                .build();
        SpendsRepository repository = new SpendsRepository(context, database);
        SpendsViewModel spendsViewModel = new SpendsViewModel(new SavedStateHandle(), repository);
        EditorViewModel editor = new EditorViewModel(new SavedStateHandle());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new UpdateBudgetLambda(spendsViewModel, new BigDecimal("300"), new Date(System.currentTimeMillis() + 2 * 86400000L), null));

        // 0.004 rounds to no cents: nothing is saved and the input stays.
        editor.applyAmount(new BigDecimal("0.004"));
        editor.save(EditorMode.ADD, spendsViewModel);
        assertEquals(new BigDecimal("0.004"), editor.amount);

        editor.reset();
        editor.applyAmount(new BigDecimal("125"));
        editor.note.setValue("  lunch ");
        editor.save(EditorMode.ADD, spendsViewModel);
        assertEquals(BigDecimal.ZERO, editor.amount);
        assertEquals(SpentEditState.IDLE, editor.state.getValue());
        List<Transaction> spends = awaitSpends(repository, 1);
        assertEquals("lunch", spends.get(0).comment);

        // The spend is taken from today's spent after its row is stored.
        long deadline = System.currentTimeMillis() + 5000;
        while (!new BigDecimal("125.00").equals(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(repository.dailySpent(), continuation)))
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        RestBudgetPillViewModel pill = new RestBudgetPillViewModel(new SavedStateHandle(), repository);
        pill.update(context, new BigDecimal("5"));
        deadline = System.currentTimeMillis() + 5000;
        while (pill.restBudget.getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // 100.00 a day, 125 spent today, 5 being typed.
        assertEquals(new BigDecimal("-30.00"), pill.restBudget.getValue());

        editor.spent = spends.get(0);
        editor.applyAmount(new BigDecimal("80"));
        editor.note.setValue("dinner");
        editor.save(EditorMode.EDIT, spendsViewModel);
        assertNull(editor.spent);
        deadline = System.currentTimeMillis() + 5000;
        List<Transaction> after = awaitSpends(repository, 1);
        while (after.get(0).uid == spends.get(0).uid && System.currentTimeMillis() < deadline) {
            after = awaitSpends(repository, 1);
        }
        assertEquals(0, new BigDecimal("80").compareTo(after.get(0).amount));
        assertEquals("dinner", after.get(0).comment);
        database.close();
    }

    private static List<Transaction> awaitSpends(SpendsRepository repository, int count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        List<Transaction> spends;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            spends = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> repository.loadSpends(continuation));
        } while (spends.size() != count && System.currentTimeMillis() < deadline);
        assertEquals(count, spends.size());
        return spends;
    }
}
