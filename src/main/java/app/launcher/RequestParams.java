package app.launcher;

/** The request a list of results was loaded for (handed on with the results). */
public interface RequestParams {
}
