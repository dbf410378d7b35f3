/*
 * Disposable-effect cleanup that removes one balloon, keyed by its id, from the map held in the
 * balloon controller's live data and then publishes the result.
 */
package com.bradelin.goledger.base.balloon;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.MutableLiveData;

import com.bradelin.goledger.data.AppViewModel;

import java.util.Map;

import unnamed.BalloonState;
import unnamed.BalloonItem;
import kotlin.collections.MapsKt;

public final class BalloonProviderKt$BalloonProvider$3$4$1$invoke$lambda$2$lambda$1$$inlined$onDispose$1
        implements DisposableEffectResult {

    public final AppViewModel viewModel;
    public final BalloonItem balloonEntry;

    public BalloonProviderKt$BalloonProvider$3$4$1$invoke$lambda$2$lambda$1$$inlined$onDispose$1(
            AppViewModel viewModel, BalloonItem balloonEntry) {
        this.viewModel = viewModel;
        this.balloonEntry = balloonEntry;
    }

    @Override
    public final void dispose() {
        BalloonState entriesHolder = viewModel.balloonController;
        BalloonItem item = balloonEntry;
        MutableLiveData liveData = (MutableLiveData) entriesHolder.balloons;
        Map value = (Map) liveData.getValue();
        // Removes this balloon's entry and keeps the resulting read-only map compact.
        Map map;
        // A null map stays null rather than becoming empty.
        if (value != null) {
            Integer key = item.id;
            // The removal is made on a copy, so the map previously held by the live data is never
            // mutated.
            map = MapsKt.toMutableMap(value);
            map.remove(key);
            int size = map.size();
            // Example: removing the only key leaves size 0 and gives emptyMap; removing from two
            // keys leaves size 1, which toMap turns into a read-only copy; larger results stay as
            // mutable copies.
            if (size != 0) {
                if (size == 1) {
                    map = MapsKt.toMap(map);
                }
            } else {
                map = MapsKt.emptyMap();
            }
        } else {
            map = null;
        }
        // MutableLiveData.setValue must be called on the main thread.
        liveData.setValue(map);
    }
}
