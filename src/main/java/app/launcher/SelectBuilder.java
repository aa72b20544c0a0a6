package app.launcher;

/**
 * A select as the clause registrations of the kotlinx copies type it (SelectImplementation): the result a
 * clause selected while registering, and the handle to dispose of once the select is done.
 */
public class SelectBuilder {
    public Object result;
    public VoidCallback handle;
}
