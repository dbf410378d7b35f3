/*
 * Compose lambda for the body of one animated history row. The constructor captures everything the
 * row needs, and invoke is called with the visibility scope, the composer and the change flags,
 * then draws HistoryList.Item for the row. The two State fields are read again on every
 * invocation, so the row always uses the current CalendarSettings and AppViewModel values rather
 * than the ones present when the lambda was built. Nothing in invoke reads the visibility scope or
 * the change flags it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bradelin.goledger.data.AppViewModel;
import com.bradelin.goledger.data.SpendsViewModel;
import com.bradelin.goledger.editor.EditorViewModel;

/**
 * Content of one animated history row (inside its AnimatedVisibility): the spend of the item with
 * its swipe actions. currency holds the CalendarSettings, appViewModel the AppViewModel, deleted
 * receives the spend swiped away; readOnly turns the swipes off; onClose closes the history once a
 * spend is opened in the editor.
 */
public final class AnimatedItemBody implements Function3 {
    public final LazyItemScope scope;
    public final int index;
    public final AnimatedItem item;
    public final State currency;
    public final boolean readOnly;
    public final EditorViewModel editor;
    public final NodeFactory onClose;
    public final SpendsViewModel spends;
    public final MutableState deleted;
    public final State appViewModel;

    public AnimatedItemBody(LazyItemScope scope, int index, AnimatedItem item, State currency, boolean readOnly, EditorViewModel editor, NodeFactory onClose, SpendsViewModel spends, MutableState deleted, State appViewModel) {
        this.scope = scope;
        this.index = index;
        this.item = item;
        this.currency = currency;
        this.readOnly = readOnly;
        this.editor = editor;
        this.onClose = onClose;
        this.spends = spends;
        this.deleted = deleted;
        this.appViewModel = appViewModel;
    }

    @Override
    public final Object invoke(Object visibilityScope, Object composer, Object changed) {
        // item is cast to Transaction and the state values to their types, so an AnimatedItem
        // holding anything else fails with ClassCastException during composition.
        HistoryList.Item((Transaction) this.item.getItem(), (CalendarSettings) this.currency.getValue(), this.readOnly, this.editor, this.onClose, this.spends, this.deleted, (AppViewModel) this.appViewModel.getValue(), (Composer) composer, 0);
        // Function3 must return an object to its Kotlin caller, so Unit stands for "no result".
        return Unit.INSTANCE;
    }
}
