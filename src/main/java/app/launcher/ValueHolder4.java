package app.launcher;

/** The options sheet opened for the launcher's own button (its gestures and icon): the item it shows. */
public final class ValueHolder4 implements ParentDialog {

    public IconTarget value;

    @Override
    public final IconTarget getTarget() {
        return this.value;
    }

    @Override
    public final void onIconReady(IconTarget target) {
        if (target != null) {
            this.value = target;
        }
    }

    public final IconTarget getValue() {
        return this.value;
    }

    public final void setValue(IconTarget value) {
        this.value = value;
    }
}
