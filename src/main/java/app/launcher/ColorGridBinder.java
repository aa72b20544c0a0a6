/*
 * Fills a color-picker sheet view with selectable color entries: one automatic entry, then the
 * wallpaper-derived swatches, then the static colors. Each entry's icon view goes into iconViews
 * and its container into colorContainers. These same collections are handed to the click listener
 * and to both populateColors calls. Both grids are built by ContinuationOwner.populateColors with
 * the same scheme, palette, listener, helper and swatch state, differing only in container and
 * color list.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Unit;

public final class ColorGridBinder implements ScopedAction {
    public final LinkedHashMap iconViews;
    public final ArrayList colorContainers;
    public final ArrayList swatchList;
    public final ArrayList staticColorList;
    public final int colorScheme;
    public final DayHolder palette;
    public final DialogBuilder listener;
    public final ContinuationOwner colorHelper;

    public ColorGridBinder(LinkedHashMap linkedHashMap, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, int i, DayHolder dayHolder, DialogBuilder sheetBuilder, ContinuationOwner colorGenerationHelper) {
        this.iconViews = linkedHashMap;
        this.colorContainers = arrayList;
        this.swatchList = arrayList2;
        this.staticColorList = arrayList3;
        this.colorScheme = i;
        this.palette = dayHolder;
        this.listener = sheetBuilder;
        this.colorHelper = colorGenerationHelper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThemeState sheetView = (ThemeState) obj;
        View view = (View) obj2;

        // Automatic color entry
        ConstraintLayout autoColorContainer = (ConstraintLayout) view.findViewById(R.id.auto_color_container);
        ImageView iconImageView = (ImageView) autoColorContainer.findViewById(R.id.icon_image_view);
        // Key 0 belongs to the automatic entry, and its icon is drawn by createIcon with index 0
        // for the current scheme and palette.
        this.iconViews.put(0, iconImageView);
        iconImageView.setImageDrawable(ContinuationOwner.createIcon(this.colorScheme, this.palette, 0));
        // The listener receives the same iconViews and colorContainers objects that the grid calls
        // below keep filling.
        OnItemClickListener listener = new OnItemClickListener(sheetView,
                this.colorContainers,
                this.palette,
                this.iconViews,
                this.colorScheme,
                this.listener,
                this.colorHelper);
        autoColorContainer.setOnClickListener(listener);
        // Added before either grid is populated, so the automatic container is the first entry in
        // colorContainers.
        this.colorContainers.add(autoColorContainer);

        // Wallpaper system colors
        ConstraintLayout systemColorsContainer = (ConstraintLayout) view.findViewById(R.id.grid_wallpaper_system_colors);
        // The swatch state is read once from the sheet and shared by both grids.
        SwatchState swatchState = sheetView.swatchState;
        ArrayList systemColors = this.swatchList;
        ContinuationOwner.populateColors(this.iconViews, this.colorContainers, this.colorScheme, this.palette, this.listener, this.colorHelper, systemColorsContainer, systemColors, swatchState);

        // Static colors
        ConstraintLayout staticColorsContainer = (ConstraintLayout) view.findViewById(R.id.grid_static_colors);
        ArrayList staticColors = this.staticColorList;
        // Runs after the wallpaper grid with identical arguments apart from the container and the
        // color list.
        ContinuationOwner.populateColors(this.iconViews, this.colorContainers, this.colorScheme, this.palette, this.listener, this.colorHelper, staticColorsContainer, staticColors, swatchState);

        return Unit.INSTANCE;
    }
}
