/*
 * Fills the theme colour picker when invoked with its content view. The automatic entry is
 * registered first under colour 0, then one new ImageView swatch per wallpaper or system option
 * and per generated option. Each swatch goes into swatches (view to colour) and swatchViews. A
 * click calls select, which sets the shared selectedColor holder, writes or removes the stored
 * override and then redraws the selection over every recorded swatch. The holder and both
 * collections come from the caller, so taps change state the caller also holds.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

/**
 * Binds content_view_theme_color_grid: the automatic (wallpaper) color, then a swatch per wallpaper or
 * system color and per generated color. Tapping a swatch stores its color as the theme color override
 * (0, the automatic color, removes the override); the chosen swatch is the one drawn selected.
 */
public final class ThemeColorGridBinder implements Callback8 {
    /**
     * Insertion-ordered map from swatch to colour. showSelection compares these values with
     * selectedColor, so two swatches with the same colour are marked together.
     */
    public final LinkedHashMap<View, Integer> swatches;
    public final ArrayList<View> swatchViews;
    public final ArrayList<ColorOption> wallpaperColors;
    public final ArrayList<ColorOption> generatedColors;
    public final int autoColor;
    /**
     * Shared holder of the chosen colour; 0 stands for the automatic entry.
     */
    public final IntHolder selectedColor;
    public final DialogBuilder builder;
    public final ContinuationOwner owner;

    public ThemeColorGridBinder(LinkedHashMap swatches, ArrayList swatchViews, ArrayList<ColorOption> wallpaperColors,
            ArrayList<ColorOption> generatedColors, int autoColor, IntHolder selectedColor, DialogBuilder builder,
            ContinuationOwner owner) {
        this.swatches = swatches;
        this.swatchViews = swatchViews;
        this.wallpaperColors = wallpaperColors;
        this.generatedColors = generatedColors;
        this.autoColor = autoColor;
        this.selectedColor = selectedColor;
        this.builder = builder;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object contentView) {
        View root = (View) contentView;
        View auto = root.findViewById(R.id.auto_color_container);
        ImageView autoIcon = (ImageView) root.findViewById(R.id.icon_image_view);
        autoIcon.setImageTintList(ColorStateList.valueOf(this.autoColor));
        // Keyed to 0, so the automatic entry shows selected whenever selectedColor holds 0.
        addSwatch(auto, 0);
        fill((ViewGroup) root.findViewById(R.id.grid_wallpaper_system_colors), this.wallpaperColors);
        fill((ViewGroup) root.findViewById(R.id.grid_static_colors), this.generatedColors);
        // Marks the swatch matching the incoming selectedColor before any tap.
        showSelection();
        return Unit.INSTANCE;
    }

    private void fill(ViewGroup grid, ArrayList<ColorOption> options) {
        for (ColorOption option : options) {
            // Every option gets a fresh view whose background tint is the colour and whose content
            // description is the option name.
            ImageView swatch = new ImageView(grid.getContext());
            swatch.setBackgroundTintList(ColorStateList.valueOf(option.color));
            swatch.setContentDescription(option.name);
            grid.addView(swatch);
            addSwatch(swatch, option.color);
        }
    }

    private void addSwatch(View view, int color) {
        this.swatches.put(view, Integer.valueOf(color));
        this.swatchViews.add(view);
        // The lambda captures this swatch's colour, so each click selects its own value.
        view.setOnClickListener(clicked -> select(color));
    }

    private void select(int color) {
        this.selectedColor.value = color;
        SharedPreferences preferences = (SharedPreferences) KoinJavaComponent.get(SharedPreferences.class);
        SharedPreferences.Editor editor = preferences.edit();
        // An option whose colour is 0 counts as the automatic entry and clears the override, just
        // like the auto container.
        if (color == 0) {
            editor.remove("dralalio.launcher.key.THEME_COLOR_OVERRIDE");
        } else {
            editor.putInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", color);
        }
        // apply updates the in-memory preferences at once and writes to disk later, so the redraw
        // below does not wait.
        editor.apply();
        showSelection();
    }

    private void showSelection() {
        for (Map.Entry<View, Integer> entry : this.swatches.entrySet()) {
            boolean selected = entry.getValue().intValue() == this.selectedColor.value;
            View view = entry.getKey();
            view.setSelected(selected);
            // Only ImageView swatches get the check icon; resource 0 clears it from the unselected
            // ones.
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(selected ? R.drawable.ic_ip_act_check_circle : 0);
            }
        }
    }
}
