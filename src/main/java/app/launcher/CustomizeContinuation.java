/*
 * Fills a non-cancelable icon customization dialog for either the material or the outline style.
 * Each style gets two single-choice groups, each listing every entry of a NldConfig enum. Every
 * choice is wired to a LaunchAction and to an IconStyleAction, and both share the selection
 * reference; the IconStyleAction also holds the dialog's IconAdapter. The first group of either
 * style uses handler and the thickness group uses thicknessHandler. Pro users get a Continue
 * button that runs continueHandler, while other users get a disable option built from the config's
 * decoder.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

import java.util.Collection;
import kotlin.Unit;

public final class CustomizeContinuation implements ActionFunction {
    // 0 builds the material dialog, any other value the outline dialog
    public final int variant;
    public final NldIconLoader config;
    public final Collection collection;
    /**
     * The same Ref is handed to the adapter's task and to every choice's LaunchAction and
     * IconStyleAction.
     */
    public final Ref.ObjectRef selection;
    /**
     * Cast to OutlineConfig when variant is nonzero and to MaterialConfig when it is 0, so it must
     * match the variant or invoke throws ClassCastException.
     */
    public final ThemeKey state;
    public final BooleanLatch handler;
    public final BooleanLatch thicknessHandler;
    /**
     * Used only by the Continue button, which is added only for pro users.
     */
    public final Context2 continueHandler;

    public CustomizeContinuation(NldIconLoader config, Collection collection, Ref.ObjectRef selection, ThemeKey state, BooleanLatch handler, BooleanLatch thicknessHandler, Context2 continueHandler, int variant) {
        this.variant = variant;
        this.config = config;
        this.collection = collection;
        this.selection = selection;
        this.state = state;
        this.handler = handler;
        this.thicknessHandler = thicknessHandler;
        this.continueHandler = continueHandler;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a DialogBuilder in both branches.
        if (variant != 0) {
            DialogBuilder dialog = (DialogBuilder) o;
            dialog.cancelable = false;
            Context context = dialog.context;
            dialog.setTitle(context.getText(R.string.anycons_customize_title));
            dialog.hasButtons = true;
            dialog.hasBadge = true;
            // A single adapter instance backs the preview set up by Delay.setup and is also passed
            // to every IconStyleAction in this dialog.
            IconAdapter availableConfigs = new IconAdapter(new ContextCollectionTask(this.config, this.collection, this.selection, null));
            Delay.setup(dialog, availableConfigs, this.config.getIconSource());
            DialogItems.addHeader(dialog, context.getText(R.string.anycons_outline_type));
            for (Object type : NldConfig.Outline.FillType.getEntries()) {
                // Enum constants are singletons, so == against the state's fillType flags the
                // entry currently in use.
                DialogItems.addChoice(dialog, type, context.getText(((NldConfig.Outline.FillType) type).getNameRes()), null, new LaunchAction(this.config, this.selection, (NldConfig.Outline.FillType) type, null, 4), new IconStyleAction((NldConfig.Outline.FillType) type, this.selection, dialog, availableConfigs, 2), null, type == ((OutlineConfig) this.state).fillType, false, this.handler, null, 676);
            }
            DialogItems.addHeader(dialog, context.getText(R.string.anycons_material_line_thickness));
            for (Object thickness : NldConfig.Outline.Thickness.getEntries()) {
                DialogItems.addChoice(dialog, thickness, context.getText(((NldConfig.Outline.Thickness) thickness).getNameRes()), null, new LaunchAction(this.config, this.selection, (NldConfig.Outline.Thickness) thickness, null, 5), new IconStyleAction((NldConfig.Outline.Thickness) thickness, this.selection, dialog, availableConfigs, 3), null, thickness == ((OutlineConfig) this.state).thickness, false, this.thicknessHandler, null, 676);
            }
            // Non-pro users get no Continue button, so continueHandler is never wired up for them.
            if (this.config.getClient().getProState().isPro) {
                DialogItems.addButton(dialog, context.getText(R.string.button_continue), new IconSetupAction(this.continueHandler, null, 4), 2);
            } else {
                dialog.addDisableOption(this.config.getDecoder(), false);
            }
        } else {
            DialogBuilder dialog2 = (DialogBuilder) o;
            dialog2.cancelable = false;
            Context context2 = dialog2.context;
            dialog2.setTitle(context2.getText(R.string.anycons_customize_title));
            dialog2.hasButtons = true;
            dialog2.hasBadge = true;
            // The material branch builds its adapter from a CollectionProviderContinuation rather
            // than the ContextCollectionTask used by the outline branch.
            IconAdapter availableConfigs2 = new IconAdapter(new CollectionProviderContinuation(this.config, this.collection, this.selection, null));
            Delay.setup(dialog2, availableConfigs2, this.config.getIconSource());
            DialogItems.addHeader(dialog2, context2.getText(R.string.anycons_material_shade));
            for (Object shade : NldConfig.Material.Shade.getEntries()) {
                // Shade choices share handler, as the fill type choices do in the outline branch,
                // and the current shade is found by identity against the MaterialConfig.
                DialogItems.addChoice(dialog2, shade, context2.getText(((NldConfig.Material.Shade) shade).getNameRes()), null, new LaunchAction(this.config, this.selection, (NldConfig.Material.Shade) shade, null, 2), new IconStyleAction((NldConfig.Material.Shade) shade, this.selection, dialog2, availableConfigs2, 0), null, shade == ((MaterialConfig) this.state).shade, false, this.handler, null, 676);
            }
            DialogItems.addHeader(dialog2, context2.getText(R.string.anycons_material_line_thickness));
            for (Object thickness2 : NldConfig.Material.Thickness.getEntries()) {
                // The thickness group uses thicknessHandler, and the current thickness is flagged
                // by identity in the same way.
                DialogItems.addChoice(dialog2, thickness2, context2.getText(((NldConfig.Material.Thickness) thickness2).getNameRes()), null, new LaunchAction(this.config, this.selection, (NldConfig.Material.Thickness) thickness2, null, 3), new IconStyleAction((NldConfig.Material.Thickness) thickness2, this.selection, dialog2, availableConfigs2, 1), null, thickness2 == ((MaterialConfig) this.state).thickness, false, this.thicknessHandler, null, 676);
            }
            // Builds the tip text, a line break, then the settings path in parentheses, giving
            // "tip\n(path)", where the path comes from the title, look category and theme color
            // resources.
            SpannableStringBuilder colorTip = new SpannableStringBuilder();
            colorTip.append(context2.getText(R.string.anycons_material_adaptive_color_tip));
            colorTip.append("\n(");
            colorTip.append(DimenUtils.prefPath(context2, R.string.pref_title, R.string.pref_category_look, R.string.pref_theme_color));
            colorTip.append(")");
            DialogItems.addText(dialog2, colorTip, false, false, 14);
            if (this.config.getClient().getProState().isPro) {
                DialogItems.addButton(dialog2, context2.getText(R.string.button_continue), new IconSetupAction(this.continueHandler, null, 3), 2);
            } else {
                dialog2.addDisableOption(this.config.getDecoder(), false);
            }
        }
        // Both branches build the dialog in place and return Unit.
        return Unit.INSTANCE;
    }
}
