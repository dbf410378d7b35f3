/*
 * Item content lambda for a lazy list that shows each AnimatedItem inside AnimatedVisibility. Each
 * item's own MutableTransitionState drives the visibility, so entries can animate in and out.
 * Compose calls invoke with the LazyItemScope, the item index, a Composer and change flags. invoke
 * looks the item up by index, wraps it in a movable group keyed by itemKey, and passes the
 * remaining captured state to an AnimatedItemBody, which renders the item's content: the
 * visibility state, the reduced-motion flag, the models, the remove callback, and the expanded and
 * hovered-title states.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bradelin.goledger.data.SpendsViewModel;
import com.bradelin.goledger.editor.EditorViewModel;

import java.util.List;

public final class AnimatedItemsContent implements Function4 {
   public final List items;
   public final Function1 itemKey;
   public final EnterTransition enter;
   public final ExitTransition exit;
   public final State visible;
   public final boolean reduceMotion;
   public final EditorViewModel model;
   public final NodeFactory onRemove;
   public final SpendsViewModel spends;
   public final MutableState expanded;
   public final State hoveredTitle;

   public AnimatedItemsContent(List items, Function1 itemKey, EnterTransition enter, ExitTransition exit, State visible, boolean reduceMotion, EditorViewModel model, NodeFactory onRemove, SpendsViewModel spends, MutableState expanded, State hoveredTitle) {
      this.items = items;
      this.itemKey = itemKey;
      this.enter = enter;
      this.exit = exit;
      this.visible = visible;
      this.reduceMotion = reduceMotion;
      this.model = model;
      this.onRemove = onRemove;
      this.spends = spends;
      this.expanded = expanded;
      this.hoveredTitle = hoveredTitle;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyItemScope scope = (LazyItemScope) scopeArg;
      int index = ((Number) indexArg).intValue();
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$items");
      int dirty;
      // If the caller has not already reported whether the scope changed, the Composer is asked: 4
      // marks the scope as changed and 2 marks it as unchanged.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // The index is handled the same way in the next bit pair, with 32 for changed and 16 for
      // unchanged.
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }
      // When the dirty bits say nothing relevant changed and the Composer allows skipping, the
      // previous output is kept and none of the body below runs.
      if ((dirty & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(233523125, dirty, -1, "com.bradelin.goledger.history.animatedItemsIndexed.<anonymous> (ListAnimation.kt:44)");
         }
         // The index comes from the lazy list and must lie within items, or List.get throws.
         AnimatedItem item = (AnimatedItem) this.items.get(index);
         // Keying the group by the item's own key lets its composition state move with it when
         // items reorder, rather than staying with the position.
         composer.startMovableGroup(14970371, this.itemKey.invoke(item.getItem()));
         MutableTransitionState state = item.getVisibility();
         // The content lambda is remembered, so one instance survives recompositions while its
         // captured values are refreshed, and AnimatedVisibility sees a stable content parameter.
         ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1938126416, true,
               new AnimatedItemBody(scope, index, item, this.visible, this.reduceMotion, this.model, this.onRemove, this.spends, this.expanded, this.hoveredTitle), composer, 54);
         int visibilityFlags = MutableTransitionState.$stable | 0x30000;
         // Visibility follows the item's transition state rather than a boolean, so changing that
         // state's target starts the enter or exit transition.
         AnimatedVisibilityKt.AnimatedVisibility(state, null, this.enter, this.exit, null, (Function3) content, composer, visibilityFlags, 18);
         // This call closes the movable group opened above, and the two calls must stay paired.
         composer.endMovableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      return Unit.INSTANCE;
   }
}
