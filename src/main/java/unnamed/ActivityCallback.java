/*
 * Callback whose kind chooses what happens with the incoming value for the held MainActivity. Kind
 * 0 takes a UserState and refreshes the activity's feature flag, session id and user-enabled state
 * from AppUtils and NetworkUtils. Kind 1 and every other kind take a list of ad platforms. When
 * ads are enabled in AppUtils.config and not disabled by NetworkUtils, they mark an ad as showing
 * and start a load through AdLoader: an interstitial for kind 1, a reward video for other kinds.
 * Otherwise they clear the loading flag.
 */
package unnamed;

import kotlin.Unit;

import com.bradelin.goledger.MainActivity;

import java.util.List;
import java.util.UUID;

public final class ActivityCallback implements Callback {
    public final MainActivity activity;
    /**
     * Selects the branch in invoke: 0 for user state, 1 for interstitial ads, anything else for
     * reward video ads.
     */
    public final int kind;

    public ActivityCallback(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts as false, so a missing NetworkUtils.userState publishes false rather than null.
        Boolean bool = false;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                UserState userState = (UserState) obj;
                MainActivity mainActivity = this.activity;
                Boolean isFeatureEnabled = AppUtils.isFeatureEnabled();
                mainActivity.featureEnabled.setValue(isFeatureEnabled);
                String configuredSessionId = AppUtils.getConfiguredSessionId();
                mainActivity.sessionId.setValue(configuredSessionId);
                UserState currentState = NetworkUtils.userState;
                if (currentState != null) {
                    bool = Boolean.valueOf(currentState.enabled);
                }
                mainActivity.userEnabled.setValue(bool);
                return unit;
            case 1:
                List list = (List) obj;
                int i = MainActivity.$stable;
                // A null list returns at once and leaves isLoading as it was; only a non-null list
                // with ads off clears it.
                if (list != null) {
                    AdConfig adConfig = AppUtils.config;
                    MainActivity mainActivity2 = this.activity;
                    // All three must hold: config present, isEnable set and
                    // NetworkUtils.isAdDisabled false. The config is then read again before use.
                    if (adConfig != null && adConfig.isEnable && !NetworkUtils.isAdDisabled()) {
                        AdConfig currentConfig = AppUtils.config;
                        if (currentConfig != null) {
                            InterstitialAdConfig interstitialAd = currentConfig.interstitialAd;
                            if (interstitialAd != null && interstitialAd.enabled) {
                                // adShowing is set before loading starts, including the case where
                                // filtering leaves no platform.
                                mainActivity2.getAdViewModel().adShowing = true;
                                AdCallbackAdapter adCallbackAdapter = new AdCallbackAdapter(mainActivity2, 7);
                                ActivityAction activityAction = new ActivityAction(mainActivity2, 0);
                                List filtered = AdLoader.filterPlatforms(list);
                                // With no platform left after filtering, the fallback action runs
                                // immediately and no load is attempted.
                                if (filtered.isEmpty()) {
                                    activityAction.invoke();
                                    return unit;
                                }
                                IntHolder requestState = new IntHolder();
                                // Each load gets a fresh random request id and its own index
                                // into the platforms.
                                String requestId = UUID.randomUUID().toString();
                                AdLoader.loadInterstitial(requestState, filtered, mainActivity2, requestId, adCallbackAdapter, activityAction);
                                return unit;
                            }
                        }
                    }
                    // Reached when ads are off or the interstitial config is missing or disabled,
                    // so the view model stops reporting a load.
                    mainActivity2.getAdViewModel().isLoading = false;
                }
                return unit;
            // The reward video path mirrors kind 1 but checks rewardVideoAd, uses
            // AdCallbackHandler and fallback action 1, and calls loadRewardVideo.
            default:
                List list2 = (List) obj;
                int i2 = MainActivity.$stable;
                if (list2 != null) {
                    AdConfig adConfig2 = AppUtils.config;
                    MainActivity mainActivity3 = this.activity;
                    if (adConfig2 != null && adConfig2.isEnable && !NetworkUtils.isAdDisabled()) {
                        AdConfig currentConfig2 = AppUtils.config;
                        if (currentConfig2 != null) {
                            RewardVideoAdConfig rewardVideoAd = currentConfig2.rewardVideoAd;
                            if (rewardVideoAd != null && rewardVideoAd.enabled) {
                                mainActivity3.getAdViewModel().adShowing = true;
                                AdCallbackHandler adCallbackHandler = new AdCallbackHandler(mainActivity3, 7);
                                ActivityAction activityAction2 = new ActivityAction(mainActivity3, 1);
                                List filtered2 = AdLoader.filterPlatforms(list2);
                                if (filtered2.isEmpty()) {
                                    activityAction2.invoke();
                                    return unit;
                                }
                                IntHolder requestState2 = new IntHolder();
                                String requestId2 = UUID.randomUUID().toString();
                                AdLoader.loadRewardVideo(requestState2, filtered2, mainActivity3, requestId2, adCallbackHandler, activityAction2);
                                return unit;
                            }
                        }
                    }
                    mainActivity3.getAdViewModel().isLoading = false;
                }
                return unit;
        }
    }
}
