/*
 * Draws a speech-balloon layout in Compose: Balloon emits a Column whose first child is the Anchor
 * arrow and whose second is a rounded Box holding the caller's content. Both functions follow the
 * restart-group protocol. They merge incoming change flags with slot comparisons and skip when
 * every tracked argument is known to be unchanged. They then register a lambda so their scope can
 * be recomposed on its own. The arrow and the bubble take the same secondary theme color, and the
 * content sees the matching on-secondary color as its content color.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

public abstract class BalloonKt {
    /**
     * Draws the arrow on a Canvas. The flags in i carry two bits per argument, at 6, 48 and 384,
     * saying whether modifier, alignment and color are known to be the same or different.
     */
    public static final void Anchor(final Modifier modifier, final AnchorAlignment alignment, final long j, Composer composer, final int i) {
        int ForeignThunkState;
        Composer startRestartGroup = composer.startRestartGroup(661550888);
        // An argument whose flag bits in i are all zero is compared with its slot here. The
        // modifier sets 4 if changed or 2 if the same, alignment sets 32 or 16, and color sets 256
        // or 128.
        if ((i & 6) == 0) {
            ForeignThunkState = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            ForeignThunkState = i;
        }
        if ((i & 48) == 0) {
            ForeignThunkState |= startRestartGroup.changed(alignment) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            ForeignThunkState |= startRestartGroup.changed(j) ? 256 : 128;
        }
        // 147 masks bit 1 and the three "same" bits. 146 means all three arguments are the same (2
        // + 16 + 128) with no forced bit, so while the composer is skipping the whole group is
        // skipped.
        if ((ForeignThunkState & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(661550888, ForeignThunkState, -1, "com.bradelin.goledger.base.balloon.Anchor (Balloon.kt:78)");
            }
            startRestartGroup.startReplaceGroup(-1385646938);
            // The draw lambda is rebuilt only when alignment is flagged changed (32 in mask 112),
            // color is flagged changed (256 in mask 384), or color's state is unsure and the
            // composer reports a change. A first composition also builds it, because the slot then
            // holds Empty.
            int changed = ((ForeignThunkState & 112) == 32 ? 1 : 0)
                    | ((((ForeignThunkState & 896) ^ 384) <= 256 || !startRestartGroup.changed(j)) && (ForeignThunkState & 384) != 256 ? 0 : 1);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AlignmentArrowDrawer(j, alignment);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 onDraw = (Function1) rememberedValue;
            startRestartGroup.endReplaceGroup();
            // Only the modifier bits (mask 14) are forwarded, since Canvas's second argument is
            // the local lambda and not a caller argument.
            CanvasKt.Canvas(modifier, onDraw, startRestartGroup, ForeignThunkState & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup gives null when no restart scope is needed. Otherwise the scope gets a
        // ContentLambda holding the same four arguments and flags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLambda(modifier, alignment, j, i));
        }
    }

    /**
     * Lays out the anchor above a padded, rounded bubble that holds content. The passed
     * anchorAlignment is kept only on skipped runs, and it goes back out through the restart
     * lambda.
     */
    public static final void Balloon(final Modifier modifier, final AnchorAlignment anchorAlignment, final ComposableLambda content, Composer composer, final int i) {
        int ForeignThunkState;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startRestartGroup = composer.startRestartGroup(1474032750);
        if ((i & 6) == 0) {
            ForeignThunkState = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            ForeignThunkState = i;
        }
        // The alignment slot gets 48 without any slot comparison. That sets the 16 bit the 147
        // mask checks, so skipping hinges only on the modifier and content flags.
        int i2 = ForeignThunkState | 48;
        if ((i & 384) == 0) {
            // content is compared with changedInstance, which compares by identity, as suits a
            // lambda.
            i2 |= startRestartGroup.changedInstance(content) ? 256 : 128;
        }
        AnchorAlignment alignment;
        if ((i2 & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            // On a skip the caller's alignment is kept, so the restart lambda hands back the value
            // it received.
            alignment = anchorAlignment;
        } else {
            // callers always use the default alignment
            alignment = AnchorAlignment.Center;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1474032750, i2, -1, "com.bradelin.goledger.base.balloon.Balloon (Balloon.kt:36)");
            }
            // Ordinal 0 maps to start, 1 to centered and 2 to end alignment of the column's
            // children.
            int i3 = alignment.ordinal();
            Alignment.Horizontal horizontal;
            if (i3 != 0) {
                if (i3 != 1) {
                    if (i3 != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    horizontal = Alignment.Companion.getEnd();
                } else {
                    horizontal = Alignment.Companion.getCenterHorizontally();
                }
            } else {
                horizontal = Alignment.Companion.getStart();
            }
            // Top arrangement stacks the anchor directly above the bubble, and the horizontal
            // alignment decides where each child sits across the column's width.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, startRestartGroup, 0);
            // The next steps emit the Column's layout node. Key hash, locals and the materialized
            // modifier are gathered before the node is opened, because the updater writes them
            // into it.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // No node can be emitted without an applier, so invalidApplier is reported first.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A fresh node is built only while inserting; on recomposition the existing one is
            // reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor_impl = startRestartGroup;
            Function2 keyHashSetter = ComposeNodeUpdater.setPolicyAndLocals(companion, constructor_impl, columnMeasurePolicy, constructor_impl, currentCompositionLocalMap);
            // The composite key hash is re-applied only on insert or when it differs from the
            // value remembered in the slot, which saves a write on each recomposition.
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                constructor_impl.updateRememberedValue(currentCompositeKeyHash);
                constructor_impl.apply(currentCompositeKeyHash, keyHashSetter);
            }
            ComposeNodeUpdater.set(constructor_impl, materializeModifier, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // 12 serves twice: as the anchor's second size argument and as the bubble's second
            // padding argument.
            float f = 12;
            Modifier anchorModifier = BalloonJava.size(modifierCompanion, 48, (int) f);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int $stable = MaterialTheme.$stable;
            // The flags forward the alignment slot bits (mask 112) and mark the modifier slot with
            // 6, both bits, since the modifier is built here. The color is not flagged, so Anchor
            // compares it itself.
            Anchor(anchorModifier, alignment, BalloonJava.secondary(materialTheme.getColorScheme(startRestartGroup, $stable)), startRestartGroup, (i2 & 112) | 6);
            // The color is read again for the bubble so that arrow and background share the same
            // secondary color.
            long secondary_0d7_KjU = BalloonJava.secondary(materialTheme.getColorScheme(startRestartGroup, $stable));
            int i4 = alignment.ordinal();
            RoundedCornerShape roundedCornerShape;
            // Corner radii follow the ordinal. Ordinal 0 squares the corner in roundedCorners'
            // first position, 2 squares the second, and 1 rounds all four at 24.
            if (i4 != 0) {
                if (i4 != 1) {
                    if (i4 != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    float radius = 24;
                    roundedCornerShape = BalloonJava.roundedCorners((int) radius, 0, (int) radius, (int) radius);
                } else {
                    roundedCornerShape = BalloonJava.roundedCorners(24, 24, 24, 24);
                }
            } else {
                int zeroRadius = 0;
                float radius = 24;
                roundedCornerShape = BalloonJava.roundedCorners(zeroRadius, (int) radius, (int) radius, (int) radius);
            }
            // Background is applied before padding, so the color fills the padded area and the
            // content is inset by 24 and 12.
            Modifier bubbleModifier = BalloonJava.padding(BalloonJava.background(modifierCompanion, secondary_0d7_KjU, roundedCornerShape), 24, (int) f);
            // The bubble is a Box aligned top-start that does not pass minimum constraints on to
            // its children (false).
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, bubbleModifier);
            Function0 constructor2 = companion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor_impl2 = startRestartGroup;
            Function2 keyHashSetter2 = ComposeNodeUpdater.setPolicyAndLocals(companion, constructor_impl2, maybeCachedBoxMeasurePolicy, constructor_impl2, currentCompositionLocalMap2);
            if (constructor_impl2.getInserting() || !Intrinsics.areEqual(constructor_impl2.rememberedValue(), currentCompositeKeyHash2)) {
                constructor_impl2.updateRememberedValue(currentCompositeKeyHash2);
                constructor_impl2.apply(currentCompositeKeyHash2, keyHashSetter2);
            }
            ComposeNodeUpdater.set(constructor_impl2, materializeModifier2, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Content is wrapped in a remembered composable lambda and run under the on-secondary
            // content color, so the content's default color pairs with the secondary background.
            CompositionLocalKt.CompositionLocalProvider(BalloonJava.onSecondaryContentColor(materialTheme.getColorScheme(startRestartGroup, $stable)), (Function2) ComposableLambdaKt.rememberComposableLambda(1891104426, true, new ComposableContentWrapper(content, 0), startRestartGroup, 54), startRestartGroup, ProvidedValue.$stable | 48);
            // The two endNode calls close the Box and then the Column, the reverse of the order
            // they were opened. Dropping either one would leave the node tree unbalanced.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final AnchorAlignment restartAlignment = alignment;
            // updateChangedFlags(i | 1) sets the forced bit, which the 147 mask includes, so the
            // restarted call cannot take the skip path.
            endRestartGroup.updateScope((restartComposer, changed) -> {
                Balloon(modifier, restartAlignment, content, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
