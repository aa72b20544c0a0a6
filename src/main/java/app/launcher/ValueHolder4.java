package app.launcher;

public final class ValueHolder4 implements ParentDialog {

    public IconTarget value;

    @Override
    public final IconTarget getValue() {
        return this.value;
    }

    @Override
    public final void setValue(IconTarget value) {
        this.value = value;
    }
}
