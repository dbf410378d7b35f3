/*
 * Applies a color and a light or dark icon style to the status bar or navigation bar of a
 * WindowInsetsHolder's window. Each method first sets the icon appearance through the insets
 * controller when one exists, then sets the bar color. The color goes through
 * SystemBarDefaults.colorTransform when light icons were asked for but the controller is missing
 * or does not report them as applied.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.view.Window;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * 系统栏样式应用函数的默认实现
 */
public interface SystemBarStyler {
    /**
     * 状态栏样式应用函数的默认实现
     *
     * @param windowInsetsHolder 窗口插入持有者
     * @param statusBarColor 状态栏颜色
     * @param isAppearanceLight 是否应用浅色图标样式
     */
    public static void applyStatusBarStyle(unnamed.WindowInsetsHolder windowInsetsHolder, long statusBarColor, boolean isAppearanceLight) {
        ColorTransform colorTransform = SystemBarDefaults.colorTransform;
        // getClass() throws NullPointerException on a null holder before anything else runs.
        windowInsetsHolder.getClass();
        Intrinsics.checkNotNullParameter(colorTransform, "transformColorForLightContent");

        WindowInsetsControllerCompat windowInsetsControllerCompat = windowInsetsHolder.insetsController;
        if (windowInsetsControllerCompat != null) {
            windowInsetsControllerCompat.setAppearanceLightStatusBars(isAppearanceLight);
        }
        Window window = windowInsetsHolder.window;
        // Without a window the icon style above is still applied, but no color is set.
        if (window == null) {
            return;
        }
        // The color is a packed Compose Color long; it is boxed for the transform, unboxed, then
        // converted to an ARGB int for the window.
        long statusBarColor2 = (isAppearanceLight && (windowInsetsControllerCompat == null || !windowInsetsControllerCompat.isAppearanceLightStatusBars())) ? ((Color) colorTransform.invoke(Color.box_impl(statusBarColor))).unbox_impl() : statusBarColor;
        window.setStatusBarColor(ColorKt.toArgb_8_81llA(statusBarColor2));
    }

    /**
     * 底部导航栏样式应用函数的默认实现
     *
     * @param windowInsetsHolder 窗口插入持有者
     * @param navigationBarColor 导航栏颜色
     * @param isAppearanceLight 是否应用浅色图标样式
     */
    public static void applyNavigationBarStyle(unnamed.WindowInsetsHolder windowInsetsHolder, long navigationBarColor, boolean isAppearanceLight) {
        ColorTransform colorTransform = SystemBarDefaults.colorTransform;
        windowInsetsHolder.getClass();
        Intrinsics.checkNotNullParameter(colorTransform, "transformColorForLightContent");

        WindowInsetsControllerCompat windowInsetsControllerCompat = windowInsetsHolder.insetsController;
        if (windowInsetsControllerCompat != null) {
            windowInsetsControllerCompat.setAppearanceLightNavigationBars(isAppearanceLight);
        }
        // On API 29 and up the window is passed to WindowCompat2.disableNavigationBarContrast
        // before the color is set.
        if (Build.VERSION.SDK_INT >= 29) {
            Window window = windowInsetsHolder.window;
            if (window != null) {
                WindowCompat2.disableNavigationBarContrast(window);
            }
        }
        Window window2 = windowInsetsHolder.window;
        if (window2 == null) {
            return;
        }
        // Same choice as for the status bar, checked against the navigation bar's light
        // appearance.
        long navBarColor = (isAppearanceLight && (windowInsetsControllerCompat == null || !windowInsetsControllerCompat.isAppearanceLightNavigationBars())) ? ((Color) colorTransform.invoke(Color.box_impl(navigationBarColor))).unbox_impl() : navigationBarColor;
        window2.setNavigationBarColor(ColorKt.toArgb_8_81llA(navBarColor));
    }
}
