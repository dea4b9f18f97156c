package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void programStartsWithMainActivityOnScreen() {
        Activity activity = Robolectric.buildActivity(MainActivity.class, Start.launchIntent()).setup().get();
        assertTrue(activity.getApplication() instanceof MainApplication);
        TextView title = activity.findViewById(R.id.title);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
    }

    @Test
    public void startShowsThatThePlayerNeedsALicenceKey() {
        Activity activity = Robolectric.buildActivity(MainActivity.class, Start.launchIntent()).setup().get();
        TextView status = activity.findViewById(R.id.player_status);
        assertEquals("Player not created: " + new LicenseKeyMissingException().getMessage(), status.getText().toString());
    }
}
