package app.launcher;

/** An animatable value of a Lottie shape (Lottie's BaseAnimatableValue): its keyframes, and the animation it makes of them. */
public abstract class FragmentFactoryBase {
    public final int kind;
    /** The keyframes. */
    public final Object target;

    public FragmentFactoryBase(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public abstract BaseAdapterState createFragment();
}
