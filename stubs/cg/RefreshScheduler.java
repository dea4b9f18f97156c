// Stands in for App Check's token refresh scheduler (outside code, shrunk): when the next refresh is due.
package cg;

public class RefreshScheduler {
    public long nextRefreshMillis;
}
