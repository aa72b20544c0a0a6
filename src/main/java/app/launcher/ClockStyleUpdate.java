package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.text.ClockStyle;

import java.util.List;

import kotlin.Unit;

/**
 * The clock style of the home clock (owner a ToggleState): kind 0 stores {@code style} as the clock style;
 * kind 1 fills the clock style sheet, one radio tile per style with the stored one checked ({@code style}, the
 * serialized value read when the sheet was opened, while none is stored), and is the sheet's listener, which
 * stores the style picked.
 */
public final class ClockStyleUpdate implements ActionFunction, ScopedAction {
    private static final String KEY = "dralalio.launcher.key.CLOCK_STYLE";

    public final ToggleState host;
    public final Object style;
    public final int kind;

    public ClockStyleUpdate(ToggleState host, ClockStyle style) {
        this.host = host;
        this.style = style;
        this.kind = 0;
    }

    public ClockStyleUpdate(int style, ToggleState host, int kind) {
        this.host = host;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 0) {
            store((ClockStyle) this.style);
            return Unit.INSTANCE;
        }
        DialogBuilder sheet = (DialogBuilder) arg;
        Context context = sheet.context;
        sheet.setTitle(context.getText(R.string.clock_style_dialog_title));
        // the sheet is built again after a pick: the style stored by then is the one checked
        int stored = this.host.preferences.getInt(KEY, (Integer) this.style);
        for (ClockStyle clockStyle : ClockStyle.values()) {
            SheetItems.addSelectable(sheet, 2, clockStyle, context.getText(clockStyle.getClockTypefaceName()), null, null,
                    null, clockStyle.getSerialized() == stored);
        }
        sheet.listener = this;
        return Unit.INSTANCE;
    }

    /** The sheet's selection changed: {@code value} holds the tag of the style picked. */
    @Override
    public final Object invoke(Object model, Object value) {
        List chosen = (List) value;
        if (!chosen.isEmpty()) {
            store((ClockStyle) chosen.get(0));
        }
        return Unit.INSTANCE;
    }

    private void store(ClockStyle clockStyle) {
        this.host.preferences.edit().putInt(KEY, clockStyle.getSerialized()).apply();
    }
}
