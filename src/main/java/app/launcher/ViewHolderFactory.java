package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import dralalio.launcher.R;

/**
 * Makes the view holders of the item lists (home, app list, sheets): an item row (view type 0, an app or
 * shortcut; 1, a Sesame result) and a row with its notification (5) show in a home tile, the media controls (6) in home_media, the
 * clock row (41) in home_clock, a feed editor's row (59) with a check box, a divider (40) is blank space, the home
 * widgets (57) a widget stack; any other view type is the row's layout.
 */
public final class ViewHolderFactory {
    public final IconTarget item;
    public final Wrapper2 factory;

    public ViewHolderFactory(IconTarget item, Wrapper2 factory) {
        this.item = item;
        this.factory = factory;
    }

    public static DialogResult create(ItemClickListener adapter, ViewGroup parent, int viewType, Wrapper2 factory) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
            case 1:
            case 5:
                return new ExpandedItemState(adapter, inflater.inflate(R.layout.home_tile, parent, false));
            case ItemModelBase.VIEW_TYPE:
                return new TextItemHolder(adapter, inflater.inflate(R.layout.home_tile_item_count, parent, false), 1);
            case 6: // MediaControlsItem
                return new MediaViewHolder(adapter, inflater.inflate(R.layout.home_media, parent, false));
            case 41: // ClockItem
                return new ClockViewHolder(adapter, inflater.inflate(R.layout.home_clock, parent, false));
            case 53: // WidgetPreviewItem
                return new WidgetPreviewViewHolder(adapter, inflater.inflate(R.layout.widget_preview_tile, parent, false));
            case AppRow.VIEW_TYPE:
                return new CheckableHolder(adapter, inflater.inflate(R.layout.dialog_sheet_tile_checkbox, parent, false));
            case 57: { // WidgetSection
                // A changed row keeps its holder: a second holder could not take the widget views of the shown one
                if (((RecyclerView) parent).getItemAnimator() instanceof SimpleItemAnimator) {
                    ((SimpleItemAnimator) ((RecyclerView) parent).getItemAnimator()).setSupportsChangeAnimations(false);
                }
                RecyclerView stack = new RecyclerView(parent.getContext());
                stack.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new WidgetStackHolder(adapter, stack);
            }
            case DividerRow.VIEW_TYPE: {
                View space = new View(parent.getContext());
                space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                return new ViewWrapper(adapter, space, false);
            }
            default:
                return new DismissibleViewHolder(adapter, inflater.inflate(viewType, parent, false), true);
        }
    }
}
