package app.launcher;

/** CircleDrawable's companion object; it holds nothing its callers read. */
public final class CompanionHolder {
}
