/*
 * Tests the guide SDK under Robolectric's application. ServerUrls takes the region's URLs set by
 * PendoInternal.setup unless custom URLs are stored in the UrlSettings preferences;
 * GuideContentResponse is read by Gson through its JSON keys; FullScreenTask drives either a
 * FullScreenHandler with a ViewState or a YoutubeFullScreenClient with a custom view callback. The
 * URL tests share ServerUrls.instance and the app's preferences, so a URL stored by one step is
 * seen by every later lookup in that test.
 */
package sdk.pendo.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import sdk.pendo.io.annotations.JsonField;
import sdk.pendo.io.fullscreen.ChromeCallback;
import sdk.pendo.io.fullscreen.FullScreenHandler;
import sdk.pendo.io.fullscreen.FullScreenTask;
import sdk.pendo.io.fullscreen.ViewState;
import sdk.pendo.io.models.networkReponses.GuideContentResponse;
import sdk.pendo.io.urls.ServerUrls;
import sdk.pendo.io.urls.UrlSettings;
import sdk.pendo.io.views.custom.videoplayer.YoutubeFullScreenClient;

/** The guide SDK: its server URLs, guide-content responses and full-screen tasks. */
@RunWith(RobolectricTestRunner.class)
public class GuideSdkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void setCustomUrl(String key, String url) {
        // commit stores the value before it returns, so the next ServerUrls lookup already sees
        // the custom URL.
        app.getSharedPreferences(UrlSettings.PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, url).commit();
    }

    @Test
    public void urlsComeFromTheRegionsTableUnlessACustomUrlIsSet() {
        // For region "eu" the data URL and the preferred URL are both data.eu.pendo.io while
        // nothing custom is stored.
        PendoInternal.setup(app, "eu");
        ServerUrls urls = ServerUrls.instance;
        assertEquals(Uri.parse("https://data.eu.pendo.io"), urls.getUrl());
        assertEquals(Uri.parse("https://data.eu.pendo.io"), urls.getPreferredUrl());

        // Custom data and device URLs replace the region's for getUrl and getDeviceUrlOrFallback.
        setCustomUrl(UrlSettings.DATA_URL, "http://127.0.0.1:9000/data");
        setCustomUrl(UrlSettings.DEVICE_URL, "http://127.0.0.1:9000/device");
        assertEquals(Uri.parse("http://127.0.0.1:9000/data"), urls.getUrl());
        assertEquals(Uri.parse("http://127.0.0.1:9000/device"), urls.getDeviceUrlOrFallback());
        // Without a custom guides URL, the custom device URL comes before the region's.
        assertEquals(Uri.parse("http://127.0.0.1:9000/device"), urls.getPreferredUrl());
        // A custom guides URL wins over the custom device URL for getPreferredUrl, making the
        // order guides, then device, then region.
        setCustomUrl(UrlSettings.GUIDES_URL, "http://127.0.0.1:9000/guides");
        assertEquals(Uri.parse("http://127.0.0.1:9000/guides"), urls.getPreferredUrl());
        // The websocket has no custom URL.
        assertEquals(Uri.parse("https://data.eu.pendo.io"), urls.getWebSocketUrl());
    }

    @Test
    public void anUnknownRegionHasNoUrls() {
        // An unknown region gives null region URLs, and getUrl and getQuaternaryUrl then return
        // null instead of throwing.
        PendoInternal.setup(app, "mars");
        assertNull(ServerUrls.instance.getRegionUrls());
        assertNull(ServerUrls.instance.getUrl());
        assertNull(ServerUrls.instance.getQuaternaryUrl());
        // Setting up again with "us1" replaces the region; with no custom device URL stored, the
        // device lookup returns us1's data URL.
        PendoInternal.setup(app, "us1");
        assertEquals(Uri.parse("https://us1.data.pendo.io"), ServerUrls.instance.getDeviceUrlOrFallback());
    }

    @Test
    public void guideContentDecodesByItsJsonKeysWithCarouselsMissing() {
        String json = "{\"guideId\":\"g1\",\"appId\":\"a1\",\"guideName\":\"Welcome\",\"iat\":1700000000,"
                + "\"steps\":[{\"content\":{\"guide\":{\"id\":\"s1\",\"content\":\"Hello\"}}}]}";
        // JsonField.GSON maps each JSON key to its field; iat 1700000000 is read into a long.
        GuideContentResponse response = JsonField.GSON.fromJson(json, GuideContentResponse.class);
        assertEquals("g1", response.getGuideId());
        assertEquals("Welcome", response.getGuideName());
        assertEquals(1700000000L, response.getIat());
        assertEquals("Hello", response.getSteps().get(0).getContent().getGuide().getContent());
        // Without a carousels key getCarousels is null, not an empty object.
        assertNull(response.getCarousels());

        // The second document differs only by a carousels object inserted before steps, whose
        // guideIds list comes back as given.
        GuideContentResponse withCarousels = JsonField.GSON.fromJson(json.replace("\"steps\"", "\"carousels\":{\"guideIds\":[\"g2\"]},\"steps\""), GuideContentResponse.class);
        assertEquals(List.of("g2"), withCarousels.getCarousels().getGuideIds());
    }

    @Test
    public void fullScreenTaskDispatchesByKind() {
        View view = new View(app);
        // Starting INVISIBLE makes the switch to VISIBLE on entering full screen visible to the
        // assertion.
        view.setVisibility(View.INVISIBLE);
        FullScreenHandler handler = new FullScreenHandler();
        List<Boolean> changes = new ArrayList<>();
        ViewState state = new ViewState(view);
        // Entering sets handler.fullScreen, shows the view and reports true to the listener; the
        // exit task returns the view to INVISIBLE and reports false.
        new FullScreenTask(handler, true, state, changes::add).run();
        assertTrue(handler.fullScreen);
        assertEquals(View.VISIBLE, view.getVisibility());
        new FullScreenTask(handler, false, state, changes::add).run();
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertEquals(List.of(true, false), changes);

        YoutubeFullScreenClient client = new YoutubeFullScreenClient();
        List<String> hidden = new ArrayList<>();
        WebChromeClient.CustomViewCallback callback = () -> hidden.add("hidden");
        // For the YouTube client, entering stores the view as customView; leaving clears it and
        // calls the callback, once over both tasks.
        new FullScreenTask(client, view, true, callback).run();
        assertSame(view, client.customView);
        new FullScreenTask(client, view, false, callback).run();
        assertNull(client.customView);
        assertEquals(List.of("hidden"), hidden);
    }
}
