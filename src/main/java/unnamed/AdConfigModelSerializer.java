package unnamed;

import java.util.List;

/**
 * Serializer for AdConfig. Element indices 0..10 follow the order of the j calls below, and
 * decode, encode and d() all index by that order.
 */
public final class AdConfigModelSerializer implements ch {
    public static final AdConfigModelSerializer INSTANCE = new AdConfigModelSerializer();
    private static final Jw descriptor;

    static {
        // The count 11 must match the number of j calls. Passing true to j marks every element
        // optional, so an absent key leaves that field unread rather than failing.
        ys pluginDescriptor = new ys("com.belvinex.shared.data.model.AdConfigModel", INSTANCE, 11);
        pluginDescriptor.j("isEnable", true);
        pluginDescriptor.j("csjAppId", true);
        pluginDescriptor.j("gdtAppId", true);
        pluginDescriptor.j("baiduAppId", true);
        pluginDescriptor.j("splashAd", true);
        pluginDescriptor.j("interstitialAd", true);
        pluginDescriptor.j("rewardVideoAd", true);
        pluginDescriptor.j("bannerAd", true);
        pluginDescriptor.j("feedAd", true);
        pluginDescriptor.j("adControl", true);
        pluginDescriptor.j("splashPriority", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object a(jc decoder) {
        uj.n(decoder, "decoder");
        Jw descriptor2 = descriptor;
        d9 compositeDecoder = decoder.j(descriptor2);
        dl[] serializerArr = AdConfig.childSerializers;
        FeedAdConfig feedAdConfig = null;
        AdControlConfig adControlConfig = null;
        List splashPriority = null;
        String csjAppId = null;
        String gdtAppId = null;
        String baiduAppId = null;
        SplashAdConfig splashAdConfig = null;
        InterstitialAdConfig interstitialAdConfig = null;
        RewardVideoAdConfig rewardVideoAdConfig = null;
        List bannerAd = null;
        // Bit i is set when element i is read. For example, reading only isEnable and splashAd
        // gives 1 | 16 = 17. AdConfig gets this mask to tell present fields from absent ones.
        int bitMask = 0;
        boolean isEnable = false;
        int reading = 1;
        // Elements arrive in input order, not declaration order. The loop ends only when the
        // decoder returns -1.
        while (reading != 0) {
            int index = compositeDecoder.t(descriptor2);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    isEnable = compositeDecoder.A(descriptor2, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    Lz stringSerializer = Lz.a;
                    // A repeated key is decoded again with the current value passed in. The later
                    // result replaces the variable, and the bit stays set.
                    csjAppId = (String) compositeDecoder.l(descriptor2, 1, stringSerializer, csjAppId);
                    bitMask |= 2;
                    break;
                case 2:
                    Lz stringSerializer2 = Lz.a;
                    gdtAppId = (String) compositeDecoder.l(descriptor2, 2, stringSerializer2, gdtAppId);
                    bitMask |= 4;
                    break;
                case 3:
                    Lz stringSerializer3 = Lz.a;
                    baiduAppId = (String) compositeDecoder.l(descriptor2, 3, stringSerializer3, baiduAppId);
                    bitMask |= 8;
                    break;
                case 4:
                    SplashAdConfigSerializer splashAdSerializer = SplashAdConfigSerializer.INSTANCE;
                    splashAdConfig = (SplashAdConfig) compositeDecoder.l(descriptor2, 4, splashAdSerializer, splashAdConfig);
                    bitMask |= 16;
                    break;
                case 5:
                    InterstitialAdConfigSerializer interstitialAdSerializer = InterstitialAdConfigSerializer.INSTANCE;
                    interstitialAdConfig = (InterstitialAdConfig) compositeDecoder.l(descriptor2, 5, interstitialAdSerializer, interstitialAdConfig);
                    bitMask |= 32;
                    break;
                case 6:
                    RewardVideoAdConfigSerializer rewardVideoAdSerializer = RewardVideoAdConfigSerializer.INSTANCE;
                    rewardVideoAdConfig = (RewardVideoAdConfig) compositeDecoder.l(descriptor2, 6, rewardVideoAdSerializer, rewardVideoAdConfig);
                    bitMask |= 64;
                    break;
                case 7:
                    // The list serializers come from AdConfig.childSerializers at slots 7 and 10.
                    // Those slots must stay aligned with these element indices.
                    bannerAd = (List) compositeDecoder.l(descriptor2, 7, serializerArr[7], bannerAd);
                    bitMask |= 128;
                    break;
                case 8:
                    FeedAdConfigSerializer feedAdSerializer = FeedAdConfigSerializer.INSTANCE;
                    feedAdConfig = (FeedAdConfig) compositeDecoder.l(descriptor2, 8, feedAdSerializer, feedAdConfig);
                    bitMask |= 256;
                    break;
                case 9:
                    AdControlConfigSerializer adControlSerializer = AdControlConfigSerializer.INSTANCE;
                    adControlConfig = (AdControlConfig) compositeDecoder.l(descriptor2, 9, adControlSerializer, adControlConfig);
                    bitMask |= 512;
                    break;
                case 10:
                    splashPriority = (List) compositeDecoder.l(descriptor2, 10, serializerArr[10], splashPriority);
                    bitMask |= 1024;
                    break;
                default:
                    // Any index outside 0..10 aborts decoding with jk, carrying that index.
                    throw new jk(index);
            }
        }
        // The structure is closed only after -1, before the object is built.
        compositeDecoder.g(descriptor2);
        return new AdConfig(bitMask, isEnable, csjAppId, gdtAppId, baiduAppId, splashAdConfig, interstitialAdConfig, rewardVideoAdConfig, bannerAd, feedAdConfig, adControlConfig, splashPriority);
    }

    @Override
    public final void c(Hz encoder, Object value) {
        AdConfig config = (AdConfig) value;
        uj.n(encoder, "encoder");
        uj.n(config, "value");
        Jw descriptor2 = descriptor;
        Hz output = encoder.a(descriptor2);
        AdConfigCompanion companion = AdConfig.Companion;
        boolean shouldEncodeIsEnable = output.w(descriptor2);
        boolean isEnable = config.isEnable;
        // A field is written if the output asks for every element, or if the value differs from
        // its skip value: false here, null for the others. The skip value must match the default
        // AdConfig uses when the bit is clear. Otherwise an omitted field would decode to a
        // different value.
        if (shouldEncodeIsEnable || isEnable) {
            output.c(descriptor2, 0, isEnable);
        }
        boolean shouldEncodeCsjAppId = output.w(descriptor2);
        String csjAppId = config.csjAppId;
        // A null field is omitted unless the output asks for every element. On decode, its bit
        // stays clear.
        if (shouldEncodeCsjAppId || csjAppId != null) {
            Lz stringSerializer = Lz.a;
            output.p(descriptor2, 1, stringSerializer, csjAppId);
        }
        boolean shouldEncodeGdtAppId = output.w(descriptor2);
        String gdtAppId = config.gdtAppId;
        if (shouldEncodeGdtAppId || gdtAppId != null) {
            Lz stringSerializer2 = Lz.a;
            output.p(descriptor2, 2, stringSerializer2, gdtAppId);
        }
        boolean shouldEncodeBaiduAppId = output.w(descriptor2);
        String baiduAppId = config.baiduAppId;
        if (shouldEncodeBaiduAppId || baiduAppId != null) {
            Lz stringSerializer3 = Lz.a;
            output.p(descriptor2, 3, stringSerializer3, baiduAppId);
        }
        boolean shouldEncodeSplashAd = output.w(descriptor2);
        SplashAdConfig splashAd = config.splashAd;
        if (shouldEncodeSplashAd || splashAd != null) {
            SplashAdConfigSerializer splashAdSerializer = SplashAdConfigSerializer.INSTANCE;
            output.p(descriptor2, 4, splashAdSerializer, splashAd);
        }
        boolean shouldEncodeInterstitialAd = output.w(descriptor2);
        InterstitialAdConfig interstitialAd = config.interstitialAd;
        if (shouldEncodeInterstitialAd || interstitialAd != null) {
            InterstitialAdConfigSerializer interstitialAdSerializer = InterstitialAdConfigSerializer.INSTANCE;
            output.p(descriptor2, 5, interstitialAdSerializer, interstitialAd);
        }
        boolean shouldEncodeRewardVideoAd = output.w(descriptor2);
        RewardVideoAdConfig rewardVideoAd = config.rewardVideoAd;
        if (shouldEncodeRewardVideoAd || rewardVideoAd != null) {
            RewardVideoAdConfigSerializer rewardVideoAdSerializer = RewardVideoAdConfigSerializer.INSTANCE;
            output.p(descriptor2, 6, rewardVideoAdSerializer, rewardVideoAd);
        }
        boolean shouldEncodeBannerAd = output.w(descriptor2);
        dl[] childSerializers = AdConfig.childSerializers;
        List bannerAd = config.bannerAd;
        if (shouldEncodeBannerAd || bannerAd != null) {
            output.p(descriptor2, 7, childSerializers[7], bannerAd);
        }
        boolean shouldEncodeFeedAd = output.w(descriptor2);
        FeedAdConfig feedAd = config.feedAd;
        if (shouldEncodeFeedAd || feedAd != null) {
            FeedAdConfigSerializer feedAdSerializer = FeedAdConfigSerializer.INSTANCE;
            output.p(descriptor2, 8, feedAdSerializer, feedAd);
        }
        boolean shouldEncodeAdControl = output.w(descriptor2);
        AdControlConfig adControl = config.adControl;
        if (shouldEncodeAdControl || adControl != null) {
            AdControlConfigSerializer adControlSerializer = AdControlConfigSerializer.INSTANCE;
            output.p(descriptor2, 9, adControlSerializer, adControl);
        }
        boolean shouldEncodeSplashPriority = output.w(descriptor2);
        List splashPriority = config.splashPriority;
        if (shouldEncodeSplashPriority || splashPriority != null) {
            output.p(descriptor2, 10, childSerializers[10], splashPriority);
        }
        // Closes the structure opened by encoder.a. Every written element must come before this.
        output.v(descriptor2);
    }

    @Override
    public final dl[] d() {
        // Position i in the returned array must be the serializer for element i. isEnable at index
        // 0 is the only entry not passed through YG.K.
        dl[] childSerializers = AdConfig.childSerializers;
        Lz stringSerializer = Lz.a;
        dl csjAppIdSerializer = YG.K(stringSerializer);
        dl gdtAppIdSerializer = YG.K(stringSerializer);
        dl baiduAppIdSerializer = YG.K(stringSerializer);
        dl splashAdSerializer = YG.K(SplashAdConfigSerializer.INSTANCE);
        dl interstitialAdSerializer = YG.K(InterstitialAdConfigSerializer.INSTANCE);
        dl rewardVideoAdSerializer = YG.K(RewardVideoAdConfigSerializer.INSTANCE);
        dl bannerAdSerializer = YG.K(childSerializers[7]);
        dl feedAdSerializer = YG.K(FeedAdConfigSerializer.INSTANCE);
        dl adControlSerializer = YG.K(AdControlConfigSerializer.INSTANCE);
        dl splashPrioritySerializer = YG.K(childSerializers[10]);
        return new dl[]{d4.a, csjAppIdSerializer, gdtAppIdSerializer, baiduAppIdSerializer, splashAdSerializer, interstitialAdSerializer, rewardVideoAdSerializer, bannerAdSerializer, feedAdSerializer, adControlSerializer, splashPrioritySerializer};
    }

    @Override
    public final Jw e() {
        return descriptor;
    }
}
