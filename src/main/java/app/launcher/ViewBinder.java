package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ThemeUtils;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Binds the content view of a dialog (DialogHost2.setView); kind selects the layout:
 * 3 dialog_content_shortcut_preview with an icon pack's icon and label,
 * 11 dialog_content_highlighted_text with a secret command.
 * Constructed with a click's parts it is instead the quick search button's click block, run on its scope.
 */
public final class ViewBinder implements Callback8, Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object view;
    public final Object event;

    public ViewBinder(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.view = null;
        this.event = null;
    }

    public ViewBinder(IconPack itemActionHandler, View view, QuickSearchButton button, DismissibleViewHolder event,
            kotlin.coroutines.Continuation continuation) {
        this.kind = 0;
        this.target = button;
        this.extra = itemActionHandler;
        this.view = view;
        this.event = event;
    }

    /** What AppCompat widgets do on creation: check that the context has an AppCompat theme. */
    public static void attach(Context context, View view) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }

    @Override
    public final Object invoke(Object contentView) {
        View root = (View) contentView;
        switch (this.kind) {
            case 3: {
                IconPackPreview preview = (IconPackPreview) this.target;
                ((ImageView) root.findViewById(R.id.icon_image_view)).setImageDrawable((Drawable) this.extra);
                ((TextView) root.findViewById(R.id.content_text_view)).setText(preview.label);
                return Unit.INSTANCE;
            }
            case 11:
                ((TextView) root.findViewById(R.id.content_text_view)).setText((String) this.target);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ViewBinder: unknown kind " + this.kind);
        }
    }

    /** The quick search button's click block: runs the button's own click handling. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        QuickSearchButton.invokeSuperOnClick((QuickSearchButton) this.target, (IconPack) this.extra,
                (DismissibleViewHolder) this.event, (View) this.view);
        return Unit.INSTANCE;
    }
}
