package app.launcher;

/** The application part of a crash report's event; {@link ReportData} holds its values. */
public abstract class Report {
}
