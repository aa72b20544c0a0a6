package app.launcher;

/** ButtonDefaultBackground's companion object; it holds nothing its callers read. */
public final class ButtonDefaultCompanion {
}
