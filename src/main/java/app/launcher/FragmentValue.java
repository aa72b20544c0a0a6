package app.launcher;

/** A ProtoMessage's value when it is a fragment (value case 8); its fields are read nowhere in this app. */
public final class FragmentValue extends ProtoLiteBase {
}
