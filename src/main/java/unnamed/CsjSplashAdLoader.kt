/*
 * Requests a splash ad from TTAdSdk for one slot id, sized to the device's real screen. loadAd
 * records the request id, listener and failure action, resets the loaded flag, and passes a
 * CsjSplashListener holding this loader to loadSplashAd with a timeout argument of 3500.
 * reportFailure reports a failure to the listener and the failure action once per load, guarded by
 * the loaded flag, and then clears the splash ad.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.Log
import android.view.WindowManager
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

class CsjSplashAdLoader(@JvmField val adSlotId: String?) : ExpressAdLoader
{
    var adListener: AdCallbackHandler? = null
    var reportAdFailure: () -> Any? = EmptyAction()
    @JvmField var splashAd: CSJSplashAd? = null

    var loaded = false
    // This is lateinit and is set only by loadAd when a slot id is present, so reportFailure must
    // not run before that.
    lateinit var requestId: String

    fun reportFailure(errorCode: Int?, message: String?)
    {
        // Repeat calls do nothing until the next loadAd resets the flag, so onAdFail and the
        // failure action fire once per load.
        if(!loaded)
        {
            loaded = true
            adListener?.onAdFail(AdPlatform.CSJ, adSlotId, requestId, errorCode, message)
            reportAdFailure.invoke()
            splashAd = null
        }
    }

    override fun loadAd(context: Context, adContainer: FrameLayout, adRequestId: String, adListener: AdCallbackHandler, reportAdFailure: NodeFactory)
    {
        if(!adSlotId.isNullOrEmpty())
        {
            requestId = adRequestId
            this.adListener = adListener
            this.reportAdFailure = reportAdFailure
            loaded = false
            val mediaExtra = MediationAdSlot.Builder()
                .setMuted(false)
                .setSplashPreLoad(true)
                .build()
            // getRealSize counts system bars. For example, a 1080x2400 screen at density 2.75
            // gives an express size of 393x873 dp, because 1080/2.75+0.5 truncates to 393.
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val widthPoint = Point()
            wm.defaultDisplay.getRealSize(widthPoint)
            val width = widthPoint.x
            val heightWm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val heightPoint = Point()
            heightWm.defaultDisplay.getRealSize(heightPoint)
            val height = heightPoint.y
            // The express view size is given in dp, the image size in pixels
            val adSlot = AdSlot.Builder()
                .setCodeId(adSlotId)
                .setExpressViewAcceptedSize((width / Resources.getSystem().displayMetrics.density + 0.5f).toInt(), (height / Resources.getSystem().displayMetrics.density + 0.5f).toInt())
                .setImageAcceptedSize(width, height)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setMediationAdSlot(mediaExtra)
                .build()
            TTAdSdk.getAdManager().createAdNative(context).loadSplashAd(
                adSlot,
                CsjSplashListener(this, adListener, adRequestId, reportAdFailure, adContainer),
                3500
            )
        }
        else
        {
            // With a null or empty slot id no request is made, and only the failure action runs,
            // not onAdFail.
            Log.d("TAds", "csj splash not adSlotId")
            reportAdFailure.invoke()
        }
    }
}
