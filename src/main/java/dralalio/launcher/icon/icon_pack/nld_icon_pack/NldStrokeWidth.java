/*
 * Stroke width choices, each stored as its numeric string and mapped to a matching stroke style.
 * getStrokeContext wraps a context in a ContextThemeWrapper that carries that style, so resources
 * resolved through the returned context see that width.
 */
package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import android.content.Context;
import android.view.ContextThemeWrapper;

import app.ArrayEnumValueList;
import app.EnumValueList;
import app.launcher.SerializedProvider;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

public enum NldStrokeWidth implements SerializedProvider {
    W10("10"),
    W11("11"),
    W12("12"),
    W15("15"),
    W16("16"),
    W17("17");

    /**
     * Built once from values(), so it lists the six widths in declaration order.
     */
    private static final EnumValueList ENTRIES = new ArrayEnumValueList(values());

    private final String serialized;

    NldStrokeWidth(String serialized) {
        this.serialized = serialized;
    }

    public static EnumValueList getEntries() {
        return ENTRIES;
    }

    @Override
    public String getSerialized() {
        return serialized;
    }

    /**
     * For example, W12 gives a wrapper themed with NldIconPackStroke12, and the base context is
     * left as it was.
     */
    public final Context getStrokeContext(Context context) {
        int themeRes;
        switch (this) {
            case W15:
                themeRes = R.style.NldIconPackStroke15;
                break;
            case W17:
                themeRes = R.style.NldIconPackStroke17;
                break;
            case W16:
                themeRes = R.style.NldIconPackStroke16;
                break;
            case W10:
                themeRes = R.style.NldIconPackStroke10;
                break;
            case W12:
                themeRes = R.style.NldIconPackStroke12;
                break;
            case W11:
                themeRes = R.style.NldIconPackStroke11;
                break;
            // No current constant reaches this branch; a constant added to the enum without a case
            // here would throw NoWhenBranchMatchedException when this method is called.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new ContextThemeWrapper(context, themeRes);
    }
}
