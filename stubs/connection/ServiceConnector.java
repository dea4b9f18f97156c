// Stands in for a Play services connector (shrunk): connected or not, and how many times it connected.
package connection;

public class ServiceConnector {
    public boolean connected;
    public int connects;

    public void connect() {
        connects++;
        connected = true;
    }
}
