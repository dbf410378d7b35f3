/*
 * Holds the editor and spends-calendar colours as constants built once at class load. It also
 * holds the animation used when a calendar day changes colour, plus two composable getters that
 * derive editor colours from the current MaterialTheme colour scheme. The derived colours follow
 * the active theme, while the constants stay fixed.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Fixed editor and spends-calendar colors, plus editor colors derived from the current theme.
 */
public abstract class CalendarColors {
    public static final int $stable = 0;
    /**
     * Each constant is a packed ARGB value turned into a Compose colour by ColorKt.Color.
     */
    public static final long editorBackground = ColorKt.Color(4294622240L);
    public static final long editorBorder = ColorKt.Color(4291234057L);
    public static final long editorHighlight = ColorKt.Color(4279787222L);
    public static final long editorSurface = ColorKt.Color(4291578888L);
    public static final long editorContainer = ColorKt.Color(4292678676L);
    public static final long editorOnSurface = ColorKt.Color(4282428418L);
    // Spends calendar: a day with nothing of its budget left, a day with all of it left, an
    // overspent day.
    public static final long remainingStart = ColorKt.Color(4294947584L);
    public static final long remainingEnd = ColorKt.Color(4282622023L);
    public static final long overspent = ColorKt.Color(4293212469L);

    /** How a spends-calendar day moves to its colour. */
    public static final AnimationSpec<Color> colorSpec() {
        // A 300 ms tween that starts at once and uses fast-out-slow-in easing.
        return AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing());
    }

    /**
     * Must be called during composition, since it reads the colour scheme through the composer; it
     * mixes the scheme's surface and surfaceVariant colours with fraction 0.56 in
     * ColorUtils.lerpColor.
     */
    public static final long getColorEditor(Composer composer) {
        // The trace start and end are guarded by the same check, so they stay paired whenever
        // composition tracing is on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1816234145, 0, -1, "com.bradelin.goledger.ui.<get-colorEditor> (Color.kt:45)");
        }
        long lerp = ColorUtils.lerpColor(FinishPeriodJava.surface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), FinishPeriodJava.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0.56f);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return lerp;
    }

    public static final long getColorOnEditor(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-598888029, 0, -1, "com.bradelin.goledger.ui.<get-colorOnEditor> (Color.kt:54)");
        }
        // onSurface is returned unblended, so editor text uses the theme's plain on-surface
        // colour.
        long onSurface_0d7_KjU = FinishPeriodJava.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return onSurface_0d7_KjU;
    }
}
