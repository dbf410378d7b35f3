/*
 * Describes one ad network to AdLoader, which picks providers by platform name and by
 * isInitialized.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import com.bradelin.goledger.MyApplication;

/**
 * One ad network (GDT, CSJ or Baidu) with the unit ids of the ad config: its SDK set-up, and the
 * loaders of its interstitial, splash and reward-video units.
 */
public interface AdProvider {
    AdPlatform platform();

    boolean isInitialized();

    /**
     * May return null; AdLoader then moves straight on to the next platform.
     */
    ActivityAdLoader activityLoader();

    ExpressAdLoader placementLoader();

    /**
     * May also return null, and AdLoader skips the platform the same way for reward video.
     */
    ExtraAdLoader extraLoader();

    /**
     * Sets the SDK up; onComplete runs once it is done, whether it worked or not, and onResult
     * (platform, InitResultStatus, code, message) gets the outcome where the SDK reports one.
     */
    void initialize(MyApplication context, Function0 onComplete, Function4 onResult);
}
