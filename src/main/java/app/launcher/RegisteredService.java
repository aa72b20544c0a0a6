package app.launcher;

/** The account issue notices, as the container binds them (AccountIssuePresenter). */
public interface RegisteredService {
}
