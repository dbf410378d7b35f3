/*
 * Two unrelated jobs share the three untyped fields, each casting them to the types it needs.
 * collectVersionInfo starts from a VersionProvider's map and fills version_name, version_code and
 * update_version_code. It tries the PackageManager first and falls back to reflection on the build
 * config class, caching the reflected Field objects in ObjectUtils statics across calls. convert
 * resolves a value through the handler's LazyModule target and wraps it with a JSON format. Which
 * job an instance can serve depends on what its creator put in value, context and handler.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
 * The roles the decompiled BaiduInterstitialListener carried besides the Baidu interstitial
 * listener, kept as they were: for version lookup, value is a VersionProvider and context a
 * Context; for conversion, the fields hold the serializer module's holder, a JsonFormat and a
 * Serializer. The classes they use are nowhere in the tree, so this file stays out of the build.
 */
public final class BaiduInterstitialListenerLibraryInternals implements ValueConverter {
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
        // The map returned by the provider is the one filled and returned, so any keys it already
        // holds stay in the result.
        Map<String, Object> versionInfo = ((VersionProvider) this.value).getVersionInfo();
        // A null map from the provider is replaced by a new one, so the result is never null.
        if (versionInfo == null) {
            versionInfo = new HashMap<>(4);
        }
        // A complete provider map is returned as is, and none of its values are overwritten.
        if (!versionInfo.isEmpty() && (versionInfo.containsKey("app_version") || versionInfo.containsKey("version_name"))
                && versionInfo.containsKey("version_code") && versionInfo.containsKey("update_version_code")) {
            // For example, a map holding app_version, version_code and update_version_code is
            // returned here even though it has no version_name.
            return versionInfo;
        }
        try {
            // GET_META_DATA is needed so applicationInfo.metaData is filled for UPDATE_VERSION_CODE.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Any version_name or version_code from the provider is overwritten, since only a
            // complete map skips this step.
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
                    // getDeclaredField finds only a field declared on that class itself, so a
                    // VERSION_NAME it merely inherits is not found.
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
                    // get(null) reads a static field; a value that is not a String throws
                    // ClassCastException, which is caught like any other failure.
                    versionName = (String) versionNameField.get(null);
                } catch (Throwable ignored) {
                    versionName = "";
                }
            } else {
                versionName = "";
            }
            // On this path version_name is always replaced, even when the provider had supplied
            // one.
            versionInfo.put("version_name", versionName);
            // The build config class is looked up again, and VERSION_CODE is cached in
            // memberField, separately from VERSION_NAME in classField.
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
                    // The cast unboxes to int, so a null or non-Integer value lands in the catch
                    // and gives -1.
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
                // So when VERSION_CODE cannot be read and the provider gave no update code, both
                // version_code and update_version_code end as -1.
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
        // obj goes to resolve together with the serializer, and the resolved value, not obj, is
        // what wrapWithFormat wraps with the format.
        return RuntimeHelpers.wrapWithFormat(((LazyModule) adCallbackHandler.target).resolve(serializer, obj), jsonFormat);
    }

}
