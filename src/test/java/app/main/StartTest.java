package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void programStartsWithMainActivityOnScreen() {
        Activity activity = Robolectric.buildActivity(MainActivity.class, Start.launchIntent()).setup().get();
        assertTrue(activity.getApplication() instanceof MainApplication);
        TextView title = activity.findViewById(R.id.title);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
    }
}
