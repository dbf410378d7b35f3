package com.bradelin.goledger.util;

import android.util.Log;

import androidx.compose.runtime.DisposableEffectResult;

import com.bradelin.goledger.data.AppViewModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import unnamed.BarController;
import unnamed.BarStyle;
import unnamed.NodeFactory;

/**
 * Pops this screen's system bar style off the shared list and reapplies the next remaining one.
 */
public final class SetSystemBarStyleKt$setSystemStyle$lambda$5$lambda$4$$inlined$onDispose$2 implements DisposableEffectResult {
  public final AppViewModel viewModel;

  public final BarController window;

  public SetSystemBarStyleKt$setSystemStyle$lambda$5$lambda$4$$inlined$onDispose$2(
      AppViewModel appViewModel, BarController systemBarWindow) {
    this.viewModel = appViewModel;
    this.window = systemBarWindow;
  }

  @Override
  public final void dispose() {
    AppViewModel appViewModel = this.viewModel;
    // Drop this screen's style, then reapply the one that remains.
    ArrayList listOfSystemBarStyle = appViewModel.statusBarStyles;
    // The guard keeps dispose from throwing if the list was already emptied.
    if (!listOfSystemBarStyle.isEmpty()) {
      listOfSystemBarStyle.remove(CollectionsKt.getLastIndex(listOfSystemBarStyle));
    }
    // After the pop, the new last entry (the screen now on top) is reapplied; if the list is now
    // empty, nothing is reapplied and the bars keep their current look.
    NodeFactory noArgAction = (NodeFactory) CollectionsKt.lastOrNull(appViewModel.statusBarStyles);
    if (noArgAction != null) {
      BarStyle statusBarStyle = (BarStyle)noArgAction.invoke();

      Log.d("setSystemStyle", "dispose statusBarDarkIcons = " + statusBarStyle.statusBarDarkIcons);
      long statusBarColor = statusBarStyle.statusBarColor;
      boolean statusBarDarkIcons = statusBarStyle.statusBarDarkIcons;
      BarController window = this.window;
      // Status and navigation bars are both set from the same style entry, so neither is left with
      // the disposed screen's style.
      window.setStatusBar(statusBarColor, statusBarDarkIcons);
      window.setNavigationBar(statusBarStyle.navigationBarColor, statusBarStyle.navigationBarDarkIcons);
    }
  }
}
