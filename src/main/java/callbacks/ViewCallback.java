package callbacks;

import android.webkit.WebView;

import com.bitmovin.player.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The web UI controller's WebView callbacks on the player view: kind 0 removes the WebView, kind 1 adds it. */
public final class ViewCallback implements Function1<WebView, Unit> {
    private final PlayerView view;
    private final int kind;

    public ViewCallback(PlayerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Unit invoke(WebView webView) {
        // Any kind other than 0 adds the WebView, not only 1.
        if (kind == 0) {
            view.removeView(webView);
        } else {
            view.addView(webView);
        }
        return Unit.INSTANCE;
    }
}
