package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.ui.web.webview.PlayerBridge;
import com.bitmovin.player.ui.web.webview.WebViewController;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * README example: the web UI's page drives the player. A player built with a key of the example's
 * own, behind its licence check (a local server refuses the licence as the licence server's
 * stand-in does), is shown in a PlayerView; the example does the page's part, since Robolectric's
 * WebView runs no JavaScript: it calls the bridge the page sees as window.Android by method name,
 * as the page's script does, says it is ready, and prints what each call answers and which events
 * the player's side sends to the page (the fireEvent calls the web view loads).
 */
public final class WebUiExample {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Page.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Page {
        @Test
        public void run() throws Exception {
            // Started first, so the licence and usage-report URLs point at it when the player is
            // created. close() at the end also clears them.
            RefusingLicenceServer refusing = new RefusingLicenceServer();
            File playlist = File.createTempFile("vod", ".m3u8");
            StringBuilder text = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:6\n");
            // Ten 6 s segments make a 60 s playlist, so the seek to 30 lands inside it.
            for (int i = 0; i < 10; i++) text.append("#EXTINF:6.0,\nsegment").append(i).append(".ts\n");
            Files.writeString(playlist.toPath(), text.append("#EXT-X-ENDLIST\n"));

            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("example-key"));
            PlayerView view = new PlayerView(RuntimeEnvironment.getApplication(), player);
            WebView webView = webView(view);
            System.out.println("page " + shadowOf(webView).getLastLoadedUrl());
            // This is the object registered under "Android", the one the page's script sees as
            // window.Android.
            Object android = shadowOf(webView).getJavascriptInterface("Android");
            // What the player's side loads into the page from here on is printed (the page's part).
            ((WebViewController) ((PlayerBridge) android).getListener()).setWebView(new PageWebView());

            player.load(new SourceConfig(playlist.toURI().toString(), SourceType.Hls));
            idle(Duration.ofMillis(100));
            // uiReady goes first: the page says it is ready before it drives the player.
            call(android, "uiReady");
            call(android, "play");
            // 3 s of looper time let playback advance before the time getters run.
            idle(Duration.ofSeconds(3));
            call(android, "isPlaying");
            call(android, "getCurrentTime");
            call(android, "getDuration");
            call(android, "seek", 30.0);
            idle(Duration.ofMillis(100));
            call(android, "getCurrentTime");
            call(android, "pause");
            idle(Duration.ofMillis(100));
            call(android, "isPaused");
            call(android, "setVolume", 40);
            call(android, "getVolume");
            call(android, "mute");
            call(android, "isMuted");
            call(android, "enterFullscreen");
            call(android, "isFullscreen");
            call(android, "getSource");
            call(android, "getAvailableAudio");
            call(android, "getVideoBufferLength");
            player.destroy();
            view.onDestroy();
            refusing.close();
        }
    }

    /** The page: prints each call the player's side makes into it (but the many TimeChanged), JSON decoded. */
    static final class PageWebView extends WebView {
        PageWebView() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void loadUrl(String url) {
            String call = url.replaceFirst("^javascript:", "");
            // TimeChanged is sent again and again during playback, so it is dropped from the
            // output.
            if (call.startsWith("fireEvent('onTimeChanged'")) return;
            // The payload after ", '" is percent-encoded JSON, and only that part is decoded, e.g.
            // "fireEvent('x', '%7B%7D')" prints as "fireEvent('x', '{}')". A call without one is
            // printed as is.
            int json = call.indexOf(", '");
            System.out.println("  page gets " + (json < 0 ? call : call.substring(0, json + 3) + Uri.decode(call.substring(json + 3))));
        }
    }

    /**
     * Only direct children are searched, and the first web view found is returned.
     */
    static WebView webView(ViewGroup view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof WebView) return (WebView) child;
        }
        throw new IllegalStateException("no web view");
    }

    /** Calls the page's bridge the way the WebView does: a @JavascriptInterface method by name. */
    static Object call(Object bridge, String name, Object... args) throws Exception {
        // Name, argument count and the annotation must all match: only @JavascriptInterface
        // methods are reachable from the page. invoke unboxes the arguments, so 30.0 and 40 must
        // fit the parameter types.
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length
                    && method.isAnnotationPresent(JavascriptInterface.class)) {
                // The brackets are swapped for parentheses, e.g. seek with [30.0] prints
                // "Android.seek(30.0)".
                String shown = "Android." + name + Arrays.toString(args).replace('[', '(').replace(']', ')');
                // A command is printed before the events it causes, a getter with its answer.
                if (method.getReturnType() == void.class) System.out.println(shown);
                Object answer = method.invoke(bridge, args);
                // Running what the call posted right away puts the events it causes directly after
                // the command in the output.
                idle(Duration.ZERO);
                if (method.getReturnType() != void.class) System.out.println(shown + " answers " + answer);
                return answer;
            }
        }
        throw new NoSuchMethodException(name);
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
