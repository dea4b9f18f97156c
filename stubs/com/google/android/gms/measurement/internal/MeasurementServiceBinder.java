// Stands in for the measurement service of the Play services app: reads each IMeasurementService transaction, keeps what it is told and answers from that; it uploads nothing.
package com.google.android.gms.measurement.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.h0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.measurement.AppMetadataParcel;
import app.measurement.BundledEventParcel;
import app.measurement.ConditionalUserPropertyParcel;
import app.measurement.EventParcel;
import app.measurement.SessionParcel;
import app.measurement.UserAttributeParcel;

public final class MeasurementServiceBinder extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";

    public final String appInstanceId;
    public final List<EventParcel> events = new ArrayList<>();
    public final Map<String, UserAttributeParcel> userProperties = new LinkedHashMap<>();
    public final List<ConditionalUserPropertyParcel> conditionalProperties = new ArrayList<>();
    public final List<Long> activityTimestamps = new ArrayList<>();
    public final List<Integer> codes = new ArrayList<>();
    public AppMetadataParcel lastMetadata;
    public Bundle defaultEventParams;
    public SessionParcel session;

    public MeasurementServiceBinder(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    private static <T> T read(Parcel data, Parcelable.Creator<T> creator) {
        return (T) h0_2.a(data, creator);
    }

    private AppMetadataParcel metadata(Parcel data) {
        lastMetadata = read(data, AppMetadataParcel.CREATOR);
        return lastMetadata;
    }

    private List<UserAttributeParcel> properties(String origin, String prefix) {
        List<UserAttributeParcel> found = new ArrayList<>();
        for (UserAttributeParcel property : userProperties.values()) {
            if ((origin == null || origin.equals(property.origin)) && (prefix == null || property.name.startsWith(prefix))) {
                found.add(property);
            }
        }
        return found;
    }

    private List<ConditionalUserPropertyParcel> conditional(String origin, String prefix) {
        List<ConditionalUserPropertyParcel> found = new ArrayList<>();
        for (ConditionalUserPropertyParcel property : conditionalProperties) {
            if ((origin == null || origin.equals(property.origin)) && (prefix == null || property.property.name.startsWith(prefix))) {
                found.add(property);
            }
        }
        return found;
    }

    private void clear() {
        events.clear();
        userProperties.clear();
        conditionalProperties.clear();
        session = null;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        if (code < 1 || code > 24) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        codes.add(code);
        switch (code) {
            case 1: {
                EventParcel event = read(data, EventParcel.CREATOR);
                metadata(data);
                events.add(event);
                if (session == null) {
                    session = new SessionParcel(event.timestamp);
                }
                break;
            }
            case 2: {
                UserAttributeParcel property = read(data, UserAttributeParcel.CREATOR);
                metadata(data);
                userProperties.put(property.name, property);
                break;
            }
            case 4:
            case 20:
                metadata(data);
                clear();
                break;
            case 6:
                metadata(data);
                break;
            case 9: {
                EventParcel event = read(data, EventParcel.CREATOR);
                data.readString();
                Parcel payload = Parcel.obtain();
                event.writeToParcel(payload, 0);
                reply.writeNoException();
                reply.writeByteArray(payload.marshall());
                payload.recycle();
                return true;
            }
            case 10:
                activityTimestamps.add(data.readLong());
                data.readString();
                data.readString();
                data.readString();
                break;
            case 11:
                metadata(data);
                reply.writeNoException();
                reply.writeString(appInstanceId);
                return true;
            case 12: {
                ConditionalUserPropertyParcel property = read(data, ConditionalUserPropertyParcel.CREATOR);
                metadata(data);
                conditionalProperties.add(property);
                break;
            }
            case 14: {
                String origin = data.readString();
                String prefix = data.readString();
                data.readInt();
                metadata(data);
                reply.writeNoException();
                reply.writeTypedList(properties(origin, prefix));
                return true;
            }
            case 15: {
                data.readString();
                String origin = data.readString();
                String prefix = data.readString();
                data.readInt();
                reply.writeNoException();
                reply.writeTypedList(properties(origin, prefix));
                return true;
            }
            case 16:
            case 17: {
                if (code == 17) {
                    data.readString();
                }
                String origin = data.readString();
                String prefix = data.readString();
                if (code == 16) {
                    metadata(data);
                }
                reply.writeNoException();
                reply.writeTypedList(conditional(origin, prefix));
                return true;
            }
            case 18:
                metadata(data);
                session = null;
                break;
            case 19:
                defaultEventParams = read(data, Bundle.CREATOR);
                metadata(data);
                break;
            case 21:
                metadata(data);
                reply.writeNoException();
                h0_2.c(reply, session);
                return true;
            case 24: {
                metadata(data);
                read(data, Bundle.CREATOR);
                List<BundledEventParcel> bundled = new ArrayList<>();
                for (EventParcel event : events) {
                    bundled.add(new BundledEventParcel(event.name, event.params, event.origin, event.timestamp));
                }
                reply.writeNoException();
                reply.writeTypedList(bundled);
                return true;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
