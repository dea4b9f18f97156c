// Stand-in for a shrunk library class (outside code) that the code casts the sk.g_2 values to.
package kl;

public class x_2 extends sk.g_2 {
}
