/*
 * Routes launcher-screen events to the activity by a fixed kind code: starting analytics when
 * given true, setting up ad providers or going straight to the main screen, opening a URL in a web
 * view, and building the ad container. One instance handles one kind, so what p1 must be depends
 * on that kind.
 */
package unnamed

import android.content.Intent
import android.widget.FrameLayout

import com.bradelin.goledger.MyApplication
import com.bradelin.goledger.R
import com.bradelin.goledger.launcher.LauncherActivity
import com.belvinex.shared.ui.webview.WebViewActivity
import com.umeng.commonsdk.UMConfigure

class LauncherCallback(
    private val activity: LauncherActivity,
    private val kind: Int,
) : Callback {
    /**
     * Casts p1 per kind and throws if it does not match: kinds 0 and 2 need a non-null Boolean, 3
     * a String, 1 an AdConfig or null. Only the else branch returns something other than Unit.
     */
    override operator fun invoke(p1: Any?): Any {
        activity.apply {
            when (kind) {
                0 -> {
                    if (p1 as Boolean) {
                        // 集成umeng sdk
                        UMConfigure.init(
                            application as MyApplication,
                            "YOUR_UMENG_APP_KEY",
                            "1015_${(application as MyApplication).getString(R.string.channel_id)}",
                            UMConfigure.DEVICE_TYPE_PHONE,
                            "",
                        )
                        // The OAID result is delivered to a ListenerAdapter built with code 4.
                        UMConfigure.getOaid(this, ListenerAdapter(this, 4))
                    }
                }

                // A null AdConfig makes this branch do nothing.
                1 -> {
                    (p1 as AdConfig?)?.let { adConfig ->
                        // 配置：开屏广告控制开关 关闭时不进行开屏广告的查询
                        val settings = AppUtils.config
                        // Ads need the global config present and enabled and ads not disabled;
                        // otherwise, or when the AdConfig itself is disabled, the user goes
                        // straight to the main screen.
                        if (settings != null && settings.isEnable && !NetworkUtils.isAdDisabled()) {
                            val app = application as MyApplication
                            val onComplete = DayClickAction(7, this, adConfig)
                            val listener = LauncherAdListener(this)
                            if (!adConfig.isEnable) {
                                navigateToMain()
                            } else {
                                // When the interstitial section is missing, the first provider's
                                // switch defaults to false and the third's to true; every other
                                // missing id passes through as null.
                                val platforms = arrayListOf<AdProvider>(
                                    BaiduAdsProvider(
                                        adConfig.baiduAppId,
                                        adConfig.splashAd?.baiduId,
                                        adConfig.interstitialAd?.baiduId,
                                        adConfig.interstitialAd?.baiduSwitch ?: false,
                                        adConfig.rewardVideoAd?.baiduId,
                                    ),
                                    CsjAdPlatform(
                                        adConfig.csjAppId,
                                        adConfig.splashAd?.csjId,
                                        adConfig.interstitialAd?.csjId,
                                        adConfig.rewardVideoAd?.csjId,
                                    ),
                                    GdtAdProvider(
                                        adConfig.gdtAppId,
                                        adConfig.splashAd?.gdtId,
                                        adConfig.interstitialAd?.gdtId,
                                        adConfig.interstitialAd?.gdtSwitch ?: true,
                                        adConfig.rewardVideoAd?.gdtId,
                                    ),
                                )
                                // The loader's shared state is filled before any provider starts,
                                // with index reset to 0 and count 3 here; platformIds is a set, so
                                // two providers reporting the same platform name would leave it
                                // with fewer entries than count.
                                AdLoader.platforms = platforms
                                AdLoader.onComplete = onComplete
                                AdLoader.index = 0
                                AdLoader.count = platforms.size
                                AdLoader.platformIds = platforms.map { it.platform().name }.toSet()
                                // All platforms start their set-up at once rather than one
                                // after another.
                                for (platform in platforms) {
                                    // Each call gets a new AdCallback(1) but the same listener.
                                    platform.initialize(app, AdCallback(1), listener)
                                }
                            }
                        } else {
                            navigateToMain()
                        }
                    }
                }

                2 -> if (p1 as Boolean) navigateToMain()
                3 -> {
                    // p1 is passed as the "url" extra of a new WebViewActivity intent.
                    val uri = p1 as String
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra("url", uri)
                    startActivity(intent)
                }

                else -> return FrameLayout(this).also {
                    // The new layout is kept as the activity's adContainer, fills its parent, and
                    // is also returned to the caller.
                    adContainer = it
                    it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                }
            }
        }
        return Unit
    }
}
