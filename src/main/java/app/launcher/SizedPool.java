package app.launcher;

import android.icu.text.MeasureFormat;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * The initializers of lazily made values; the kind says which:
 * 1 and 2 the short and the narrow duration formats (ThemeController),
 * 3 the flag of a card that was shown (CardModel),
 * 14 the lock of the floating button's icon (FabIconController).
 */
public final class SizedPool implements Function0<Object> {
    public final int kind;

    public SizedPool(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.SHORT);
            case 2:
                return MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.NARROW);
            case 3:
                return new AtomicBoolean(false);
            case 14:
                return new Object();
            default:
                throw new dralalio.launcher.util.SwitchCaseException(kind);
        }
    }
}
