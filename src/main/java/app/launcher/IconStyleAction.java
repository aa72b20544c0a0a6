/*
 * Handles the checked-state callback from an icon-style option in a sheet, and variant picks which
 * setting the option edits. Variants 0 and 1 edit the shade and thickness of a MaterialConfig, and
 * 2 and all other values edit the fill type and thickness of an OutlineConfig. The current config
 * is held in a shared Ref.ObjectRef, so each accepted change replaces it with a copy and later
 * callbacks see the new value. After each replacement the sheet's selection is cleared, a handler
 * bound through the builder's PrefsProvider is attached to the view, and a coroutine is launched
 * in the sheet's scope with the icon adapter.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function3;

public final class IconStyleAction implements Function3 {
    public final int variant;
    public final Enum option;
    public final Ref.ObjectRef selection;
    public final DialogBuilder sheetBuilder;
    public final IconAdapter iconAdapter;

    public IconStyleAction(Enum option, Ref.ObjectRef iconPackSelection, DialogBuilder sheetBuilder, IconAdapter iconAdapter, int variant) {
        this.variant = variant;
        this.option = option;
        this.selection = iconPackSelection;
        this.sheetBuilder = sheetBuilder;
        this.iconAdapter = iconAdapter;
    }

    @Override
    public final Object invoke(Object sheetArg, Object viewArg, Object checkedArg) {
        // The variant must match the option's enum type, because each branch casts option to one
        // NldConfig enum; a mismatch throws ClassCastException.
        switch (this.variant) {
            case 0:
                ThemeState sheetView = (ThemeState) sheetArg;
                View view = (View) viewArg;
                // Only checking an option triggers a change; unchecking it returns without doing
                // anything.
                if (((Boolean) checkedArg).booleanValue()) {
                    Ref.ObjectRef pinView = this.selection;
                    MaterialConfig pinState = (MaterialConfig) pinView.element;
                    // Selecting the shade that is already active does nothing, so no copy, rebind
                    // or coroutine launch happens.
                    if (((NldConfig.Material.Shade) this.option) != pinState.shade) {
                        // Passes null for the thickness it leaves alone, with 2; the thickness
                        // branch passes null for shade with 1. The trailing number pairs with
                        // whichever argument is null.
                        pinView.element = MaterialConfig.copyWith(pinState, (NldConfig.Material.Shade) this.option, null, 2);
                        sheetView.clearSelection();
                        ((PrefsProvider) this.sheetBuilder.adapterSource).bind(1, new ActionDispatcher4(12)).attach(view);
                        CoroutineLauncher.launch$default(sheetView.scope, null, 0, new RefreshCoroutine(this.iconAdapter, sheetView, null), 3);
                        break;
                    }
                }
                break;
            case 1:
                ThemeState sheetView2 = (ThemeState) sheetArg;
                View view2 = (View) viewArg;
                if (((Boolean) checkedArg).booleanValue()) {
                    Ref.ObjectRef pinView2 = this.selection;
                    MaterialConfig pinState2 = (MaterialConfig) pinView2.element;
                    if (((NldConfig.Material.Thickness) this.option) != pinState2.thickness) {
                        pinView2.element = MaterialConfig.copyWith(pinState2, null, (NldConfig.Material.Thickness) this.option, 1);
                        sheetView2.clearSelection();
                        ((PrefsProvider) this.sheetBuilder.adapterSource).bind(1, new DialogActionHandler(27, this.option)).attach(view2);
                        CoroutineLauncher.launch$default(sheetView2.scope, null, 0, new FlowStepCoroutine(this.iconAdapter, sheetView2, null), 3);
                        break;
                    }
                }
                break;
            case 2:
                ThemeState sheetView3 = (ThemeState) sheetArg;
                View view3 = (View) viewArg;
                if (((Boolean) checkedArg).booleanValue()) {
                    Ref.ObjectRef styleView = this.selection;
                    OutlineConfig outlineConfig = (OutlineConfig) styleView.element;
                    if (((NldConfig.Outline.FillType) this.option) != outlineConfig.fillType) {
                        styleView.element = OutlineConfig.copyWith(outlineConfig, (NldConfig.Outline.FillType) this.option, null, 2);
                        sheetView3.clearSelection();
                        ((PrefsProvider) this.sheetBuilder.adapterSource).bind(1, new ActionDispatcher4(13)).attach(view3);
                        CoroutineLauncher.launch$default(sheetView3.scope, null, 0, new StateAwaiter(this.iconAdapter, sheetView3, null), 3);
                        break;
                    }
                }
                break;
            // Covers variant 3 and any other value, and edits the outline thickness.
            default:
                ThemeState sheetView4 = (ThemeState) sheetArg;
                View view4 = (View) viewArg;
                if (((Boolean) checkedArg).booleanValue()) {
                    Ref.ObjectRef styleView2 = this.selection;
                    OutlineConfig outlineConfig2 = (OutlineConfig) styleView2.element;
                    if (((NldConfig.Outline.Thickness) this.option) != outlineConfig2.thickness) {
                        styleView2.element = OutlineConfig.copyWith(outlineConfig2, null, (NldConfig.Outline.Thickness) this.option, 1);
                        sheetView4.clearSelection();
                        ((PrefsProvider) this.sheetBuilder.adapterSource).bind(1, new DialogActionHandler(28, this.option)).attach(view4);
                        CoroutineLauncher.launch$default(sheetView4.scope, null, 0, new SuspendCallTask2(this.iconAdapter, sheetView4, null), 3);
                        break;
                    }
                }
                break;
        }
        // Returns Unit whether or not the selection changed.
        return Unit.INSTANCE;
    }
}
