package app.launcher;

/** A ProtoMessage's value when it is a target (value case 7); its fields are read nowhere in this app. */
public final class TargetValue extends ProtoLiteBase {
}
