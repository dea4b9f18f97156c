// Stands in for Firebase Installations' shrunk client (outside code): refresh renews its installation entry.
package fh;

public class InstallationsClient {
    public void refresh(boolean forceRefresh) {
    }
}
