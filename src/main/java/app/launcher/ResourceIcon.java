package app.launcher;

/** An AppOption icon drawn from a drawable resource. */
public final class ResourceIcon implements IconSpec {
    public final int iconRes;
    public final int flags;

    public ResourceIcon(int iconRes, int flags) {
        this.iconRes = iconRes;
        this.flags = flags;
    }

    @Override
    public Object resolve(android.content.Context context) {
        return context.getDrawable(this.iconRes);
    }
}
