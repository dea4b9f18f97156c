/*
 * Checks the ad serializers against exact JSON text. IMA ad data and linear ads are written
 * through their serializers and read back through their surrogate serializers. The ad schedule is
 * written as an index-keyed object with a single-source or list form per item, and a source drops
 * its default timeout. The advertising config and ad items have no reader. The IMA ad break
 * surrogate treats only its ads list as optional.
 */
package com.bitmovin.player.core.serializers2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.surrogate.AdDataSurrogate;
import app.surrogate.AdItemPropertyUrl;
import app.surrogate.DefaultImaAdBreakSurrogate;
import app.surrogate.DefaultLinearAdSurrogate;
import app.surrogate.MultiSourceAdItemSurrogate;
import app.surrogate.SingleSourceAdItemSurrogate;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import com.bitmovin.player.api.advertising.vast.AdSurvey;
import com.bitmovin.player.api.advertising.vast.AdSystem;
import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType;
import com.bitmovin.player.api.advertising.vast.UniversalAdId;
import com.bitmovin.player.core.ads.DefaultLinearAd;
import com.bitmovin.player.core.ima.DefaultImaAdData;
import com.bitmovin.player.core.v0.CreativeSerializer;

import java.util.Arrays;
import java.util.Collections;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModuleBuilder;

import org.junit.Test;

/** Ad data, the ad schedule and the advertising config to JSON, and back where the code reads them. */
public class AdSerializersTest {

    /**
     * The default Json has no contextual serializers, so it only serves values that need none.
     */
    private static final Json JSON = Json.Default;

    /** A Json whose module holds the serializers the ad data looks up contextually. */
    private static Json withContext() {
        // Contextual serializers are registered by Kotlin class, which is why each Java class goes
        // through `getKotlinClass`.
        SerializersModuleBuilder builder = new SerializersModuleBuilder();
        builder.contextual(JvmClassMappingKt.getKotlinClass(AdSystem.class), AdSystemSerializer.INSTANCE);
        builder.contextual(JvmClassMappingKt.getKotlinClass(AdSurvey.class), AdSurveySerializer.INSTANCE);
        builder.contextual(JvmClassMappingKt.getKotlinClass(Creative.class), CreativeSerializer.INSTANCE);
        builder.contextual(JvmClassMappingKt.getKotlinClass(UniversalAdId.class), UniversalAdIdSerializer.INSTANCE);
        builder.contextual(JvmClassMappingKt.getKotlinClass(AdTag.class), AdTagSerializer.INSTANCE);
        // `Json(from, builder)` starts from the default settings and applies the lambda; the
        // lambda returns `Unit` to satisfy the Kotlin function type.
        return JsonKt.Json(Json.Default, json -> {
            json.setSerializersModule(builder.build());
            return Unit.INSTANCE;
        });
    }

    @Test
    public void adDataIsWrittenThroughItsSurrogate() {
        Json json = withContext();
        // The creative nests a `UniversalAdId`, so the contextual lookup is exercised one level
        // down as well.
        Creative creative = new Creative("c1", null, new UniversalAdId("ad-id.org", "U1"));
        DefaultImaAdData data = new DefaultImaAdData("video/mp4", 800, null, null, null, "k=v", "Title", new AdSystem("GDFP", null),
                new String[] {"w1"}, null, null, null, creative, null, MediaFileDeliveryType.Progressive, null, 5.0, null, new AdSurvey(null, null));
        // The data is written with the data serializer but read with the surrogate serializer,
        // since the text holds the surrogate's elements.
        String text = json.encodeToString(DefaultImaAdDataSerializer.INSTANCE, data);
        // Only the leading elements are pinned; null values appear as explicit nulls rather than
        // being dropped. The text is passed as the failure message so a mismatch shows the whole
        // output.
        assertTrue(text, text.startsWith("{\"mimeType\":\"video/mp4\",\"bitrate\":800,\"minBitrate\":null,\"maxBitrate\":null,\"dealId\":null,\"traffickingParameters\":\"k=v\","));
        // Each value comes back in its own place, the nested VAST data included.
        AdDataSurrogate back = (AdDataSurrogate) json.decodeFromString(AdDataSurrogateSerializer.INSTANCE, text);
        // The surrogate exposes several values only through short accessors; each is matched to
        // the argument that was passed in.
        assertEquals("video/mp4", back.j());
        assertEquals("k=v", back.getTraffickingParameters());
        assertEquals(new AdSystem("GDFP", null), back.e());
        // Arrays have no value equality, so the written-out warning list is compared element by
        // element.
        assertArrayEquals(new String[] {"w1"}, back.d());
        assertEquals(creative, back.n());
        assertEquals(MediaFileDeliveryType.Progressive, back.getDelivery());
        assertEquals(5.0, back.c(), 0.0);

        // A linear ad is written under its own element names, each value in its place.
        String linear = JSON.encodeToString(DefaultLinearAdSerializer.INSTANCE, new DefaultLinearAd(640, 360, true, "a1", "a.mp4", null, null, 10.0, 5.0));
        // Comparing the whole string pins both the element order and the explicit nulls for
        // clickThroughUrl and data.
        assertEquals("{\"width\":640,\"height\":360,\"isLinear\":true,\"id\":\"a1\",\"mediaFileUrl\":\"a.mp4\",\"clickThroughUrl\":null,\"data\":null,\"duration\":10.0,\"skippableAfter\":5.0}", linear);
        assertEquals(10.0, ((DefaultLinearAdSurrogate) JSON.decodeFromString(DefaultLinearAdSurrogateSerializer.INSTANCE, linear)).getDuration(), 0.0);
    }

