package app.launcher;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

/** Read-only view of the FontHolder's flow, for collectors of font changes. */
public final class FontCache {
    public final SharedFlow<FontSet> flow;

    public FontCache(FontHolder holder) {
        this.flow = FlowKt.asSharedFlow(holder.flow);
    }
}
