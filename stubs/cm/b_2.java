// Stands in for a shrunk library class (outside code): its shared empty byte array.
package cm;

public final class b_2 {
    public static final byte[] a = new byte[0];

    private b_2() {
    }
}
