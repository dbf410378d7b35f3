/*
 * Static wrappers around Android API 30 window-insets calls. The appearance helpers call
 * setSystemBarsAppearance, whose second argument is the mask of bits to change and whose first
 * gives their new values.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class WindowInsetsApi30 {
    public static void applyInsetsAndAlpha(WindowInsetsAnimationController windowInsetsAnimationController, Insets insets) {
        // Alpha is fully opaque and the animation fraction is 0.
        windowInsetsAnimationController.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }

    public static void clearLightAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Mask 16 is the light navigation bars flag; a value of 0 clears it and leaves the other
        // appearance bits as they are.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // Mask 8 is the light status bars flag, cleared here.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void setIgnoringVisibilityInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsetsIgnoringVisibility(i, insets);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void setVisibility(WindowInsets.Builder builder, int i, boolean z) {
        builder.setVisible(i, z);
    }

    public static WindowInsetsAnimationControlListener toControlListener(Object obj) {
        return (WindowInsetsAnimationControlListener) obj;
    }
}
