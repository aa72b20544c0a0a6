package common;

/** BackgroundTintView's companion object; it holds nothing its callers read. */
public final class TintCompanion {
}
