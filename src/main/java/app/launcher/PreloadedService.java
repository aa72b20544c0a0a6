package app.launcher;

/**
 * A type the container binds a component under (the account issue notices, AccountIssuePresenter). Resolving it
 * creates the component before the one that is being built, which does not take it as an argument.
 */
public interface PreloadedService {
}
