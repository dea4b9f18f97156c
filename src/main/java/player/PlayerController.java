package player;

/** A player's controls, refreshed from the player's state. */
public interface PlayerController {
    /**
     * Takes no argument, so the controls must reread the player's state themselves.
     */
    void refresh();
}
