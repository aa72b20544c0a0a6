package app.launcher;

import android.content.Context;

import java.util.Objects;

/** A details row with an icon that is loaded when the row is bound, a title and an optional description. */
public final class IconTileItem implements BindableItem {

    /** The row's icon, loaded in the context of the row's view. */
    public interface Icon {
        Object resolve(Context context);
    }

    public final int layoutRes;
    public final Icon icon;
    public final CharSequence text;
    public final CharSequence description;

    public IconTileItem(int layoutRes, Icon icon, CharSequence text, CharSequence description) {
        this.layoutRes = layoutRes;
        this.icon = icon;
        this.text = text;
        this.description = description;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof IconTileItem && Objects.equals(String.valueOf(text), String.valueOf(((IconTileItem) other).text));
    }

    @Override
    public boolean areContentsSame(Object other) {
        return other instanceof IconTileItem && icon == ((IconTileItem) other).icon
                && Objects.equals(String.valueOf(description), String.valueOf(((IconTileItem) other).description));
    }

    @Override
    public int compareTo(Object other) {
        return String.valueOf(text).compareTo(String.valueOf(((IconTileItem) other).text));
    }
}
