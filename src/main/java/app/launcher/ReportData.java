/*
 * Carries the application state of a crash report's event in seven final fields that the one
 * constructor sets from its arguments with no checks; the lists are kept by reference, not copied,
 * so later changes to them show through.
 */
package app.launcher;

import java.util.List;

/** The application state when a crash report's event happened, as ReportSerializer encodes it. */
public final class ReportData extends Report {
    public final Object execution;
    public final List customAttributes;
    public final List internalKeys;
    /**
     * Boxed, so unlike uiOrientation this may be null.
     */
    public final Boolean background;
    public final ProcessDetails currentProcessDetails;
    public final List appProcessDetails;
    public final int uiOrientation;

    public ReportData(Object execution, List customAttributes, List internalKeys, Boolean background, ProcessDetails currentProcessDetails, List appProcessDetails, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }
}
