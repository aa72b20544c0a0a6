package app.launcher;

/** The new-year statistics notice: the home screen shows it while it matches its kind. */
public interface NoticeData extends Matcher3 {
}
