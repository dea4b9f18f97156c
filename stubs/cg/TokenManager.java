// Stands in for App Check's DefaultFirebaseAppCheck (outside code, shrunk): its executor, token, scheduler and listeners.
package cg;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TokenManager extends appcheck.TokenManager {
    public final Executor backgroundExecutor;
    public final RefreshScheduler refreshScheduler = new RefreshScheduler();
    public final List<Object> tokenListeners = new ArrayList<>();
    public final ArrayList<com.google.firebase.storage.e_2> storageListeners = new ArrayList<>();

    public TokenManager(appcheck.Storage storage, Executor backgroundExecutor) {
        super(storage);
        this.backgroundExecutor = backgroundExecutor;
    }
}
