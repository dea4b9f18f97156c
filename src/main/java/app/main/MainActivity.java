package app.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException;

/** The launcher activity: the program's screen. */
public class MainActivity extends Activity {
    private Player player;
    private PlayerView playerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or findViewById cannot find the status line and the
        // container.
        setContentView(R.layout.activity_main);
        // The app's config carries no licence key, and the manifest has none either.
        TextView status = findViewById(R.id.player_status);
        // The player's view with its web UI, under the status line; it gets the player once there is one.
        playerView = new PlayerView(this, null);
        ((ViewGroup) findViewById(R.id.player_view_container)).addView(playerView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        try {
            // Player.create throws LicenseKeyMissingException when no key is found. The screen
            // then shows the message instead of the activity crashing.
            player = Player.create(this, new PlayerConfig());
            playerView.setPlayer(player);
            status.setText("Player created");
        } catch (LicenseKeyMissingException e) {
            status.setText("Player not created: " + e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        // The view always exists here, so it is destroyed unconditionally. player is null when
        // creation failed.
        playerView.onDestroy();
        if (player != null) {
            player.destroy();
        }
        super.onDestroy();
    }
}
