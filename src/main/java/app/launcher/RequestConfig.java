/*
 * Holds five values passed in together as public final fields that the constructor sets once and
 * nothing reassigns: a task scope, an empty marker, a body, a footer and a change listener.
 */
package app.launcher;

public final class RequestConfig {
    public final TaskScope header;
    public final EmptyMarker body;
    public final Body footer;
    public final Footer sender;
    public final ChangeListener2 userData;

    /**
     * Arguments map to fields in order, so footer holds the Body and sender holds the Footer.
     */
    public RequestConfig(TaskScope taskScope, EmptyMarker emptyMarker, Body body, Footer footer, ChangeListener2 userDataAndController) {
        this.header = taskScope;
        this.body = emptyMarker;
        this.footer = body;
        this.sender = footer;
        this.userData = userDataAndController;
    }
}
