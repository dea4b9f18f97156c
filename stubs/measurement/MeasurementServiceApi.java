// Stands in for Play services measurement's remote service interface as the client binds it.
package measurement;

import android.os.RemoteException;

public interface MeasurementServiceApi extends MeasurementService {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
