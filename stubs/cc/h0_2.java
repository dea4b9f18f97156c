// Stands in for the Cast SDK's device client of a session (shrunk name): n() is isConnected, h() checks it, K0 the device volume (0 to 1, full at first).
package cc;

public class h0_2 {
    public double K0 = 1.0;
    public boolean connected = true;

    public boolean n() {
        return connected;
    }

    public void h() {
        if (!connected) {
            throw new IllegalStateException("Not connected to a device");
        }
    }
}
