/*
 * GDT ad provider. It reports AdPlatform.GDT and builds a new loader from its ids on each request.
 * initialize resets initialized to false and then takes one of two paths. If appId is null or
 * empty, it calls onComplete at once. Otherwise it records privacy consent, initializes the SDK
 * without starting it, and starts it with a GdtStartListener holding this provider and both
 * callbacks.
 */
package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import com.bradelin.goledger.MyApplication;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.HashMap;

public final class GdtAdProvider implements AdProvider {
	public final String appId;
	public final String placementId;
	public final String posId;
	public final boolean useSplash;
	public final String extra;
	public boolean initialized;

	public GdtAdProvider(final String appId, final String placementId, final String posId, final boolean useSplash, final String extra) {
		this.appId = appId;
		this.placementId = placementId;
		this.posId = posId;
		this.useSplash = useSplash;
		this.extra = extra;
	}

	@Override
	public AdPlatform platform() {
		return AdPlatform.GDT;
	}

	@Override
	public boolean isInitialized() {
		return this.initialized;
	}

	@Override
	public ActivityAdLoader activityLoader() {
		// A fresh loader is built on every call; none is cached.
		return new GdtActivityAdLoader(this.posId, this.useSplash);
	}

	@Override
	public ExpressAdLoader placementLoader() {
		// The second argument picks the IdAdLoader mode: 4 for placementId here and 3 for extra
		// below.
		return new IdAdLoader(this.placementId, 4);
	}

	@Override
	public ExtraAdLoader extraLoader() {
		return new IdAdLoader(this.extra, 3);
	}

	@Override
	public void initialize(final MyApplication context, final Function0 onComplete, final Function4 onFailed) {
		// It is reset first, so isInitialized reports false from here on until something sets it
		// again.
		this.initialized = false;
		final String appId = this.appId;
		// A missing appId is not treated as a failure: onComplete runs, onFailed does not, and the
		// SDK is never touched.
		if (appId == null || appId.length() == 0) {
			Log.d("TAds", "gdt appId null");
			this.initialized = false;
			onComplete.invoke();
			return;
		}
		// Consent to read the MAC address, Android ID and device ID is recorded before the SDK is
		// initialized or started.
		HashMap<String, Boolean> privacyInfo = new HashMap<String, Boolean>();
		privacyInfo.put("mac_address", Boolean.TRUE);
		privacyInfo.put("android_id", Boolean.TRUE);
		privacyInfo.put("device_id", Boolean.TRUE);
		GlobalSetting.setAgreeReadPrivacyInfo(privacyInfo);
		GDTAdSdk.initWithoutStart(context, appId);
		// In this branch, completion and failure are left to GdtStartListener.
		GDTAdSdk.start(new GdtStartListener(this, onComplete, onFailed));
	}
}
