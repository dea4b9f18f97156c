// Stands in for Pendo's view-bounds source (outside code under an invented name): a view's screen bounds as JSON.
package viewbounds;

import android.view.View;

import org.json.JSONObject;

public interface ViewBoundsSource {
    JSONObject getViewBounds(View view);
}
