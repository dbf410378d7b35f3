/*
 * Holds the ad platforms set up at launch and chains loads across them. filterPlatforms turns a
 * priority list into providers: with GDT and CSJ set up, ["csj", "baidu", "gdt"] gives CSJ then
 * GDT, and baidu drops out as unknown; an entry that is not a string fails the cast. The show and
 * load functions share one IntHolder across retries. Each one builds a failure callback that
 * advances the holder and calls the function again, until the list runs out and onDone runs.
 */
package unnamed

import android.app.Activity
import android.widget.FrameLayout

/**
 * Ad loading: the platforms set up at launch, and the loads that try one platform after another
 * in the order a priority list names them.
 */
object AdLoader {
    /**
     * The state a load reaches; a loaded one carries the backend's answer (ad type, platform order).
     */
    sealed interface State {
        class Loaded(@JvmField val answer: AdPriorityResponseModel?) : State

        object LoadFailed : State
    }

    /**
     * The platforms set up at launch, and the names (AdPlatform names) of those platforms.
     */
    @JvmField var platforms: List<AdProvider> = emptyList()

    /**
     * filterPlatforms keeps a provider only if its platform name is in this set and the provider
     * reports itself initialized.
     */
    @JvmField var platformIds: Set<String> = emptySet()

    /**
     * What runs once every platform's set-up has ended; index counts the ended ones out of count.
     */
    @JvmField var onComplete: (() -> Any?)? = null

    @JvmField var index = 0

    @JvmField var count = 0

    /**
     * The set-up platforms a priority list names, in its order; a name is an AdPlatform name in
     * either case. Platforms whose SDK did not come up are left out, and a config without a list
     * (the field is optional) names none.
     */
    @JvmStatic
    fun filterPlatforms(priority: List<*>?): List<AdProvider> =
        priority.orEmpty().mapNotNull { name ->
            platforms.firstOrNull { it.platform().name.equals(name as String?, ignoreCase = true) }
        }.filter { it.platform().name in platformIds && it.isInitialized() }

    /**
     * Loads the splash ad of units[index] into the container; each failure moves index on to the
     * next unit, and onDone runs when none is left.
     */
    @JvmStatic
    fun showSplash(index: IntHolder, units: List<AdProvider>, activity: Activity, container: FrameLayout, requestId: String, handler: AdCallbackHandler, onDone: Function0<*>) {
        // An empty list runs onDone at once. For two units that both fail, the index goes 0, 1, 2,
        // and onDone runs on the third call.
        if (index.v >= units.size) {
            onDone.invoke()
            return
        }
        // Built before the load and handed to it as the failure path; because the holder is
        // shared, the recursive call reads the advanced index.
        val next = NodeFactory {
            index.v++
            showSplash(index, units, activity, container, requestId, handler, onDone)
        }
        // Only a call to next moves on; if the loader never calls it, onDone does not run from
        // here.
        units[index.v].placementLoader().loadAd(activity, container, requestId, handler, next)
    }

    /**
     * Loads the interstitial of units[index] for the activity, going on to the next unit on each
     * failure; onDone runs when none is left. A platform without an interstitial loader fails at
     * once.
     */
    @JvmStatic
    fun loadInterstitial(index: IntHolder, units: List<AdProvider>, activity: Activity, requestId: String, listener: AdCallbackAdapter, onDone: Function0<*>) {
        if (index.v >= units.size) {
            onDone.invoke()
            return
        }
        val next = NodeFactory {
            index.v++
            loadInterstitial(index, units, activity, requestId, listener, onDone)
        }
        val loader = units[index.v].activityLoader()
        // A null loader calls next directly, so a list of platforms that lack interstitials is
        // walked through in one synchronous call chain.
        if (loader == null) next.invoke() else loader.load(activity, requestId, listener, next)
    }

    /**
     * Loads the reward video of units[index] for the activity, going on to the next unit on each
     * failure; onDone runs when none is left. A platform without a reward-video loader fails at
     * once.
     */
    @JvmStatic
    fun loadRewardVideo(index: IntHolder, units: List<AdProvider>, activity: Activity, requestId: String, handler: AdCallbackHandler, onDone: Function0<*>) {
        if (index.v >= units.size) {
            onDone.invoke()
            return
        }
        val next = NodeFactory {
            index.v++
            loadRewardVideo(index, units, activity, requestId, handler, onDone)
        }
        val loader = units[index.v].extraLoader()
        // Skips platforms the same way interstitials do, but uses the extra loader for reward
        // video.
        if (loader == null) next.invoke() else loader.load(activity, requestId, handler, next)
    }
}
