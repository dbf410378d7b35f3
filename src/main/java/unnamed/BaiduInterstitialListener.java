package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.BaseBundle;
import android.util.Log;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * One class with three roles sharing untyped fields. For version lookup, value is a
 * VersionProvider and context a Context. For conversion, the fields hold an AdCallbackHandler,
 * JsonFormat and Serializer. For ad callbacks, context is a BaiduAdHolder, handler an
 * AdCallbackAdapter, and value the string passed as the third reporting argument.
 */
public final class BaiduInterstitialListener implements ExpressInterstitialListener, ValueConverter {
    public static final Object LOCK = new Object();
    public Object value;
    public Object context;
    public Object handler;

    /**
     * Fills version_name, version_code and update_version_code, from the package manager first and
     * the build config class if that throws.
     */
    public Map collectVersionInfo() {
        Context context = (Context) this.context;
        Map<String, Object> versionInfo = ((VersionProvider) this.value).getVersionInfo();
        // A null map from the provider is replaced by a new one, so the result is never null.
        if (versionInfo == null) {
            versionInfo = new HashMap<>(4);
        }
        // A complete provider map is returned as is, and none of its values are overwritten.
        if (!versionInfo.isEmpty() && (versionInfo.containsKey("app_version") || versionInfo.containsKey("version_name"))
                && versionInfo.containsKey("version_code") && versionInfo.containsKey("update_version_code")) {
            return versionInfo;
        }
        try {
            // Flag 128 is PackageManager.GET_META_DATA, needed so applicationInfo.metaData is
            // filled for UPDATE_VERSION_CODE.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 128);
            versionInfo.put("version_name", packageInfo.versionName);
            versionInfo.put("version_code", packageInfo.versionCode);
            // An update_version_code already supplied by the provider is kept, and the method ends
            // at the final return.
            if (versionInfo.get("update_version_code") == null) {
                BaseBundle metaData = packageInfo.applicationInfo.metaData;
                Object updateVersionCode = metaData != null ? metaData.get("UPDATE_VERSION_CODE") : null;
                // Without that meta-data entry the update code copies version_code, so
                // version_code 42 gives update_version_code 42.
                versionInfo.put("update_version_code", updateVersionCode == null ? versionInfo.get("version_code") : updateVersionCode);
                return versionInfo;
            }
        } catch (Throwable unused) {
            // Fall back to the VERSION_NAME and VERSION_CODE fields of the build config class.
            Class buildConfigClass = ObjectUtils.getBuildConfigClass(context);
            // The Field is cached in ObjectUtils.classField. A failed lookup leaves it null, so
            // the lookup is tried again on the next call.
            if (ObjectUtils.classField == null && buildConfigClass != null) {
                try {
                    ObjectUtils.classField = buildConfigClass.getDeclaredField("VERSION_NAME");
                } catch (NoSuchFieldException ignored) {
                }
            }
            Field versionNameField = ObjectUtils.classField;
            String versionName;
            // Any failure reading the field yields an empty version name instead of aborting the
            // fallback.
            if (versionNameField != null) {
                try {
                    versionName = (String) versionNameField.get(null);
                } catch (Throwable ignored) {
                    versionName = "";
                }
            } else {
                versionName = "";
            }
            versionInfo.put("version_name", versionName);
            Class buildConfigClass2 = ObjectUtils.getBuildConfigClass(context);
            if (ObjectUtils.memberField == null && buildConfigClass2 != null) {
                try {
                    ObjectUtils.memberField = buildConfigClass2.getDeclaredField("VERSION_CODE");
                } catch (NoSuchFieldException ignored) {
                }
            }
            Field versionCodeField = ObjectUtils.memberField;
            // A missing or unreadable VERSION_CODE is stored as -1.
            int versionCode;
            if (versionCodeField != null) {
                try {
                    versionCode = (Integer) versionCodeField.get(null);
                } catch (Throwable ignored) {
                    versionCode = -1;
                }
            } else {
                versionCode = -1;
            }
            versionInfo.put("version_code", versionCode);
            // update_version_code is set only when absent, copying the version_code stored just
            // above.
            if (versionInfo.get("update_version_code") == null) {
                versionInfo.put("update_version_code", versionInfo.get("version_code"));
            }
        }
        return versionInfo;
    }

