/*
 * Coroutine body that checks which package declares the extended-access permission. It asks the
 * package manager for that permission's info, treats any failure as no info, and hands the
 * declaring package name, or null, to Objects2.checkPackageName together with the expected package
 * name. invoke builds a fresh instance through create for each call and runs it at once with Unit.
 */
package app.launcher;

import android.content.pm.PermissionInfo;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class GmsPermissionCheck extends SuspendLambda implements ScopedAction {
    public Object value;
    public final AppContext3 context;

    public GmsPermissionCheck(AppContext3 appContext3, Continuation continuation) {
        super(2, continuation);
        this.context = appContext3;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        GmsPermissionCheck gmsPermissionCheck = new GmsPermissionCheck(this.context, continuation);
        gmsPermissionCheck.value = obj;
        return gmsPermissionCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) value;
        AppContext3 appContext3 = this.context;
        Object permissionInfo;
        try {
            permissionInfo = appContext3.getPackageManager().getPermissionInfo("org.microg.gms.EXTENDED_ACCESS", 0);
        } catch (Throwable e) {
            permissionInfo = new FailureResult(e);
        }
        PermissionInfo info = (PermissionInfo) (permissionInfo instanceof FailureResult ? null : permissionInfo);
        return Objects2.checkPackageName(info != null ? info.packageName : null, "com.google.android.gms");
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GmsPermissionCheck) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
