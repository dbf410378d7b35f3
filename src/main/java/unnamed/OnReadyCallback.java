/*
 * Collects the settings for one balloon, namely its anchor point, composable content and close
 * action, and show publishes them to the AppViewModel's balloon controller. The fields may be
 * reassigned between calls, and each show call adds a new item and records its id in lastId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.PointF;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.lifecycle.MutableLiveData;

import com.bradelin.goledger.data.AppViewModel;

import java.util.Map;

public final class OnReadyCallback {
    public PointF anchor;
    public ComposableLambda content;
    public final AppViewModel viewModel;
    public Function0 onClose;
    /**
     * -1 until the first show call, and afterwards the id of the most recent balloon.
     */
    public int lastId;

    public OnReadyCallback(AppViewModel appViewModel) {
        Intrinsics.checkNotNullParameter(appViewModel, "appViewModel");
        this.viewModel = appViewModel;
        this.anchor = new PointF(0.0f, 0.0f);
        this.content = ComposableHolder.defaultContent;
        this.onClose = new EmptyAction(0);
        this.lastId = -1;
    }

    public final void show() {
        BalloonState balloonState = this.viewModel.balloonController;
        ComposableLambda composableLambda = this.content;
        PointF pointF = this.anchor;
        Function0 nodeFactory = this.onClose;
        balloonState.getClass();
        Intrinsics.checkNotNullParameter(composableLambda, "content");
        Intrinsics.checkNotNullParameter(pointF, "anchor");
        Intrinsics.checkNotNullParameter(nodeFactory, "onClose");
        MutableLiveData liveData = (MutableLiveData) balloonState.balloons;
        Map map = (Map) liveData.getValue();
        if (map != null) {
            // plus returns a new map, so the LiveData gets a fresh instance; with nextId 5 the
            // item is keyed 5, lastId becomes 5 and nextId becomes 6.
            map = MapsKt.plus(map, new Pair(balloonState.nextId, new BalloonItem(balloonState.nextId, composableLambda, pointF, nodeFactory)));
        } else {
            // If the live map is null, null is set again, yet an id is still used up.
            map = null;
        }
        liveData.setValue(map);
        this.lastId = balloonState.nextId;
        balloonState.nextId++;
    }
}
