/*
 * Predicate over sidecar display features, shared through INSTANCE, that reports whether a
 * feature's bounds have any extent.
 */
package app.launcher;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class NonEmptyRectFilter extends LambdaImpl implements UnaryFunction {
    public static final app.launcher.NonEmptyRectFilter INSTANCE = new app.launcher.NonEmptyRectFilter(1);

    public NonEmptyRectFilter(int arity) {
        super(arity);
    }

    public final Boolean hasNonEmptyRect(SidecarDisplayFeature it) {
        // False only when width and height are both zero; a rect 0 wide and 10 tall gives true.
        return Boolean.valueOf(it.getRect().width() != 0 || it.getRect().height() != 0);
    }

    @Override
    public final Object invoke(Object obj) {
        return hasNonEmptyRect((SidecarDisplayFeature) obj);
    }
}