    @Override // unnamed.ValueConverter
    public Object convert(Object obj) {
        // The fields are read in their converter role here, so each must hold the type it is cast
        // to.
        AdCallbackHandler adCallbackHandler = (AdCallbackHandler) this.handler;
        JsonFormat jsonFormat = (JsonFormat) this.context;
        Serializer serializer = (Serializer) this.value;
        return RuntimeHelpers.wrapWithFormat(((LazyModule) adCallbackHandler.target).resolve(serializer, obj), jsonFormat);
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onADExposed() {
        // Reports a show first. An impression follows only if the holder still has an ad with a
        // non-null eCPM level, and each impression gets a fresh random UUID.
        Log.d("TAds", "baidu interstitial onADExposed");
        BaiduAdHolder baiduAdHolder = (BaiduAdHolder) this.context;
        Objects.requireNonNull(baiduAdHolder);
        AdPlatform adPlatform = AdPlatform.BAIDU;
        ((AdCallbackAdapter) this.handler).reportShow(adPlatform, (String) baiduAdHolder.placementId, (String) this.value);
        ExpressInterstitialAd expressInterstitialAd = (ExpressInterstitialAd) baiduAdHolder.ad;
        if (expressInterstitialAd != null) {
            String eCPMLevel = expressInterstitialAd.getECPMLevel();
            if (eCPMLevel != null) {
                Objects.requireNonNull(baiduAdHolder);
                ((AdCallbackAdapter) this.handler).reportImpression(adPlatform, (String) baiduAdHolder.placementId, (String) this.value, eCPMLevel, UUID.randomUUID().toString());
            }
        }
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onADExposureFailed() {
        // This callback carries no code, so 0 is reported with the callback name as the message.
        Log.d("TAds", "baidu interstitial onADExposureFailed");
        ((BaiduAdHolder) this.context).notifyFailure(0, "onADExposureFailed");
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onADLoaded() {
        Log.d("TAds", "baidu interstitial onADLoaded");
        BaiduAdHolder baiduAdHolder = (BaiduAdHolder) this.context;
        // The ad is shown as soon as it loads. Success is reported even when the holder no longer
        // has an ad.
        ExpressInterstitialAd expressInterstitialAd = (ExpressInterstitialAd) baiduAdHolder.ad;
        if (expressInterstitialAd != null) {
            expressInterstitialAd.show();
        }
        Objects.requireNonNull(baiduAdHolder);
        ((AdCallbackAdapter) this.handler).reportSuccess(AdPlatform.BAIDU, (String) baiduAdHolder.placementId, (String) this.value);
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onAdCacheFailed() {
        // Reported with code 0 and the callback name, like onADExposureFailed.
        Log.d("TAds", "baidu interstitial onAdCacheFailed");
        ((BaiduAdHolder) this.context).notifyFailure(0, "onAdCacheFailed");
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onAdCacheSuccess() {
        // Only logged; no report is made.
        Log.d("TAds", "baidu interstitial onAdCacheSuccess");
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onAdClick() {
        Log.d("TAds", "baidu interstitial onAdClick");
        BaiduAdHolder baiduAdHolder = (BaiduAdHolder) this.context;
        Objects.requireNonNull(baiduAdHolder);
        ((AdCallbackAdapter) this.handler).reportClick(AdPlatform.BAIDU, (String) baiduAdHolder.placementId, (String) this.value);
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onAdClose() {
        Log.d("TAds", "baidu interstitial onAdClose");
        BaiduAdHolder baiduAdHolder = (BaiduAdHolder) this.context;
        Objects.requireNonNull(baiduAdHolder);
        ((AdCallbackAdapter) this.handler).reportClose(AdPlatform.BAIDU, (String) baiduAdHolder.placementId, (String) this.value);
        // The ad is destroyed before the reference is cleared, so a closed ad cannot be reached
        // through the holder.
        ExpressInterstitialAd expressInterstitialAd = (ExpressInterstitialAd) baiduAdHolder.ad;
        if (expressInterstitialAd != null) {
            expressInterstitialAd.destroy();
        }
        baiduAdHolder.ad = null;
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onAdFailed(int i, String str) {
        // The code is forwarded boxed as an Integer, together with the message.
        Log.d("TAds", "baidu interstitial onAdFailed:" + str);
        ((BaiduAdHolder) this.context).notifyFailure(Integer.valueOf(i), str);
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onLpClosed() {
        // Only logged; no report is made.
        Log.d("TAds", "baidu interstitial onLpClosed");
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onNoAd(int i, String str) {
        // Handled the same way as onAdFailed.
        Log.d("TAds", "baidu interstitial onNoAd:" + str);
        ((BaiduAdHolder) this.context).notifyFailure(Integer.valueOf(i), str);
    }
}
