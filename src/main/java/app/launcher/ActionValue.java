package app.launcher;

/** A ProtoMessage's value when it is an action (value case 4); its fields are read nowhere in this app. */
public final class ActionValue extends ProtoLiteBase {
}
