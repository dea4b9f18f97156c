/*
 * Forwards measurement-service calls to a remote Binder object by packing each method's arguments
 * into a parcel and sending it under a method-specific transaction code. Methods with a result
 * pass the parcel to x2, read values from the reply, then recycle it; void methods hand the parcel
 * to e3 and read nothing back. Argument order is part of the contract: the remote side reads
 * fields in the order written, so fetchEventsForBundle writes metadata then bundle, while
 * setDefaultEventParams writes bundle then metadata.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.internal.measurement.h0_2;

import java.util.ArrayList;
import java.util.List;

// Binder proxy: each call marshals its arguments and issues a fixed transaction code.
public final class MeasurementServiceProxy extends i1_2 implements MeasurementServiceApi {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor string names the remote interface this proxy talks to; the trailing 7 is
        // passed through unchanged to the superclass.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 7);
    }

    @Override
    public final void resetAppData(AppMetadataParcel metadata) {
        // Every method starts from a parcel obtained through y() and appends its arguments after
        // whatever that call has already placed in it.
        Parcel data = y();
        h0_2.c(data, metadata);
        // No reply is read here, so the caller gets no confirmation or result from the remote
        // side.
        e3(4, data);
    }

    @Override
    public final List fetchEventsForBundle(Bundle bundle, AppMetadataParcel metadata) {
        Parcel data = y();
        h0_2.c(data, metadata);
        h0_2.c(data, bundle);
        // Code 24 selects the remote method; the list that comes back is rebuilt element by
        // element with BundledEventParcel.CREATOR.
        Parcel reply = x2(24, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(BundledEventParcel.CREATOR);
        // The reply is recycled only after the list has been fully built from it; reading from a
        // parcel after recycling it is not valid.
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void flushPendingUploads(AppMetadataParcel metadata) {
        Parcel data = y();
        h0_2.c(data, metadata);
        e3(6, data);
    }

    @Override
    public final void logEvent(EventParcel event, AppMetadataParcel metadata) {
        Parcel data = y();
        h0_2.c(data, event);
        h0_2.c(data, metadata);
        e3(1, data);
    }

    @Override
    public final void recordActivityTimestamp(long timestamp, String name, String className, String packageName) {
        Parcel data = y();
        // The long goes first and the three strings follow in declaration order; the remote reader
        // must consume them in the same sequence.
        data.writeLong(timestamp);
        data.writeString(name);
        data.writeString(className);
        data.writeString(packageName);
        e3(10, data);
    }

    @Override
    public final String getAppInstanceId(AppMetadataParcel metadata) {
        Parcel data = y();
        h0_2.c(data, metadata);
        Parcel reply = x2(11, data);
        // Parcel.readString can return null if the remote side wrote null, so callers must handle
        // a missing instance id.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List getConditionalUserProperties(String packageName, String origin, String prefix) {
        Parcel data = y();
        data.writeString(packageName);
        data.writeString(origin);
        data.writeString(prefix);
        Parcel reply = x2(17, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void clearStorage(AppMetadataParcel metadata) {
        Parcel data = y();
        h0_2.c(data, metadata);
        e3(20, data);
    }

    @Override
    public final List getUserProperties(String origin, String prefix, boolean includeAll, AppMetadataParcel metadata) {
        Parcel data = y();
        data.writeString(origin);
        data.writeString(prefix);
        ClassLoader classLoader = h0_2.a_5;
        // Booleans travel as an int, 1 for true and 0 for false, placed between the strings and
        // the metadata.
        data.writeInt(includeAll ? 1 : 0);
        h0_2.c(data, metadata);
        Parcel reply = x2(14, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final SessionParcel fetchCurrentSession(AppMetadataParcel metadata) {
        Parcel data = y();
        h0_2.c(data, metadata);
        Parcel reply = x2(21, data);
        // The session is read from the reply with SessionParcel.CREATOR and cast, then the reply
        // is recycled before it is returned.
        SessionParcel session = (SessionParcel) h0_2.a(reply, SessionParcel.CREATOR);
        reply.recycle();
        return session;
    }

    @Override
    public final void setConditionalUserProperty(ConditionalUserPropertyParcel property, AppMetadataParcel metadata) {
        Parcel data = y();
        h0_2.c(data, property);
        h0_2.c(data, metadata);
        e3(12, data);
    }

    @Override
    public final void endSession(AppMetadataParcel metadata) {
        Parcel data = y();
        h0_2.c(data, metadata);
        e3(18, data);
    }

    @Override
    public final byte[] getRawEventPayload(EventParcel event, String packageName) {
        Parcel data = y();
        h0_2.c(data, event);
        data.writeString(packageName);
        Parcel reply = x2(9, data);
        // createByteArray can yield null when the remote side wrote a null array, so the returned
        // payload may be absent.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final void setUserPropertyValue(UserAttributeParcel userAttributeParcel, AppMetadataParcel metadata) {
        Parcel data = y();
        h0_2.c(data, userAttributeParcel);
        h0_2.c(data, metadata);
        e3(2, data);
    }

    @Override
    public final List getUserPropertiesByOrigin(String packageName, String origin, String prefix, boolean includeAll) {
        Parcel data = y();
        data.writeString(packageName);
        data.writeString(origin);
        data.writeString(prefix);
        ClassLoader classLoader = h0_2.a_5;
        // Unlike getUserProperties, no metadata follows the flag; this call identifies the app by
        // the leading packageName string instead.
        data.writeInt(includeAll ? 1 : 0);
        Parcel reply = x2(15, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getConditionalUserPropertiesFor(String origin, String prefix, AppMetadataParcel metadata) {
        Parcel data = y();
        data.writeString(origin);
        data.writeString(prefix);
        h0_2.c(data, metadata);
        Parcel reply = x2(16, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setDefaultEventParams(Bundle bundle, AppMetadataParcel metadata) {
        Parcel data = y();
        // Bundle is written before metadata here, the reverse of fetchEventsForBundle, and the
        // remote side depends on that order.
        h0_2.c(data, bundle);
        h0_2.c(data, metadata);
        e3(19, data);
    }
}