    @Test
    public void scheduleIsWrittenItemByItem() {
        AdItem pre = new AdItem("pre", new AdSource(AdSourceType.Ima, "https://ads/pre.xml"));
        // An item with two sources, unlike `pre`, is expected to take the list form.
        AdItem post = new AdItem("post", new AdSource(AdSourceType.Ima, "a.xml"), new AdSource(AdSourceType.Progressive, "b.mp4"));
        String text = JSON.encodeToString(AdvertisingConfigSerializer.INSTANCE,
                new AdvertisingConfig(Arrays.asList(pre, post), Collections.singletonList(ImaUiElement.Countdown)));
        String single = "{\"client\":\"Ima\",\"offset\":\"pre\",\"tag\":\"https://ads/pre.xml\"}";
        String multi = "{\"client\":\"Ima\",\"offset\":\"post\",\"tag\":[{\"url\":\"a.xml\"},{\"url\":\"b.mp4\"}]}";
        // The schedule becomes an object keyed by the index strings "0" and "1", not a JSON array.
        // In the list form each source keeps only its url; the Progressive source type is not
        // written.
        assertEquals("{\"schedule\":{\"0\":" + single + ",\"1\":" + multi + "},\"imaUiElements\":[\"Countdown\"]}", text);

        // One source gives the single form, more give the list form; both read back.
        assertEquals("https://ads/pre.xml", ((SingleSourceAdItemSurrogate) JSON.decodeFromString(SingleSourceAdItemSurrogateSerializer.INSTANCE, single)).tag);
        MultiSourceAdItemSurrogate back = (MultiSourceAdItemSurrogate) JSON.decodeFromString(MultiSourceAdItemSurrogateSerializer.INSTANCE, multi);
        assertEquals(Arrays.asList(new AdItemPropertyUrl("a.xml"), new AdItemPropertyUrl("b.mp4")), back.tag);

        // A source's load timeout is left out at its default and restored on reading.
        String source = JSON.encodeToString(AdSourceSerializer.INSTANCE, new AdSource(AdSourceType.Ima, "t.xml"));
        assertEquals("{\"type\":\"Ima\",\"tag\":\"t.xml\"}", source);
        // The encoded source had no timeout, yet it reads back equal to one built with 8.0.
        assertEquals(new AdSource(AdSourceType.Ima, "t.xml", 8.0), JSON.decodeFromString(AdSourceSerializer.INSTANCE, source));
    }

    @Test
    public void advertisingConfigIsWriteOnly() {
        // An empty config writes an empty schedule object and a null UI-element list.
        assertEquals("{\"schedule\":{},\"imaUiElements\":null}", JSON.encodeToString(AdvertisingConfigSerializer.INSTANCE, new AdvertisingConfig()));
        // Both readers throw Kotlin's `NotImplementedError`, so a round trip through either
        // serializer is not possible.
        assertThrows(NotImplementedError.class, () -> JSON.decodeFromString(AdvertisingConfigSerializer.INSTANCE, "{\"schedule\":{},\"imaUiElements\":null}"));
        assertThrows(NotImplementedError.class, () -> JSON.decodeFromString(AdItemSerializer.INSTANCE, "{\"client\":\"Ima\",\"offset\":\"pre\",\"tag\":\"t\"}"));
        // Its surrogate has no schedule reader: without a schedule the field is reported missing.
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(AdvertisingConfigSurrogateSerializer.INSTANCE, "{\"imaUiElements\":null}"));
    }

    @Test
    public void surrogatesReadWithTheirMasks() {
        // The ads of an IMA ad break are optional: left out when empty, an empty list when absent.
        Json json = withContext();
        // The ad break is built with an empty fallback-tag array and an empty ads list to show how
        // the two are treated differently.
        DefaultImaAdBreakSurrogate adBreak = new DefaultImaAdBreakSurrogate(null, "b1", 0.0, new AdTag[0], "pre", null,
                new AdTag("v.xml", AdTagType.Vast), null, Collections.emptyList());
        String text = json.encodeToString(DefaultImaAdBreakSurrogateSerializer.INSTANCE, adBreak);
        // The empty fallbackTags is written as [] but the empty ads list is absent, and the null
        // currentFallbackIndex is written explicitly.
        assertEquals("{\"replaceContentDuration\":null,\"id\":\"b1\",\"scheduleTime\":0.0,\"fallbackTags\":[],\"position\":\"pre\",\"skippableAfter\":null,"
                + "\"tag\":{\"url\":\"v.xml\",\"type\":\"Vast\"},\"currentFallbackIndex\":null}", text);
        DefaultImaAdBreakSurrogate back = (DefaultImaAdBreakSurrogate) json.decodeFromString(DefaultImaAdBreakSurrogateSerializer.INSTANCE, text);
        assertEquals(new AdTag("v.xml", AdTagType.Vast), back.getTag());
        // With no ads element in the text, the reader fills in an empty list rather than null.
        assertTrue(back.getAds().isEmpty());
        assertNull(back.getCurrentFallbackIndex());

        // Every other element is required, a null one included.
        assertThrows(MissingFieldException.class, () -> json.decodeFromString(DefaultImaAdBreakSurrogateSerializer.INSTANCE, "{\"id\":\"b1\"}"));
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(DefaultOverlayAdSurrogateSerializer.INSTANCE, "{\"width\":1,\"height\":1,\"isLinear\":false}"));
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(AdItemPropertyUrlSerializer.INSTANCE, "{}"));
        // The ad system was built with a null second value, but reading still needs that element
        // to be present.
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(AdSystemSerializer.INSTANCE, "{\"name\":\"GDFP\"}"));
    }
}
