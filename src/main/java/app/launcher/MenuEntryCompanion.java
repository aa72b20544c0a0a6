package app.launcher;

/** MenuEntry's Kotlin companion; its callers use none of its members. */
public final class MenuEntryCompanion {
}
