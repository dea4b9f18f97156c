/*
 * main runs one Robolectric test through JUnitCore, and that test exercises several library parts
 * one after another, printing what each returns. The steps share only the application instance.
 * Within a step the order matters: the codec is added before the codec list is read, and the
 * recommendations answer is set before the unit fetches.
 */
package app.main;

import android.media.MediaFormat;

import app.codec.CodecRankComparator;
import app.codec.MediaCodecListSource;
import app.event.dispatch.EventPoster;
import app.event.dispatch.ExceptionEvent;
import app.event.dispatch.Subscribe;
import app.util2.JsonComparator;

import com.bumptech.glide.Priority;
import com.cyratra.android.homepage.TBLHomePageDataProvider;
import com.cyratra.android.homepage.TBLHomePageUnit;
import com.cyratra.android.network.TBLRecommendationsServer;
import com.cyratra.android.tblnative.TBLNativeUnit;
import com.cyratra.android.tblnative.TBLRecommendationItem;
import com.cyratra.android.tblnative.TBLRecommendationsResponse;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.ReactPackage;

import image.data.AssetDataFetcher;
import image.data.DataCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pendo.io.reactnative.ReactNativePendoModule;
import sdk.pendo.io.urls.ServerUrls;

/**
 * README example for the library parts, under Robolectric: loads the app's asset
 * through the image fetcher, posts events to subscriber methods, lists and ranks the device's
 * codecs, sets the guide SDK up through the app's Pendo module and resolves its server URLs, fills
 * a home-page unit from the recommendations server's stand-in, and compares two JSON values.
 */
public final class LibraryPartsExample {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Host.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Registered with the poster below. Its three methods take a String, an Integer and an
     * ExceptionEvent.
     */
    public static class Greeter {
        @Subscribe(priority = 1)
        public void onGreeting(String greeting) {
            System.out.println("event: onGreeting got \"" + greeting + "\"");
        }

        @Subscribe
        public void onNumber(Integer number) {
            // Always throws, whatever number is posted.
            throw new IllegalArgumentException("numbers are not greetings");
        }

        @Subscribe
        public void onFailure(ExceptionEvent event) {
            // Prints the event that caused the failure together with the throwable's message.
            System.out.println("event: ExceptionEvent for " + event.causingEvent + ": " + event.throwable.getMessage());
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void run() throws Exception {
            MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

            // The result arrives through the callback, either as data that is cast to an
            // InputStream or as a failure.
            new AssetDataFetcher(1, app.getAssets(), "placeholder.png").loadData(Priority.NORMAL, new DataCallback() {
                @Override
                public void onDataReady(Object data) {
                    // try-with-resources closes the stream once the first bytes have been read.
                    try (InputStream in = (InputStream) data) {
                        byte[] head = new byte[4];
                        int read = in.read(head);
                        // Reads up to four bytes, then prints bytes 1 to 3 as text and skips byte
                        // 0.
                        System.out.println("image: asset placeholder.png opened as a stream, " + read + " bytes read: " + new String(head, 1, 3));
                    } catch (Exception e) {
                        // Wraps a read failure so it leaves the callback as an unchecked
                        // exception.
                        throw new IllegalStateException(e);
                    }
                }

                @Override
                public void onLoadFailed(Exception e) {
                    System.out.println("image: failed " + e);
                }
            });

            EventPoster poster = new EventPoster();
            poster.register(new Greeter());
            poster.post("hello");
            // Posted after the String, so the Integer method's exception happens second.
            poster.post(42);

            // Robolectric's device has no codecs of its own: give it one AAC decoder.
            MediaFormat aac = new MediaFormat();
            aac.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.aac.decoder")
                    .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(aac).build()).build());
            // Built after the decoder is added, so it appears among the listed names.
            MediaCodecListSource codecs = new MediaCodecListSource(true);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < codecs.getCodecCount(); i++) {
                names.add(codecs.getCodecInfo(i).getName());
            }
            System.out.println("codecs: the device lists " + names);
            List<String> ranked = new ArrayList<>(Arrays.asList("c2.android.aac.decoder", "OMX.hw.decoder"));
            // The rank function gives 1 to names starting with OMX.hw and 0 to all others; the
            // printed order shows which way the comparator sorts ranks.
            ranked.sort(new CodecRankComparator(codec -> ((String) codec).startsWith("OMX.hw") ? 1 : 0));
            System.out.println("codecs: ranked " + ranked);

            // A fresh context: every package's modules are created, and only the Pendo module
            // among them is set up.
            ReactApplicationContext context = new BridgeReactContext(app);
            for (ReactPackage reactPackage : app.getPackages()) {
                for (NativeModule module : reactPackage.createNativeModules(context)) {
                    if (module instanceof ReactNativePendoModule) {
                        JavaOnlyMap options = new JavaOnlyMap();
                        // Only the region option is set.
                        options.putString("region", "eu");
                        ((ReactNativePendoModule) module).setup("", options);
                    }
                }
            }
            // Read only after the setup loop has run.
            ServerUrls urls = ServerUrls.instance;
            System.out.println("guides: data " + urls.getUrl() + ", guides " + urls.getPreferredUrl() + ", websocket " + urls.getWebSocketUrl());

            // The two-item answer is set before the unit is built and fetches.
            TBLRecommendationsServer.answerWith(new TBLRecommendationsResponse(Arrays.asList(
                    new TBLRecommendationItem("Tonight's match", "https://example.com/match"),
                    new TBLRecommendationItem("New series", "https://example.com/series"))), null);
            TBLHomePageUnit unit = new TBLHomePageUnit(new TBLHomePageDataProvider(), "publisher", "home-top", 2, "home");
            // The native unit and the start position are both set before fetchContent is called.
            unit.setTBLNativeUnit(new TBLNativeUnit("publisher", "home-top"));
            unit.setStartPositionIndex(3);
            unit.fetchContent();
            // With start index 3, the printout reads positions 3 and 4, one for each of the two
            // items answered above.
            System.out.println("home page: position 3 shows \"" + unit.getHomePageItem(3).recommendation.title
                    + "\", position 4 shows \"" + unit.getHomePageItem(4).recommendation.title + "\"");

            // Same keys and values in a different order; the printout shows whether key order
            // affects the comparison.
            boolean same = JsonComparator.jsonEquals(new JSONObject("{\"a\":1,\"b\":[1,2]}"), new JSONObject("{\"b\":[1,2],\"a\":1}"));
            System.out.println("json: {a:1,b:[1,2]} equals {b:[1,2],a:1}: " + same);
        }
    }
}
