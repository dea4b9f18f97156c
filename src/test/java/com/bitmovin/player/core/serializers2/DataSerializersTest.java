/*
 * Checks the serializers for tracks, subtitle cues, ID3 text frames, thumbnails and the source and
 * player events written by the plugin. Audio tracks and ID3 frames are read back through their
 * surrogate serializers. The thumbnail serializer drops sprite fields set to -1 and restores -1 on
 * reading. Events wrap or flatten their payload as the expected JSON shows. Each test pins an
 * exact text where the shape matters and then checks read-back or the missing-field failure.
 */
package com.bitmovin.player.core.serializers2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import app.surrogate.AudioTrackSurrogate;
import app.surrogate.TextInformationFrameSurrogate;

import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.metadata.id3.TextInformationFrame;
import com.bitmovin.player.media.subtitle.vtt.VttLine;
import com.bitmovin.player.media.subtitle.vtt.VttPosition;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModuleBuilder;

import org.junit.Test;

/** Tracks, cues, metadata frames and the source events built by the plugin, to JSON and back. */
public class DataSerializersTest {

    /**
     * The default Json serves values with no contextual elements.
     */
    private static final Json JSON = Json.Default;

    /** A Json whose module holds the serializers these values look up contextually. */
    private static Json withContext() {
        // Contextual types here include Android's `Uri`; its serializer writes the uri as its
        // string form.
        SerializersModuleBuilder builder = new SerializersModuleBuilder();
        builder.contextual(JvmClassMappingKt.getKotlinClass(AudioQuality.class), AudioQualitySerializer.INSTANCE);
        builder.contextual(JvmClassMappingKt.getKotlinClass(VttLine.class), VttLineSerializer.INSTANCE);
        builder.contextual(JvmClassMappingKt.getKotlinClass(VttPosition.class), VttPositionSerializer.INSTANCE);
        builder.contextual(JvmClassMappingKt.getKotlinClass(Uri.class), UriSerializer.INSTANCE);
        // The default settings are kept; only the module is replaced.
        return JsonKt.Json(Json.Default, json -> {
            json.setSerializersModule(builder.build());
            return Unit.INSTANCE;
        });
    }

    @Test
    public void tracksAreWrittenThroughTheirSurrogates() {
        AudioTrack audio = new AudioTrack("a.mp4", "English", "a1", true, "en", Collections.emptyList());
        String json = JSON.encodeToString(AudioTrackSerializer.INSTANCE, audio);
        // The boolean argument is written under the key "default", and an empty roles list is
        // written as [].
        assertEquals("{\"url\":\"a.mp4\",\"label\":\"English\",\"id\":\"a1\",\"default\":true,\"lang\":\"en\",\"roles\":[]}", json);
        // Reading goes through the surrogate serializer, since the text matches the surrogate's
        // elements.
        AudioTrackSurrogate surrogate = (AudioTrackSurrogate) JSON.decodeFromString(AudioTrackSurrogateSerializer.INSTANCE, json);
        assertEquals("en", surrogate.lang);

        // Each subtitle value comes back in its own place.
        SubtitleTrack subtitle = new SubtitleTrack("de", "text/vtt", "s.vtt", "Deutsch", "s1", Collections.emptyList(), true, false);
        // The subtitle track has value equality, so one equality check covers all eight arguments.
        assertEquals(subtitle, JSON.decodeFromString(SubtitleTrackSerializer.INSTANCE, JSON.encodeToString(SubtitleTrackSerializer.INSTANCE, subtitle)));

        // id and default are optional: absent, the track gets an id of its own.
        ThumbnailTrack thumbnails = (ThumbnailTrack) JSON.decodeFromString(ThumbnailTrackSerializer.INSTANCE, "{\"url\":\"t.vtt\"}");
        assertEquals("t.vtt", thumbnails.url);
        // Only checks that some id was filled in, not what it is.
        assertFalse(thumbnails.id.isEmpty());
    }

