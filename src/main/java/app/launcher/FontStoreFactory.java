/*
 * Wraps a new kotlinx MutableSharedFlow in a FontHolder, with the flow's settings taken from
 * Kotlin default-argument rules: the mask bits replace the passed values with the defaults.
 */
package app.launcher;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) for the font set; bit 1 of defaultsMask leaves extraBufferCapacity at 0. */
public final class FontStoreFactory {
    private FontStoreFactory() {
    }

    public static FontHolder create(int replay, int extraBufferCapacity, int overflowOrdinal, int defaultsMask) {
        int extra = (defaultsMask & 2) != 0 ? 0 : extraBufferCapacity;
        // Mask bit 4 forces SUSPEND whatever overflowOrdinal says; otherwise the ordinal indexes
        // BufferOverflow.values(), so a value outside its range throws
        // ArrayIndexOutOfBoundsException.
        BufferOverflow overflow = (defaultsMask & 4) != 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[overflowOrdinal];
        return new FontHolder(SharedFlowKt.MutableSharedFlow(replay, extra, overflow));
    }
}
