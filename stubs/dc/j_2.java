// Stands in for the Cast SDK's SessionManagerListener (shrunk names): A started, n ended, w start failed, l resume failed, L suspended, H resuming, x resumed, p ending with an error.
package dc;

public interface j_2 {
    void A(h_2 session);

    void H(h_2 session, String sessionId);

    void L(h_2 session, int reason);

    void l(h_2 session, int error);

    void n(h_2 session);

    void p(h_2 session, int error);

    void w(h_2 session, int error);

    void x(h_2 session, boolean wasSuspended);
}
