package app.launcher;

import android.content.Context;

/**
 * The Kustom apps' variable broadcast of the clock row (whether a calendar event shows): sent in context
 * while either of the two flags is on.
 */
public final class ActionsSource {
    public final Context context;
    public final EnabledFlag ENTERPRISE_PROJECTION;
    public final EnabledFlag variableFlag;

    public ActionsSource(Context context, EnabledFlag ENTERPRISE_PROJECTION, EnabledFlag variableFlag) {
        this.context = context;
        this.ENTERPRISE_PROJECTION = ENTERPRISE_PROJECTION;
        this.variableFlag = variableFlag;
    }
}
