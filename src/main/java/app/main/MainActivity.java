package app.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException;

/** The launcher activity: the program's screen. */
public class MainActivity extends Activity {
    private Player player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The app's config carries no licence key, and the manifest has none either.
        TextView status = findViewById(R.id.player_status);
        try {
            player = Player.create(this, new PlayerConfig());
            status.setText("Player created");
        } catch (LicenseKeyMissingException e) {
            status.setText("Player not created: " + e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.destroy();
        }
        super.onDestroy();
    }
}
