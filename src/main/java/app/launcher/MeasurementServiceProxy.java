/*
 * Client-side binder proxy that turns each call of the measurement service interface into a Parcel
 * sent to a remote IBinder under a fixed transaction code. Every method starts from a request
 * parcel supplied by BinderBase and writes its arguments in a fixed order. It then sends one of
 * two ways. Calls with no result go through transactOneWay. Calls with a result go through
 * transactAndReadRethrown, and their reply parcel is read and then recycled. The transaction codes
 * and the order of writes form the contract with the service side. Changing either makes the
 * service read the wrong call or misread its arguments.
 */
package app.launcher;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderBase implements MeasurementService {

    public MeasurementServiceProxy(IBinder binder) {
        // The descriptor string and the value 4 go to BinderBase unchanged; the descriptor must
        // stay exactly as written for the remote side to match.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 4);
    }

    @Override
    public final void beginSession(SessionCallback session) {
        final Parcel writer = newRequestParcelWithToken();
        ParcelUtils.writeParcelable(writer, session);
        transactOneWay(writer, 26);
    }
    
    @Override
    public final SessionInfoParcel getSessionInfo(SessionCallback session) {
        final Parcel writer = newRequestParcelWithToken();
        ParcelUtils.writeParcelable(writer, session);
        // Blocks for a reply; the parcelable is unmarshalled from it before recycling, so the
        // returned object does not depend on the reply parcel.
        Parcel result = transactAndReadRethrown(writer, 21);
        SessionInfoParcel info = (SessionInfoParcel) ParcelUtils.readParcelable(result, SessionInfoParcel.CREATOR);
        // Recycling returns the reply to the pool, so the parcel must not be read after this line;
        // every reading method follows the same read-then-recycle order.
        result.recycle();
        return info;
    }
    
    @Override
    public final void logEventWithTime(long time, String name, String data, String type) {
        // Written as one long then three strings in exactly this sequence; the service reads them
        // back positionally.
        final Parcel writer = newRequestParcelWithToken();
        writer.writeLong(time);
        writer.writeString(name);
        writer.writeString(data);
        writer.writeString(type);
        transactOneWay(writer, 10);
    }
    
    @Override
    public final void setUserProperty(UserPropertyParcel property, SessionCallback session) {
        final Parcel writer = newRequestParcelWithToken();
        ParcelUtils.writeParcelable(writer, property);
        ParcelUtils.writeParcelable(writer, session);
        transactOneWay(writer, 2);
    }

    @Override
    public final void setEventBundle(Bundle bundle, SessionCallback session) {
        final Parcel writer = newRequestParcelWithToken();
        ParcelUtils.writeParcelable(writer, bundle);
        ParcelUtils.writeParcelable(writer, session);
        transactOneWay(writer, 19);
    }
    
    @Override
    public final void onActivityStarted(SessionCallback session) {
        final Parcel writer = newRequestParcelWithToken();
        ParcelUtils.writeParcelable(writer, session);
        transactOneWay(writer, 6);
    }
    
    @Override
    public final void onSessionEnd(SessionCallback session) {
        final Parcel writer = newRequestParcelWithToken();
        ParcelUtils.writeParcelable(writer, session);
        transactOneWay(writer, 20);
    }
    
    @Override
    public final void resetAnalyticsData(SessionCallback session) {
        final Parcel writer = newRequestParcelWithToken();
        ParcelUtils.writeParcelable(writer, session);
        transactOneWay(writer, 4);
    }
    
    @Override
    public final void registerListener(ListenerHandle handle, SessionCallback session) {
        final Parcel writer = newRequestParcelWithToken();
        ParcelUtils.writeParcelable(writer, handle);
        ParcelUtils.writeParcelable(writer, session);
        transactOneWay(writer, 1);    
    }
    
    @Override
    public final void resetState(SessionCallback session) {
        final Parcel writer = newRequestParcelWithToken();
        ParcelUtils.writeParcelable(writer, session);
        transactOneWay(writer, 27);
    }
    
    @Override
    public final List getEventList(Bundle bundle, SessionCallback session) {
        final Parcel writer = newRequestParcelWithToken();
        // The session is written before the bundle, the reverse of the parameter order; the wire
        // order, not the signature, is what the service reads.
        ParcelUtils.writeParcelable(writer, session);
        ParcelUtils.writeParcelable(writer, bundle);
        Parcel result = transactAndReadRethrown(writer, 24);
        ArrayList<EventParcel> list = (ArrayList<EventParcel>) result.createTypedArrayList(EventParcel.CREATOR);
        result.recycle();
        return list;
    }
    
    @Override
    public final List getUserPropertiesFiltered(String owner, String name, String prefix, boolean includeAll) {
        final Parcel writer = newRequestParcelWithToken();
        writer.writeString(null);
        writer.writeString(name);
        writer.writeString(prefix);
        ClassLoader loader = ParcelUtils.classLoader;
        // The boolean goes on the wire as int 1 for true and 0 for false.
        writer.writeInt(includeAll ? 1 : 0);
        Parcel result = transactAndReadRethrown(writer, 15);
        // Parcel.createTypedArrayList returns null when the reply encodes a null list, so callers
        // can receive null as well as an empty list.
        ArrayList<UserPropertyParcel> list = (ArrayList<UserPropertyParcel>) result.createTypedArrayList(UserPropertyParcel.CREATOR);
        result.recycle();
        return list;
    }
    
    @Override
    public final List getUserProperties(String name, String prefix, boolean includeAll, SessionCallback session) {
        final Parcel writer = newRequestParcelWithToken();
        writer.writeString(name);
        writer.writeString(prefix);
        ClassLoader loader = ParcelUtils.classLoader;
        writer.writeInt(includeAll ? 1 : 0);
        // Here the session comes last, after name, prefix and the flag, and the code is 14, not 15
        // as in getUserPropertiesFiltered.
        ParcelUtils.writeParcelable(writer, session);
        Parcel result = transactAndReadRethrown(writer, 14);
        ArrayList<UserPropertyParcel> list = (ArrayList<UserPropertyParcel>) result.createTypedArrayList(UserPropertyParcel.CREATOR);
        result.recycle();
        return list;     
    }
    
    @Override
    public final String getAppId(SessionCallback session) {
        final Parcel writer = newRequestParcelWithToken();
        ParcelUtils.writeParcelable(writer, session);
        Parcel result = transactAndReadRethrown(writer, 11);
        // The reply may carry a null string, which is returned as is.
        String str = result.readString();
        result.recycle();
        return str;
    }
    
    @Override
    public final void addConditionalUserProperty(ConditionalPropertyParcel property, SessionCallback session) {
        final Parcel writer = newRequestParcelWithToken();
        ParcelUtils.writeParcelable(writer, property);
        ParcelUtils.writeParcelable(writer, session);
        transactOneWay(writer, 12);
    }
    
    @Override
    public final List getConditionalUserProperties(String owner, String name, String prefix) {
        final Parcel writer = newRequestParcelWithToken();
        writer.writeString(null);
        writer.writeString(name);
        writer.writeString(prefix);
        // This variant without a session uses code 17, while getConditionalUserPropertiesFor,
        // which appends a session, uses 16.
        Parcel result = transactAndReadRethrown(writer, 17);
        ArrayList<ConditionalPropertyParcel> list = (ArrayList<ConditionalPropertyParcel>) result.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        result.recycle();
        return list;
    }
    
    @Override
    public final List getConditionalUserPropertiesFor(String name, String prefix, SessionCallback session) {
        final Parcel writer = newRequestParcelWithToken();
        writer.writeString(name);
        writer.writeString(prefix);
        ParcelUtils.writeParcelable(writer, session);
        Parcel result = transactAndReadRethrown(writer, 16);
        ArrayList<ConditionalPropertyParcel> list = (ArrayList<ConditionalPropertyParcel>) result.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        result.recycle();
        return list;    
    }
    
    @Override
    public final byte[] readRawBlob(ListenerHandle blob, String name) {
        final Parcel writer = newRequestParcelWithToken();
        ParcelUtils.writeParcelable(writer, blob);
        writer.writeString(name);
        Parcel result = transactAndReadRethrown(writer, 9);
        // createByteArray returns null if the reply wrote a null array.
        byte[] data = result.createByteArray();
        result.recycle();
        return data;
    }

    @Override
    public final void pause(SessionCallback session) {
        final Parcel writer = newRequestParcelWithToken();
        ParcelUtils.writeParcelable(writer, session);
        transactOneWay(writer, 18);
    }
    
    @Override
    public final void flushUploads(SessionCallback session) {
        final Parcel writer = newRequestParcelWithToken();
        ParcelUtils.writeParcelable(writer, session);
        transactOneWay(writer, 25);
    }
}
