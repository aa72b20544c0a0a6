/*
 * Fills in an icon pack dialog when invoked with it. The dialog is tagged and given the icon pack
 * as its payload, then gets a title from resources, an icon loader, a preview layout, a positive
 * button and a negative link. Each piece is wired to handler objects built from the captured
 * loader, package name, icon target, default icon, picker action and cancel action, so the two
 * choices run different code. It returns Unit, as a Kotlin function with no result does.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import kotlin.Unit;

public final class IconPackDialogCallback implements Callback8 {

    public final TreeNode iconPack;
    public final IconPackLoader callback;
    public final String packageName;
    public final IconTarget iconPackInfo;
    public final Drawable defaultIcon;
    public final AbstractIconResolver pickerAction;
    public final ScreenController cancelAction;

    public IconPackDialogCallback(final TreeNode iconPack,
                                  final IconPackLoader callback,
                                  final String packageName,
                                  final IconTarget iconPackInfo,
                                  final Drawable defaultIcon,
                                  final AbstractIconResolver pickerAction,
                                  final ScreenController cancelAction) {
        super();
        this.iconPack = iconPack;
        this.callback = callback;
        this.packageName = packageName;
        this.iconPackInfo = iconPackInfo;
        this.defaultIcon = defaultIcon;
        this.pickerAction = pickerAction;
        this.cancelAction = cancelAction;
    }

    @Override
    public final Object invoke(final Object p1) {
        // The argument must be a LabelSink; any other type fails this cast.
        final LabelSink dialog = (LabelSink) p1;
        // Tag and payload are set on the dialog before any of its content.
        dialog.tag = "ICON_PACK";
        dialog.extras.payload = iconPack;
        final Context context = dialog.context;
        dialog.setTitle(context.getText(R.string.icon_pack_dialog_default_icon_title));
        // The icon loader gets the package name and callback, with both boolean flags set.
        dialog.setIconLoader(true, true, new ContextLookupLambda
        (callback, packageName, null));
        dialog.setContent
                (R.layout.dialog_content_shortcut_preview, new WallpaperActionHandler
                        (iconPackInfo, 9, defaultIcon));
        // The positive button passes the loader, icon target and pickerAction to its handler; the
        // null, flags and 22 go to Builders.addButton unchanged.
        Builders.addButton(dialog,
                context.getText(R.string.icon_pack_dialog_default_icon_button_positive),
                null,
                false, true, false, new TypefaceLoadCoroutine
                        (callback,
                                iconPackInfo,
                                pickerAction,
                                null),
                22);
        // The negative link carries the package name and cancelAction instead of pickerAction.
        Builders.addLink(dialog,
                context.getText(R.string.icon_pack_dialog_default_icon_button_negative),
                new NegativeButtonAction
                        (callback,
                                iconPackInfo,
                                packageName,
                                cancelAction,
                                null), 2);
        return Unit.INSTANCE;
    }

}
