/*
 * Fills in a usage dialog when invoked with a DialogHost2: the title becomes text, and the content
 * is the usage_dialog layout bound by a UsageDialogBinder given the callback, the host and
 * delayMillis.
 */
package app.launcher;

import dralalio.launcher.R;
import kotlin.Unit;

public final class UsageDialogAction implements Callback8 {
    public final String text;
    public final PhoneUsageSummary callback;
    public final long delayMillis;

    public UsageDialogAction(String text, PhoneUsageSummary callback, long delayMillis) {
        this.text = text;
        this.callback = callback;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke(Object o) {
        DialogHost2 host = (DialogHost2) o;
        host.setTitle(this.text);
        host.setContent(R.layout.usage_dialog,
            new UsageDialogBinder(this.callback, host, this.delayMillis));
        return Unit.INSTANCE;
    }
}
