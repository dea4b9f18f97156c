package cues;

/** Told each time the player reaches a cue. */
public interface CueListener {
    /**
     * Called once per cue reached; it gets nothing about which cue.
     */
    void onCue();
}
