/*
 * Round-trips the ad configuration and an eCPM report through their kotlinx.serialization
 * serializers, called from Java. The config test decodes a fixed JSON string and checks values
 * that were given, values left to their defaults and values inside nested lists. It then encodes
 * the object again, requiring the very same string back and an equal object when that string is
 * decoded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/**
 * The remote ad config and an eCPM report, as JSON, go through their serializers and back
 * unchanged.
 */
public class AdConfigSerializationTest {
    /**
     * Compared character for character with the encoded output, so the keys must follow the
     * serializer's declared order. Fields left at their defaults, such as carouselInterval, must
     * stay out of it.
     */
    private static final String JSON = "{\"isEnable\":true,\"csjAppId\":\"5001\","
            + "\"splashAd\":{\"enabled\":true,\"gdtId\":\"g1\"},"
            + "\"interstitialAd\":{\"csjId\":\"c2\",\"gdtSwitch\":false},"
            + "\"rewardVideoAd\":{\"baiduId\":\"b3\"},"
            + "\"bannerAd\":[{\"csjAdId\":\"c4\",\"size\":\"320x50\"}],"
            + "\"feedAd\":{\"enabled\":true},"
            + "\"adControl\":{\"autoInterval\":[30000,60000],\"autoEnable\":true,\"lottieUrl\":\"u\"},"
            + "\"splashPriority\":[\"gdt\",\"csj\"]}";

    @Test
    public void configJsonRoundTripsThroughItsSerializers() {
        // Java sees the raw KSerializer type, so the decoded value needs a cast to AdConfig.
        KSerializer serializer = AdConfig.Companion.serializer();
        AdConfig config = (AdConfig) Json.Default.decodeFromString(serializer, JSON);

        assertTrue(config.isEnable);
        assertEquals("5001", config.csjAppId);
        // gdtAppId is not in the JSON, so it takes its default, null.
        assertNull(config.gdtAppId);
        assertTrue(config.splashAd.enabled);
        assertEquals("g1", config.splashAd.gdtId);
        assertFalse(config.interstitialAd.gdtSwitch);
        assertEquals("b3", config.rewardVideoAd.baiduId);
        // carouselInterval is not in the JSON either and takes its default of 15000; the list
        // element needs a cast when read from Java.
        assertEquals(15000, ((BannerAdModel) config.bannerAd.get(0)).carouselInterval);
        assertEquals(Arrays.asList(30000L, 60000L), config.adControl.autoInterval);
        assertEquals(Arrays.asList("gdt", "csj"), config.splashPriority);

        String encoded = Json.Default.encodeToString(serializer, config);
        // Matching the input also shows the defaults were left out again, as Json.Default doesn't
        // encode default values.
        assertEquals(JSON, encoded);
        assertEquals(config, Json.Default.decodeFromString(serializer, encoded));
    }

    @Test
    public void ecpmReportJsonRoundTrips() {
        String json = "{\"sdkName\":\"gdt\",\"slotId\":\"s1\",\"ecpm\":\"12\",\"reqBiddingType\":1,"
                + "\"requestId\":\"r1\",\"ritType\":\"splash\",\"adRequestId\":\"a1\"}";
        // This model's serializer is reached through an object's INSTANCE rather than a
        // companion's serializer().
        KSerializer serializer = AdEcpmModelSerializer.INSTANCE;
        assertEquals(json, Json.Default.encodeToString(serializer, Json.Default.decodeFromString(serializer, json)));
    }
}
