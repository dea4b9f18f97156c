// Stand-in for a shrunk Cast SDK class (outside code), only passed through by the player's cast helpers.
package cc;

public class u_2 {
}
