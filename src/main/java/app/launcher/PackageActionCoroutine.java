/*
 * Coroutine body that applies ItemComparator.INSTANCE, keyed by a package name, to an OptionsMap
 * passed in as the receiver. create stores that receiver in optionsMap on a fresh instance and
 * invokeSuspend reads it back, so invokeSuspend must only run on an instance built by create.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PackageActionCoroutine extends SuspendLambdaBase implements BinaryLambda {
    public Object optionsMap;
    public final String packageName;

    public PackageActionCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.packageName = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PackageActionCoroutine packageActionCoroutine = new PackageActionCoroutine(this.packageName, continuation);
        packageActionCoroutine.optionsMap = obj;
        return packageActionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        OptionsMap optionsMap = (OptionsMap) obj;
        PackageActionCoroutine packageActionCoroutine = (PackageActionCoroutine) create((Continuation) continuation, optionsMap);
        Unit unit = Unit.INSTANCE;
        // The body's own return value is dropped; invoke always answers Unit.
        packageActionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        ((OptionsMap) this.optionsMap).apply(ItemComparator.INSTANCE, this.packageName);
        return Unit.INSTANCE;
    }
}