    @Test
    public void surrogatesReportMissingFields() {
        // The default, lang and roles elements are missing, and that is enough to fail.
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(AudioTrackSurrogateSerializer.INSTANCE, "{\"url\":null,\"label\":null,\"id\":\"a1\"}"));
        // The input has no url.
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(ThumbnailTrackSerializer.INSTANCE, "{\"id\":\"t1\"}"));
    }

    @Test
    public void thumbnailGoesThroughTheJavaSurrogateSerializerAndItsMask() {
        Json json = withContext();
        // An unset sprite field (-1) is left out and comes back as -1.
        Thumbnail thumbnail = new Thumbnail(1.0, 2.0, 0, 10, 160, -1, Uri.parse("t.jpg"), "T");
        String text = json.encodeToString(ThumbnailSerializer.INSTANCE, thumbnail);
        // x is 0 and is still written, so only -1 counts as unset. The height (-1) is absent, and
        // the key order is start, end, url, text, x, y, w.
        assertEquals("{\"start\":1.0,\"end\":2.0,\"url\":\"t.jpg\",\"text\":\"T\",\"x\":0,\"y\":10,\"w\":160}", text);
        Thumbnail back = (Thumbnail) json.decodeFromString(ThumbnailSerializer.INSTANCE, text);
        assertEquals(160, back.width);
        assertEquals(-1, back.height);
        // The uri comes back from its string form.
        assertEquals("t.jpg", back.uri.toString());
        // The input has no url, which makes the read fail.
        assertThrows(MissingFieldException.class, () -> json.decodeFromString(ThumbnailSerializer.INSTANCE, "{\"start\":1.0,\"end\":2.0,\"text\":\"T\"}"));
    }

    @Test
    public void metadataFrameIsWrittenThroughItsSurrogate() {
        String json = JSON.encodeToString(TextInformationFrameSerializer.INSTANCE, new TextInformationFrame(null, "Title", "TIT2", "ID3"));
        // A null description is written as an explicit null.
        assertEquals("{\"description\":null,\"value\":\"Title\",\"id\":\"TIT2\",\"type\":\"ID3\"}", json);
        assertEquals("TIT2", ((TextInformationFrameSurrogate) JSON.decodeFromString(TextInformationFrameSurrogateSerializer.INSTANCE, json)).id);
    }

    @Test
    public void cueIsWrittenWithItsVttLayout() {
        Cue cue = new Cue(1.0, 2.0, "Hi", null, null, null, new VttPosition.PositionValue(50.0), 100.0);
        // The cue's fields are written at the top level of the event rather than under a cue key.
        // The position value is flattened to a bare number, and the line is written as the string
        // "auto".
        assertEquals("{\"start\":1.0,\"end\":2.0,\"text\":\"Hi\",\"vtt\":{\"line\":\"auto\",\"position\":50.0,\"size\":100.0}}",
                withContext().encodeToString(CueEnterSerializer.INSTANCE, new PlayerEvent.CueEnter(cue)));
    }

    @Test
    public void sourceEventsRoundTripThroughThePluginSerializers() {
        Json json = withContext();
        AudioQuality quality = new AudioQuality("q1", "128k", 128000, "mp4a");
        String removed = json.encodeToString(AudioQualityRemovedSerializer.INSTANCE, new SourceEvent.AudioQualityRemoved(quality));
        // The event wraps the quality under "audioQuality", using exactly the text the quality
        // serializer produces on its own.
        assertEquals("{\"audioQuality\":" + json.encodeToString(AudioQualitySerializer.INSTANCE, quality) + "}", removed);
        assertEquals(quality, json.decodeFromString(AudioQualityRemovedSerializer.INSTANCE, removed).audioQuality);
        // The quality element is required.
        assertThrows(MissingFieldException.class, () -> json.decodeFromString(AudioQualityRemovedSerializer.INSTANCE, "{}"));

        // The ad source type is written by its enum serializer; a null ad is left out.
        PlayerEvent.AdStarted started = new PlayerEvent.AdStarted(AdSourceType.Progressive, null, 0, 10.0, 0.0, "pre", -1.0, null);
        String text = JSON.encodeToString(AdStartedSerializer.INSTANCE, started);
        // The null clickThroughUrl is written explicitly while the null ad has no key at all. A
        // skipOffset of -1.0 is still written.
        assertEquals("{\"clientType\":\"Progressive\",\"clickThroughUrl\":null,\"indexInQueue\":0,\"duration\":10.0,\"timeOffset\":0.0,\"position\":\"pre\",\"skipOffset\":-1.0}", text);
        PlayerEvent.AdStarted back = JSON.decodeFromString(AdStartedSerializer.INSTANCE, text);
        assertEquals(AdSourceType.Progressive, back.clientType);
        // With no ad element in the text, the ad reads back as null.
        assertNull(back.ad);
    }
}
