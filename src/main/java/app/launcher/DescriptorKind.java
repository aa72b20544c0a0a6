package app.launcher;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/** The kind of the descriptors built for an enum's entries (kotlinx's StructureKind.OBJECT). */
public final class DescriptorKind {
    public static final SerialKind DEFAULT_KIND = StructureKind.OBJECT.INSTANCE;

    private DescriptorKind() {
    }
}
