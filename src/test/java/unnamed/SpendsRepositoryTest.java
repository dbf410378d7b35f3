/*
 * Checks SpendsRepository against a fresh in-memory Room database of DatabaseModule under
 * Robolectric, with one database and one repository per test so no stored data crosses tests. Each
 * test first sets a budget of 300 ending two days ahead. It then calls the repository's suspend
 * functions from Java through BuildersKt.runBlocking, passing the lambda's continuation as their
 * last argument, and reads the repository's flows with FlowKt.first. Each call finishes before the
 * next starts, and each test closes its database last.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import com.bradelin.goledger.di.DatabaseModule;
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

/**
 * Robolectric supplies Android classes on the JVM; naming the plain framework Application means no
 * app-specific Application subclass is created for these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SpendsRepositoryTest {

    @Test
    public void savedSpendIsReadBackAndTakenFromToday() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        // As StorageModule builds it, but in memory.
        DatabaseModule database = Room.inMemoryDatabaseBuilder(context, DatabaseModule.class)
                .addMigrations(DatabaseModule.ACTUAL_PLACEHOLDER)
                .build();
        SpendsRepository repository = new SpendsRepository(context, database);
        // Two days of 86400000 ms each, so the budget period ends 172800000 ms (48 hours) from
        // now.
        Date finishDate = new Date(System.currentTimeMillis() + 2 * 86400000L);

        // runBlocking waits for setBudget to complete, so the budget is stored before the spend is
        // added.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.setBudget(new BigDecimal("300"), finishDate, continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.addSpent(
                new Transaction(TransactionType.SPENT, new BigDecimal("12.50"), new Date(), "lunch"), continuation));

        // runBlocking returns the suspend function's own result, here the list read from storage.
        List<Transaction> spends = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loadSpends(continuation));
        assertEquals(1, spends.size());
        Transaction spend = spends.get(0);
        assertEquals(TransactionType.SPENT, spend.type);
        assertEquals(new BigDecimal("12.50"), spend.amount);
        assertEquals("lunch", spend.comment);
        // The Transaction was built without a uid, so a positive one here comes from the database
        // on insert.
        assertTrue(spend.uid > 0);

        // first takes the flow's first emitted value and stops collecting. BigDecimal.equals also
        // compares scale, so the value must come back as 12.50; 12.5 would fail.
        Object dailySpent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(repository.dailySpent(), continuation));
        assertEquals(new BigDecimal("12.50"), dailySpent);
        Object spent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(repository.spent(), continuation));
        // A spend dated today counts in dailySpent but, per this assertion, not in spent, which
        // stays zero at scale 2.
        assertEquals(new BigDecimal("0.00"), spent);
        database.close();
    }

    @Test
    public void anEarlierDaysSpendRemovedGivesItsShareOfTheDailyBudgetBack() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        DatabaseModule database = Room.inMemoryDatabaseBuilder(context, DatabaseModule.class)
                .addMigrations(DatabaseModule.ACTUAL_PLACEHOLDER)
                .build();
        SpendsRepository repository = new SpendsRepository(context, database);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                repository.setBudget(new BigDecimal("300"), new Date(System.currentTimeMillis() + 2 * 86400000L), continuation));
        // Baseline daily budget, read before any spend exists.
        Object dailyBudget = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(repository.dailyBudget(), continuation));

        // Yesterday's 10 takes its share (10 over the days left) from the daily budget.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.addSpent(
                new Transaction(TransactionType.SPENT, new BigDecimal("10"), new Date(System.currentTimeMillis() - 86400000L), ""), continuation));
        // Only checks that the value changed, not whether it went up or down.
        assertNotEquals(dailyBudget, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(repository.dailyBudget(), continuation)));
        // Read back so removeSpent gets the stored row with its uid rather than the uid-less
        // object passed to addSpent.
        List<Transaction> stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loadSpends(continuation));

        // Removed, it gives the share back and leaves the period's spent as before.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.removeSpent(stored.get(0), continuation));
        // Must match the baseline exactly, scale included, since BigDecimal.equals is used.
        assertEquals(dailyBudget, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(repository.dailyBudget(), continuation)));
        assertEquals(new BigDecimal("0.00"), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(repository.spent(), continuation)));
        database.close();
    }
}
