/*
 * Adapts one of several two-argument functions to ScopedAction and picks the behaviour from
 * variant. Variant 0 and any unmatched value apply the ActionFunction receiver to the Context and
 * ignore the Continuation. Variant 1 records on an ElementNullTracker whether a serial descriptor
 * element is nullable yet required.
 */
package app.launcher;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class FunctionAdapter2 extends FunctionReferenceBase implements ScopedAction {
    // Selects which wrapped function invoke() runs.
    public final int variant;

    public FunctionAdapter2(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        // The first six arguments go to FunctionReferenceBase unchanged; only the last one is kept
        // here.
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.receiver;
        switch (i) {
            case 0:
                Context context = (Context) obj;
                Continuation nVar = (Continuation) obj2;
                return ((ActionFunction) obj3).apply(context);
            case 1:
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
                int intValue = ((Number) obj2).intValue();
                ElementNullTracker tracker = (ElementNullTracker) obj3;
                tracker.getClass();
                boolean z = false;
                // True only for an element that is not optional and whose descriptor is nullable;
                // an optional nullable element gives false.
                if (!serialDescriptor.isElementOptional(intValue)
                        && serialDescriptor.getElementDescriptor(intValue).isNullable()) {
                    z = true;
                }
                tracker.requiredNullable = z;
                return Boolean.valueOf(z);
            default:
                Context context2 = (Context) obj;
                Continuation nVar2 = (Continuation) obj2;
                return ((ActionFunction) obj3).apply(context2);
        }
    }
}
