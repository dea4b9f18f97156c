// Stand-in for a shrunk kotlinx.serialization internal serializer: the values it serializes (c) and the descriptor or annotations it holds (d).
package wl;

public class a0_2 {
    public Object c;
    public Object d;
}
