/*
 * Wraps AnimationFactory.defaultDecider as a three-argument function: invoke unboxes the first and
 * third arguments as ints and casts the second to LoopingLayoutManager, so a wrong argument type
 * throws ClassCastException. defaultInstance is the shared reference.
 */
package app.launcher;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

public final class LoopDecider extends FunctionReferenceBase implements ThreeArgFunction {
    public static final LoopDecider defaultInstance = new LoopDecider(3, AnimationFactory.class, "defaultDecider", "defaultDecider(ILcom/bekawestberg/loopinglayout/library/LoopingLayoutManager;I)I", 1);

    public LoopDecider(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return AnimationFactory.defaultDecider(((Number) obj).intValue(), (LoopingLayoutManager) obj2, ((Number) obj3).intValue());
    }
}
