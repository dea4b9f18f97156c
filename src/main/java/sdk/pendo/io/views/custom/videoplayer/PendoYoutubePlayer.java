package sdk.pendo.io.views.custom.videoplayer;

/**
 * Pendo's video player. a(player, value) is the main-thread half of a string handed to the player;
 * no file of the tree shows its work, so it does nothing yet.
 */
public class PendoYoutubePlayer {
    /**
     * Static: the player is passed explicitly alongside the string.
     */
    public static void a(PendoYoutubePlayer player, String value) {
    }
}
