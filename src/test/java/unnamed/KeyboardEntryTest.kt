package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.di.DatabaseModule
import com.bradelin.goledger.editor.EditorViewModel
import com.bradelin.goledger.editor.toolbar.restBudgetPill.RestBudgetPillViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyboardEntryTest {
    // ComponentActivity is not in the app's manifest: it is made known before the compose rule
    // starts it.
    @get:Rule(order = 0)
    val register = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            val component = ComponentName(context, ComponentActivity::class.java)
            shadowOf(context.packageManager).addActivityIfNotPresent(component)
            shadowOf(context.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var database: DatabaseModule
    private lateinit var repository: SpendsRepository
    private lateinit var spends: SpendsViewModel
    private lateinit var app: AppViewModel
    private lateinit var editor: EditorViewModel

    @Before
    fun setUp() {
        val context = compose.activity.applicationContext
        database = Room.inMemoryDatabaseBuilder(context, DatabaseModule::class.java)
            .addMigrations(*DatabaseModule.ACTUAL_PLACEHOLDER).allowMainThreadQueries().build()
        repository = SpendsRepository(context, database)
        spends = SpendsViewModel(SavedStateHandle(), repository)
        app = AppViewModel(SavedStateHandle(), ContextHolder(context))
        editor = EditorViewModel(SavedStateHandle())
        // 300 over three days: 100 a day.
        runBlocking { UpdateBudgetLambda(spends, BigDecimal("300"), Date(System.currentTimeMillis() + 2 * 86400000L), null).invoke(this) }
        compose.setContent { Keyboard(spendsViewModel = spends, appViewModel = app, editorViewModel = editor) }
    }

    @After
    fun tearDown() = database.close()

    private fun key(label: String) = compose.onNodeWithText(label).performClick()

    // The keys in order: 7 8 9 backspace, 4 5 6, 1 2 3, 0 dot, apply/delete.
    private fun applyKey() = compose.onAllNodes(hasClickAction())[12].performClick()

    private fun restToday(): BigDecimal {
        val pill = RestBudgetPillViewModel(SavedStateHandle(), repository)
        pill.update(compose.activity, BigDecimal.ZERO)
        await { pill.restBudget.value != null }
        return pill.restBudget.value!!
    }

    private fun stored(): List<Transaction> = runBlocking { repository.loadSpends() }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun typing125AndApplyingStoresTheSpend() {
        // Today's spent lives in a DataStore that outlives a test in this JVM, so the rest is read
        // before typing.
        val before = restToday()
        key("1"); key("2"); key("5")
        compose.runOnIdle { assertEquals("125", editor.amountText.value) }
        applyKey()
        await { stored().size == 1 }
        assertEquals(0, BigDecimal("125").compareTo(stored().single().amount))
        assertEquals(EditBlock.OPEN_HISTORY, app.events.value)
        compose.runOnIdle { assertEquals(null, editor.amountText.value) }
        await { restToday() == before.subtract(BigDecimal("125")) }
        assertEquals(before.subtract(BigDecimal("125")), restToday())
        // Nothing typed: the apply key saves nothing.
        applyKey()
        compose.waitForIdle()
        assertEquals(1, stored().size)
    }

    @Test
    fun editingAndDeletingASpend() {
        key("1"); key("2"); key("5"); applyKey()
        await { stored().size == 1 }
        // The history's swipe-edit puts the stored spend into the editor.
        compose.runOnIdle {
            editor.spent = stored().single()
            editor.amountText.value = "125"
            editor.state.value = SpentEditState.EDIT_SPENT
            editor.setEditorMode(EditorMode.EDIT)
        }
        compose.onAllNodes(hasClickAction())[3].performClick() // backspace: 12
        key("0")
        compose.runOnIdle { assertEquals("120", editor.amountText.value) }
        applyKey()
        await { stored().singleOrNull()?.amount?.compareTo(BigDecimal("120")) == 0 }
        assertEquals(0, BigDecimal("120").compareTo(stored().single().amount))

        compose.runOnIdle {
            editor.spent = stored().single()
            editor.amountText.value = "120"
            editor.state.value = SpentEditState.EDIT_SPENT
            editor.setEditorMode(EditorMode.EDIT)
        }
        // A long press on backspace clears the amount; at zero the apply key becomes delete.
        compose.onAllNodes(hasClickAction())[3].performTouchInput { longClick() }
        compose.waitForIdle()
        applyKey()
        await { stored().isEmpty() }
        assertEquals(0, stored().size)
    }
}
