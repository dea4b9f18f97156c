/*
 * Lists the calls the app makes on the measurement service. Each can throw RemoteException, and
 * most identify the app through an AppMetadataParcel. MeasurementService makes logEvent and
 * setUserPropertyValue from tasks it queues on its worker thread.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

/**
 * The measurement service's calls, as the app makes them; MeasurementServiceProxy sends each to
 * the service in the Play services app.
 */
public interface MeasurementServiceApi {
    void logEvent(EventParcel event, AppMetadataParcel metadata) throws RemoteException;

    void setUserPropertyValue(UserAttributeParcel property, AppMetadataParcel metadata) throws RemoteException;

    void resetAppData(AppMetadataParcel metadata) throws RemoteException;

    void flushPendingUploads(AppMetadataParcel metadata) throws RemoteException;

    /**
     * Names the app by a package name rather than by metadata.
     */
    byte[] getRawEventPayload(EventParcel event, String packageName) throws RemoteException;

    void recordActivityTimestamp(long timestamp, String name, String className, String packageName) throws RemoteException;

    String getAppInstanceId(AppMetadataParcel metadata) throws RemoteException;

    void setConditionalUserProperty(ConditionalUserPropertyParcel property, AppMetadataParcel metadata) throws RemoteException;

    /**
     * Identifies the app by its metadata, while getUserPropertiesByOrigin below takes a package
     * name instead; both return a raw List.
     */
    List getUserProperties(String origin, String prefix, boolean includeAll, AppMetadataParcel metadata) throws RemoteException;

    List getUserPropertiesByOrigin(String packageName, String origin, String prefix, boolean includeAll) throws RemoteException;

    /**
     * The same split as above: this one names the app by metadata, and
     * getConditionalUserProperties names it by package name.
     */
    List getConditionalUserPropertiesFor(String origin, String prefix, AppMetadataParcel metadata) throws RemoteException;

    List getConditionalUserProperties(String packageName, String origin, String prefix) throws RemoteException;

    void endSession(AppMetadataParcel metadata) throws RemoteException;

    void setDefaultEventParams(Bundle bundle, AppMetadataParcel metadata) throws RemoteException;

    void clearStorage(AppMetadataParcel metadata) throws RemoteException;

    SessionParcel fetchCurrentSession(AppMetadataParcel metadata) throws RemoteException;

    List fetchEventsForBundle(Bundle bundle, AppMetadataParcel metadata) throws RemoteException;
}
