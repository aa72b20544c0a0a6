package app.launcher;

public final class LabeledEntry extends BaseEntry {
    public final String title;
    public final String subtitle;


    public LabeledEntry(
            final int id,
            final int contextId,
            final int namespace,
            final int propertyId,
            final ConnectivityProvider owner,
            final String title,
            final String subtitle,
            final int flags
    ) {
        // Bit 0x20 of flags means the owner was left at its default, null
        super(id, contextId, namespace, propertyId, true, (flags & 0x20) != 0 ? null : owner);
        this.title = title;
        this.subtitle = subtitle;
    }
}
