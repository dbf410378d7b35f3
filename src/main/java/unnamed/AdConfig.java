/*
 * Immutable, serializable ad settings: an enable flag, three app ids, per-format ad configs, a
 * list of banner slots, control settings and a list of splash priority strings. The mask
 * constructor keeps only the properties flagged as present and leaves the rest at false or null.
 * equals, hashCode and toString all walk the eleven properties in the same declaration order, so
 * equal instances always hash alike. Companion and childSerializers are static state set once when
 * the class loads.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AdConfig {

	public final boolean isEnable;
	public final String csjAppId;
	public final String gdtAppId;
	public final String baiduAppId;
	public final SplashAdConfig splashAd;
	public final InterstitialAdConfig interstitialAd;
	public final RewardVideoAdConfig rewardVideoAd;
	public final List bannerAd;
	public final FeedAdConfig feedAd;
	public final AdControlConfig adControl;
	public final List splashPriority;
	public static final AdConfigCompanion Companion;
	// Serializers for the list properties, indexed like the constructor's properties.
	public static final KSerializer[] childSerializers;

	static {
		Companion = new AdConfigCompanion();
		// Only slot 7 (bannerAd, a list of ad slots) and slot 10 (splashPriority, a list of
		// strings) hold a serializer; the other nine slots are null.
		childSerializers = new KSerializer[]{null, null, null, null, null, null, null, new ArrayListSerializer(AdSlotSerializer.INSTANCE), null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
	}

	// Each bit of seenFields tells whether the matching property was present; absent ones get their default.
	public AdConfig(int seenFields, boolean isEnable, String csjAppId, String gdtAppId, String baiduAppId, SplashAdConfig splashAd, InterstitialAdConfig interstitialAd, RewardVideoAdConfig rewardVideoAd, List bannerAd, FeedAdConfig feedAd, AdControlConfig adControl, List splashPriority) {
		// Example: seenFields 0x3 keeps isEnable and csjAppId as passed, and every other property
		// becomes null.
		this.isEnable = (seenFields & 1) == 0 ? false : isEnable;
		this.csjAppId = (seenFields & 2) == 0 ? null : csjAppId;
		this.gdtAppId = (seenFields & 4) == 0 ? null : gdtAppId;
		this.baiduAppId = (seenFields & 8) == 0 ? null : baiduAppId;
		this.splashAd = (seenFields & 0x10) == 0 ? null : splashAd;
		this.interstitialAd = (seenFields & 0x20) == 0 ? null : interstitialAd;
		this.rewardVideoAd = (seenFields & 0x40) == 0 ? null : rewardVideoAd;
		this.bannerAd = (seenFields & 0x80) == 0 ? null : bannerAd;
		this.feedAd = (seenFields & 0x100) == 0 ? null : feedAd;
		this.adControl = (seenFields & 0x200) == 0 ? null : adControl;
		// 0x400 is the eleventh and highest bit read; any higher bits in seenFields are ignored.
		this.splashPriority = (seenFields & 0x400) == 0 ? null : splashPriority;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}

		// Any non-AdConfig argument, null included, fails the instanceof test; after the cast,
		// properties are compared in declaration order with null-safe equality, and nested configs
		// and lists use their own equals.
		if(!(other instanceof AdConfig)) {
			return false;
		} else {
			AdConfig config = (AdConfig)other;
			if(this.isEnable != config.isEnable) {
				return false;
			} else if(!Intrinsics.areEqual(this.csjAppId, config.csjAppId)) {
				return false;
			} else if(!Intrinsics.areEqual(this.gdtAppId, config.gdtAppId)) {
				return false;
			} else if(!Intrinsics.areEqual(this.baiduAppId, config.baiduAppId)) {
				return false;
			} else if(!Intrinsics.areEqual(this.splashAd, config.splashAd)) {
				return false;
			} else if(!Intrinsics.areEqual(this.interstitialAd, config.interstitialAd)) {
				return false;
			} else if(!Intrinsics.areEqual(this.rewardVideoAd, config.rewardVideoAd)) {
				return false;
			} else if(!Intrinsics.areEqual(this.bannerAd, config.bannerAd)) {
				return false;
			} else if(!Intrinsics.areEqual(this.feedAd, config.feedAd)) {
				return false;
			} else if(!Intrinsics.areEqual(this.adControl, config.adControl)) {
				return false;
			} else if(!Intrinsics.areEqual(this.splashPriority, config.splashPriority)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false; each null reference property
		// below contributes 0.
		int enableHash = Boolean.hashCode(this.isEnable);
		String text = this.csjAppId;
		int priorityHash = 0;
		int csjHash;
		if(text == null) {
			csjHash = 0;
		} else {
			csjHash = text.hashCode();
		}

		text = this.gdtAppId;
		int gdtHash;
		if(text == null) {
			gdtHash = 0;
		} else {
			gdtHash = text.hashCode();
		}

		text = this.baiduAppId;
		int baiduHash;
		if(text == null) {
			baiduHash = 0;
		} else {
			baiduHash = text.hashCode();
		}

		SplashAdConfig splash = this.splashAd;
		int splashHash;
		if(splash == null) {
			splashHash = 0;
		} else {
			splashHash = splash.hashCode();
		}

		InterstitialAdConfig interstitial = this.interstitialAd;
		int interstitialHash;
		if(interstitial == null) {
			interstitialHash = 0;
		} else {
			interstitialHash = interstitial.hashCode();
		}

		RewardVideoAdConfig rewardVideo = this.rewardVideoAd;
		int rewardVideoHash;
		if(rewardVideo == null) {
			rewardVideoHash = 0;
		} else {
			rewardVideoHash = rewardVideo.hashCode();
		}

		List list = this.bannerAd;
		int bannerHash;
		if(list == null) {
			bannerHash = 0;
		} else {
			bannerHash = list.hashCode();
		}

		FeedAdConfig feed = this.feedAd;
		int feedHash;
		if(feed == null) {
			feedHash = 0;
		} else {
			feedHash = feed.hashCode();
		}

		AdControlConfig control = this.adControl;
		int controlHash;
		if(control == null) {
			controlHash = 0;
		} else {
			controlHash = control.hashCode();
		}

		list = this.splashPriority;
		if(list != null) {
			priorityHash = list.hashCode();
		}

		// Folds the eleven hashes left to right with multiplier 31 in int arithmetic, so overflow
		// wraps silently; with isEnable false and csjAppId null, the first step gives 1237 * 31 +
		// 0 = 38347.
		return (((((((((enableHash * 31 + csjHash) * 31 + gdtHash) * 31 + baiduHash) * 31 + splashHash) * 31 + interstitialHash) * 31 + rewardVideoHash) * 31 + bannerHash) * 31 + feedHash) * 31 + controlHash) * 31 + priorityHash;
	}

	@Override
	public final String toString() {
		// Prints each property as name=value in declaration order inside AdConfigModel(...); null
		// properties appear as the text null.
		StringBuilder builder = (new StringBuilder()).append("AdConfigModel(isEnable=").append(this.isEnable).append(", csjAppId=").append(this.csjAppId).append(", gdtAppId=").append(this.gdtAppId).append(", baiduAppId=").append(this.baiduAppId).append(", splashAd=").append(this.splashAd).append(", interstitialAd=").append(this.interstitialAd).append(", rewardVideoAd=").append(this.rewardVideoAd).append(", bannerAd=").append(this.bannerAd).append(", feedAd=").append(this.feedAd).append(", adControl=").append(this.adControl).append(", splashPriority=").append(this.splashPriority).append(')');
		return builder.toString();
	}
}
