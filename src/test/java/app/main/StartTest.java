/*
 * Checks what a launch of the program shows. Each test builds MainActivity under Robolectric from
 * Start.launchIntent, as the start command does, then asserts on the application class, the title,
 * the player status line and the player view's web page. When start.args is unset the intent has
 * no extras, so these tests check a launch without arguments.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void programStartsWithMainActivityOnScreen() {
        Activity activity = Robolectric.buildActivity(MainActivity.class, Start.launchIntent()).setup().get();
        assertTrue(activity.getApplication() instanceof MainApplication);
        TextView title = activity.findViewById(R.id.title);
        // The title must equal the app_name string resource.
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
    }

    @Test
    public void startShowsThatThePlayerNeedsALicenceKey() {
        Activity activity = Robolectric.buildActivity(MainActivity.class, Start.launchIntent()).setup().get();
        TextView status = activity.findViewById(R.id.player_status);
        // The expected text is built from the exception's own message, so the test tracks that
        // message instead of copying it.
        assertEquals("Player not created: " + new LicenseKeyMissingException().getMessage(), status.getText().toString());
    }

    @Test
    public void startShowsThePlayerViewWithItsWebUiPage() {
        Activity activity = Robolectric.buildActivity(MainActivity.class, Start.launchIntent()).setup().get();
        // The PlayerView is taken as the container's first child and its web view as the player
        // view's second child. The casts throw if that layout changes.
        PlayerView playerView = (PlayerView) ((ViewGroup) activity.findViewById(R.id.player_view_container)).getChildAt(0);
        // No player is attached, which matches the status line saying the player was not created.
        assertNull(playerView.getPlayer());
        WebView webView = (WebView) playerView.getChildAt(1);
        assertEquals("file:///android_asset/player-ui.html?uicss=file%3A%2F%2F%2Fandroid_asset%2Fbitmovinplayer-ui%2Ecss"
                + "&uijs=file%3A%2F%2F%2Fandroid_asset%2Fbitmovinplayer-ui%2Ejs&supplementaluicss=&playbackSpeedSelectionEnabled=true",
                Shadows.shadowOf(webView).getLastLoadedUrl());
    }
}
