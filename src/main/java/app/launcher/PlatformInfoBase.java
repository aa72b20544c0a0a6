package app.launcher;

/** The operating system part of a crash report. */
public abstract class PlatformInfoBase {
}
