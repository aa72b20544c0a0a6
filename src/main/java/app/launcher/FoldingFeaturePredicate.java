/*
 * A shared one-argument predicate that is true for sidecar display features whose type is 1 or 2
 * and false for any other type.
 */
package app.launcher;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class FoldingFeaturePredicate extends PredicateBase implements UnaryFunction {
    public static final FoldingFeaturePredicate INSTANCE = new FoldingFeaturePredicate(1);

    public final Boolean isFoldingFeature(SidecarDisplayFeature sidecarDisplayFeature) {
        return sidecarDisplayFeature.getType() == 1 || sidecarDisplayFeature.getType() == 2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Input that is not a SidecarDisplayFeature fails with a ClassCastException.
        return isFoldingFeature((SidecarDisplayFeature) obj);
    }

    public FoldingFeaturePredicate(int i) {
        super(i);
    }
}
