package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * A function without arguments (kotlin's Function0). The files implement it under several method
 * names; each name hands on to the next, so whichever one a class implements answers all the names
 * before it, and invoke() reaches every implementation.
 */
public interface IconDialogCallback extends Function0<Object> {

    @Override
    default Object invoke() {
        return provide();
    }

    default Object provide() {
        return create();
    }

    default Object create() {
        return evaluate();
    }

    default Object evaluate() {
        return getCallback();
    }

    default Object getCallback() {
        return resolve();
    }

    default Object resolve() {
        return produceResult();
    }

    default Object produceResult() {
        throw new AbstractMethodError(getClass().getName() + " implements no IconDialogCallback method");
    }

    default Object dismiss() {
        return invoke();
    }

    default Object onComplete() {
        return invoke();
    }

    default Object onDialogResult() {
        return invoke();
    }

    default Object findEnabledParent() {
        return invoke();
    }
    default Object reset() {
        return invoke();
    }
}
