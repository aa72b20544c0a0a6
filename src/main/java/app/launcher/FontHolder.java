package app.launcher;

import kotlinx.coroutines.flow.MutableSharedFlow;

/** The current FontSet as a kotlinx shared flow: setFontType emits the newly built set. */
public final class FontHolder {
    public final MutableSharedFlow<FontSet> flow;

    public FontHolder(MutableSharedFlow<FontSet> flow) {
        this.flow = flow;
    }

    public final void setFontType(FontSet fontSet) {
        this.flow.tryEmit(fontSet);
    }
}
