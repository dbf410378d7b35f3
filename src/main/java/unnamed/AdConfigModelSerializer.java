/*
 * Converts AdConfig to and from kotlinx.serialization's structured format for eleven optional
 * elements. deserialize reads keys into locals in whatever order the decoder reports them and
 * records each one seen in a bit mask. It then hands the values and the mask to the AdConfig
 * constructor. serialize writes a field only when it differs from its default or the encoder asks
 * for defaults. Both paths share the static descriptor, and the list elements at indices 7 and 10
 * use serializers taken from AdConfig.childSerializers rather than ones named here.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for AdConfig. Element indices 0..10 follow the order of the addElement calls below, and
 * deserialize, serialize and childSerializers() all index by that order.
 */
public final class AdConfigModelSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when it is passed to the
     * descriptor there; moving it below that block would hand the descriptor null.
     */
    public static final AdConfigModelSerializer INSTANCE = new AdConfigModelSerializer();
    /**
     * Built once in the static block and returned by getDescriptor; every encode and decode call
     * passes it so that element indices resolve to the names added below.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count 11 must match the number of addElement calls. Passing true marks every element
        // optional, so an absent key leaves that field unread rather than failing.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.belvinex.shared.data.model.AdConfigModel", INSTANCE, 11);
        // Each name is the key read and written for its index, so renaming one changes the
        // serialized format.
        pluginDescriptor.addElement("isEnable", true);
        pluginDescriptor.addElement("csjAppId", true);
        pluginDescriptor.addElement("gdtAppId", true);
        pluginDescriptor.addElement("baiduAppId", true);
        pluginDescriptor.addElement("splashAd", true);
        pluginDescriptor.addElement("interstitialAd", true);
        pluginDescriptor.addElement("rewardVideoAd", true);
        pluginDescriptor.addElement("bannerAd", true);
        pluginDescriptor.addElement("feedAd", true);
        pluginDescriptor.addElement("adControl", true);
        pluginDescriptor.addElement("splashPriority", true);
        descriptor = pluginDescriptor;
    }

    /**
     * Reads one AdConfig structure. Every local starts at null or false, so a key absent from the
     * input keeps that value, and the bit mask records which of the eleven elements were actually
     * read.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // Entries 7 and 10 supply the serializers for the two list elements, bannerAd and
        // splashPriority.
        KSerializer[] serializerArr = AdConfig.childSerializers;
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
        // Bit i is set when element i is read. Example: input holding only isEnable and bannerAd
        // leaves bitMask = 1 | 128 = 129.
        int bitMask = 0;
        // Stays false when isEnable is absent, and bit 0 of the mask then stays clear.
        boolean isEnable = false;
        // Loop flag; it drops to 0 only when the decoder reports the end of the structure.
        int reading = 1;
        while (reading != 0) {
            // The decoder chooses the order of the indices, so the switch handles the elements in
            // any sequence.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain, so the loop
                // stops.
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // isEnable is the only element decoded as a primitive; every other element
                    // goes through a nullable serializer.
                    isEnable = compositeDecoder.decodeBooleanElement(descriptor2, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // An explicit null in the input leaves csjAppId null but still sets bit 2, so
                    // a present null and an absent key differ only in the mask.
                    csjAppId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, csjAppId);
                    bitMask |= 2;
                    break;
                case 2:
                    StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                    gdtAppId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, stringSerializer2, gdtAppId);
                    bitMask |= 4;
                    break;
                case 3:
                    StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
                    baiduAppId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, stringSerializer3, baiduAppId);
                    bitMask |= 8;
                    break;
                case 4:
                    SplashAdConfigSerializer splashAdSerializer = SplashAdConfigSerializer.INSTANCE;
                    // Nested ad configs are decoded by their own serializer objects; a nested
                    // structure missing from the input leaves the local null.
                    splashAdConfig = (SplashAdConfig) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, splashAdSerializer, splashAdConfig);
                    bitMask |= 16;
                    break;
                case 5:
                    InterstitialAdConfigSerializer interstitialAdSerializer = InterstitialAdConfigSerializer.INSTANCE;
                    interstitialAdConfig = (InterstitialAdConfig) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, interstitialAdSerializer, interstitialAdConfig);
                    bitMask |= 32;
                    break;
                case 6:
                    RewardVideoAdConfigSerializer rewardVideoAdSerializer = RewardVideoAdConfigSerializer.INSTANCE;
                    rewardVideoAdConfig = (RewardVideoAdConfig) compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, rewardVideoAdSerializer, rewardVideoAdConfig);
                    bitMask |= 64;
                    break;
                case 7:
                    // Uses AdConfig's child serializer at index 7, the same entry that serialize
                    // and childSerializers use for bannerAd, so all three stay consistent.
                    bannerAd = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 7, serializerArr[7], bannerAd);
                    bitMask |= 128;
                    break;
                case 8:
                    FeedAdConfigSerializer feedAdSerializer = FeedAdConfigSerializer.INSTANCE;
                    feedAdConfig = (FeedAdConfig) compositeDecoder.decodeNullableSerializableElement(descriptor2, 8, feedAdSerializer, feedAdConfig);
                    bitMask |= 256;
                    break;
                case 9:
                    AdControlConfigSerializer adControlSerializer = AdControlConfigSerializer.INSTANCE;
                    adControlConfig = (AdControlConfig) compositeDecoder.decodeNullableSerializableElement(descriptor2, 9, adControlSerializer, adControlConfig);
                    bitMask |= 512;
                    break;
                case 10:
                    splashPriority = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 10, serializerArr[10], splashPriority);
                    bitMask |= 1024;
                    break;
                default:
                    // Any index outside 0..10, other than -1, is rejected rather than skipped.
                    throw new UnknownFieldException(index);
            }
        }
        // Ends the structure begun by beginStructure; it runs only after DECODE_DONE, so no
        // element is left unread.
        compositeDecoder.endStructure(descriptor2);
        // The arguments after the mask follow element indices 0 to 10, so reordering the
        // descriptor requires reordering this call as well.
        return new AdConfig(bitMask, isEnable, csjAppId, gdtAppId, baiduAppId, splashAdConfig, interstitialAdConfig, rewardVideoAdConfig, bannerAd, feedAdConfig, adControlConfig, splashPriority);
    }

    /**
     * Writes an AdConfig in index order. For each element, shouldEncodeElementDefault is asked
     * first. The element is written if that returns true or if the field holds a non-default
     * value: true for isEnable, non-null for the rest.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdConfig config = (AdConfig) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(config, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        AdConfigCompanion companion = AdConfig.Companion;
                // Example: with isEnable false and an encoder that does not encode defaults, index
                // 0 is skipped; with isEnable true it is always written.
                boolean shouldEncodeIsEnable = output.shouldEncodeElementDefault(descriptor2, 0);
        boolean isEnable = config.isEnable;
        if (shouldEncodeIsEnable || isEnable) {
            output.encodeBooleanElement(descriptor2, 0, isEnable);
        }
        boolean shouldEncodeCsjAppId = output.shouldEncodeElementDefault(descriptor2, 1);
        String csjAppId = config.csjAppId;
        // A null csjAppId is written as an explicit null only when the encoder asks for defaults;
        // otherwise the key is left out.
        if (shouldEncodeCsjAppId || csjAppId != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, csjAppId);
        }
        boolean shouldEncodeGdtAppId = output.shouldEncodeElementDefault(descriptor2, 2);
        String gdtAppId = config.gdtAppId;
        if (shouldEncodeGdtAppId || gdtAppId != null) {
            StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor2, 2, stringSerializer2, gdtAppId);
        }
        boolean shouldEncodeBaiduAppId = output.shouldEncodeElementDefault(descriptor2, 3);
        String baiduAppId = config.baiduAppId;
        if (shouldEncodeBaiduAppId || baiduAppId != null) {
            StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor2, 3, stringSerializer3, baiduAppId);
        }
        boolean shouldEncodeSplashAd = output.shouldEncodeElementDefault(descriptor2, 4);
        SplashAdConfig splashAd = config.splashAd;
        // Nested configs follow the same null-default rule: a non-null splashAd is always written,
        // and SplashAdConfigSerializer handles its fields.
        if (shouldEncodeSplashAd || splashAd != null) {
            SplashAdConfigSerializer splashAdSerializer = SplashAdConfigSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor2, 4, splashAdSerializer, splashAd);
        }
        boolean shouldEncodeInterstitialAd = output.shouldEncodeElementDefault(descriptor2, 5);
        InterstitialAdConfig interstitialAd = config.interstitialAd;
        if (shouldEncodeInterstitialAd || interstitialAd != null) {
            InterstitialAdConfigSerializer interstitialAdSerializer = InterstitialAdConfigSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor2, 5, interstitialAdSerializer, interstitialAd);
        }
        boolean shouldEncodeRewardVideoAd = output.shouldEncodeElementDefault(descriptor2, 6);
        RewardVideoAdConfig rewardVideoAd = config.rewardVideoAd;
        if (shouldEncodeRewardVideoAd || rewardVideoAd != null) {
            RewardVideoAdConfigSerializer rewardVideoAdSerializer = RewardVideoAdConfigSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor2, 6, rewardVideoAdSerializer, rewardVideoAd);
        }
        boolean shouldEncodeBannerAd = output.shouldEncodeElementDefault(descriptor2, 7);
        // Fetched once and reused for indices 7 and 10.
        KSerializer[] childSerializers = AdConfig.childSerializers;
        List bannerAd = config.bannerAd;
        // Only null counts as the default for the lists, so an empty list is still written.
        if (shouldEncodeBannerAd || bannerAd != null) {
            output.encodeNullableSerializableElement(descriptor2, 7, childSerializers[7], bannerAd);
        }
        boolean shouldEncodeFeedAd = output.shouldEncodeElementDefault(descriptor2, 8);
        FeedAdConfig feedAd = config.feedAd;
        if (shouldEncodeFeedAd || feedAd != null) {
            FeedAdConfigSerializer feedAdSerializer = FeedAdConfigSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor2, 8, feedAdSerializer, feedAd);
        }
        boolean shouldEncodeAdControl = output.shouldEncodeElementDefault(descriptor2, 9);
        AdControlConfig adControl = config.adControl;
        if (shouldEncodeAdControl || adControl != null) {
            AdControlConfigSerializer adControlSerializer = AdControlConfigSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor2, 9, adControlSerializer, adControl);
        }
        boolean shouldEncodeSplashPriority = output.shouldEncodeElementDefault(descriptor2, 10);
        List splashPriority = config.splashPriority;
        if (shouldEncodeSplashPriority || splashPriority != null) {
            output.encodeNullableSerializableElement(descriptor2, 10, childSerializers[10], splashPriority);
        }
        // Closes the structure opened by encoder.beginStructure. Every written element must come before this.
        output.endStructure(descriptor2);
    }

    /**
     * Supplies one serializer per element to the plugin runtime. Indices 7 and 10 wrap
     * AdConfig.childSerializers entries in getNullable, matching the nullable list decodes in
     * deserialize.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Position i in the returned array must be the serializer for element i. isEnable at index
        // 0 is the only entry not made nullable.
        KSerializer[] childSerializers = AdConfig.childSerializers;
        // One StringSerializer instance is wrapped three times, once for each app id element.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer csjAppIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer gdtAppIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer baiduAppIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer splashAdSerializer = BuiltinSerializersKt.getNullable(SplashAdConfigSerializer.INSTANCE);
        KSerializer interstitialAdSerializer = BuiltinSerializersKt.getNullable(InterstitialAdConfigSerializer.INSTANCE);
        KSerializer rewardVideoAdSerializer = BuiltinSerializersKt.getNullable(RewardVideoAdConfigSerializer.INSTANCE);
        KSerializer bannerAdSerializer = BuiltinSerializersKt.getNullable(childSerializers[7]);
        KSerializer feedAdSerializer = BuiltinSerializersKt.getNullable(FeedAdConfigSerializer.INSTANCE);
        KSerializer adControlSerializer = BuiltinSerializersKt.getNullable(AdControlConfigSerializer.INSTANCE);
        KSerializer splashPrioritySerializer = BuiltinSerializersKt.getNullable(childSerializers[10]);
        // Eleven entries, one for each addElement call in the static block.
        return new KSerializer[]{BooleanSerializer.INSTANCE, csjAppIdSerializer, gdtAppIdSerializer, baiduAppIdSerializer, splashAdSerializer, interstitialAdSerializer, rewardVideoAdSerializer, bannerAdSerializer, feedAdSerializer, adControlSerializer, splashPrioritySerializer};
    }

    /**
     * Returns the shared static descriptor, so every caller sees the same element names and
     * indices.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
