package audio;

/** The audio attributes the player hands the engine. */
public class AudioConfig {
}
