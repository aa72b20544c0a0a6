package app.launcher;

import java.util.LinkedHashMap;
import java.util.Map;

/** The scores of the pop-up's entries, by key (higher first when they are sorted), with what they come from. */
public final class ModuleB {
    public final PopupDataSource popupSource;
    public final ActionErrorSink errorSink;
    public final ActionJobQueue jobQueue;
    public final Map<String, Float> scores = new LinkedHashMap<>();

    public ModuleB(PopupDataSource popupSource, ActionErrorSink errorSink, ActionJobQueue jobQueue) {
        this.popupSource = popupSource;
        this.errorSink = errorSink;
        this.jobQueue = jobQueue;
    }
}
