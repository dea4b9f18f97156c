// Stand-in for a shrunk library class (outside code), only cast to.
package sk;

public class g_2 {
}
