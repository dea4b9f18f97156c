// Stands in for a shrunk library completion (outside code): its lock (a), whether it completed (c), its pending value (e) and the owner told once (b).
package xd;

public class r_2 {
    public final Object a = new Object();
    public final Owner b;
    public boolean c;
    public Object e;

    public r_2(Owner owner) {
        this.b = owner;
    }

    public interface Owner {
        void m(r_2 completion);
    }
}
