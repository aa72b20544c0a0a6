/*
 * Parcelable request record whose constructor normalises its inputs before storing them. Null
 * scope, feature and extras arguments become empty values, and how the account is obtained depends
 * on the version. From version 2 on, the given account and binder are stored directly. Older
 * versions fetch the account synchronously over the binder from an account accessor. Serialisation
 * goes through ServiceRequestCreator, an instance of which also serves as CREATOR.
 */
package app.launcher;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Scope;

public final class ServiceRequest extends ParcelableBase {

    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    public static final Parcelable.Creator<ServiceRequest> CREATOR =
            new ServiceRequestCreator(23);

    public final int version;
    public final int apiLevel;
    public String packageName;
    public Account account;
    public Scope[] scopes;
    public Bundle extras;
    public Feature[] features;
    public Feature[] optionalFeatures;
    public final boolean useAndroidId;
    public final int featureMask;
    public boolean allowRetry;
    public final String attributionName;

    public IBinder accountBinder;
    public final int flags;

    public ServiceRequest(int version, int flags, int apiLevel, String packageName,
                          IBinder accountBinder, Scope[] scopes, Bundle extras,
                          Account account, Feature[] features, Feature[] optionalFeatures,
                          boolean useAndroidId, int featureMask, boolean allowRetry,
                          String attributionName) {
        // Null arguments become empty values, so readers of scopes, extras, features and
        // optionalFeatures need no null checks; each request gets its own new Bundle.
        this.scopes = scopes != null ? scopes : EMPTY_SCOPES;
        this.extras = extras != null ? extras : new Bundle();
        this.features = features != null ? features : EMPTY_FEATURES;
        this.optionalFeatures = optionalFeatures != null ? optionalFeatures : EMPTY_FEATURES;
        this.useAndroidId = useAndroidId;
        this.featureMask = featureMask;
        this.allowRetry = allowRetry;
        this.attributionName = attributionName;
        this.version = version;
        this.flags = flags;
        this.apiLevel = apiLevel;
        // A name equal to this constant is stored as the literal instance; any other name, null
        // included, is kept exactly as passed.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        if (version >= 2) {
            this.accountBinder = accountBinder;
            this.account = account;
            return;
        }
        // Older requests carry an account accessor binder; the account is fetched through it.
        Account resolvedAccount = null;
        // Below version 2 the accountBinder field is never assigned, and a null binder simply
        // leaves account null.
        if (accountBinder != null) {
            int stubId = AccountAccessorStub.stubId;
            IInterface localInterface =
                    accountBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            AccountAccessor accessor;
            if (localInterface instanceof AccountAccessor) {
                accessor = (AccountAccessor) localInterface;
            } else {
                accessor = new BinderInterfaceProxy(accountBinder,
                        "com.google.android.gms.common.internal.IAccountAccessor", 1);
            }
            if (accessor != null) {
                // Clearing the caller's identity makes the outgoing call run as this process; the
                // finally block restores it whether the call returns or throws.
                long callingIdentity = Binder.clearCallingIdentity();
                try {
                    BinderProxyBase proxy = (BinderInterfaceProxy) accessor;
                    Parcel reply = proxy.transactAndRead(proxy.obtainRequest(), 2);
                    resolvedAccount = (Account) ParcelReader.readTypedObject(reply, Account.CREATOR);
                    reply.recycle();
                } catch (RemoteException e) {
                    resolvedAccount = null;
                } finally {
                    Binder.restoreCallingIdentity(callingIdentity);
                }
            }
        }
        this.account = resolvedAccount;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ServiceRequestCreator.writeFields(this, dest, flags);
    }
}
