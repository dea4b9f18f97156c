// Stands in for the event transport's event clock module factory (outside code, shrunk): the wall clock, System.currentTimeMillis.
package mg;

public final class BackoffSource {
    public static final ad.InstanceFactory<gb.Clock> INSTANCE = new ad.InstanceFactory<>(System::currentTimeMillis);

    private BackoffSource() {
    }
}
