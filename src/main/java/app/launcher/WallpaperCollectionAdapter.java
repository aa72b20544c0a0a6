/*
 * Drives the wallpaper collection screen's list from three groups: leading items, wallpapers to be
 * grouped by label into category sections, and trailing items. setItems stamps each item with a
 * group-and-position sort index, builds the sections, stores every piece and rebuilds the list.
 * buildItemList flattens the stored pieces, expanding only sections whose key is in selectedIds.
 * setSelected edits that set, and updateSelectionState rebuilds the list and enables the
 * activity's back toggle. createViewHolder turns each layout id into a holder with its click
 * handler.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WallpaperCollectionAdapter extends ClassListHolder {
    public static final ActivityHolderCompanion Companion = new ActivityHolderCompanion();
    /**
     * Rebuilt on each setItems call, sized to the number of MenuItem2 entries in the trailing
     * group; firstPositions does the same for the leading group.
     */
    public BenefitIconFactory secondPositions;
    public BenefitIconFactory firstPositions;
    public final WallpaperCollectionActivity hostActivity;
    /**
     * May be null; updateSelectionState checks it before touching the back toggle.
     */
    public final WallpaperCollectionActivity activity;
    /**
     * These start as the shared empty list so buildItemList works before setItems. secondItems and
     * sections are held as Object and cast when read.
     */
    public List firstItems;
    public Object secondItems;
    public Object sections;
    /**
     * Keys of expanded sections. setItems never clears it, so a label that is still present after
     * new items arrive stays expanded.
     */
    public final ArrayList selectedIds;

    public WallpaperCollectionAdapter(WallpaperCollectionActivity hostActivity, WallpaperCollectionActivity activity) {
        super(TimedItemBase.class);
        this.hostActivity = hostActivity;
        this.activity = activity;
        EmptyShortcutList empty = EmptyShortcutList.INSTANCE;
        this.firstItems = empty;
        this.secondItems = empty;
        this.sections = empty;
        this.selectedIds = new ArrayList<>();
    }

    /**
     * Indexes 0, 1 and 2 follow the order of the attribute array. Each index is checked before it
     * is read, and an attribute with no value reads as 0.
     */
    public static final WallpaperColors2 resolveColors(WallpaperCollectionAdapter holder, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.onBackgroundRippleColor, R.attr.backgroundColorSecondary, R.attr.onBackgroundColor});
        try {
            int resolveColor = ColorResolver.resolveColor(context, R.color.white);
            TypedArrayIndexes.checkIndex(typedArray, 0);
            int color = typedArray.getColor(0, 0);
            int resolveColor2 = ColorResolver.resolveColor(context, R.color.scrim);
            TypedArrayIndexes.checkIndex(typedArray, 1);
            int color2 = typedArray.getColor(1, 0);
            TypedArrayIndexes.checkIndex(typedArray, 2);
            return new WallpaperColors2(resolveColor, color, resolveColor2, color2, typedArray.getColor(2, 0));
        } finally {
            // Recycling in finally returns the array even when a colour lookup throws.
            typedArray.recycle();
        }
    }

    // Expanded sections contribute their header, items and spacer; collapsed ones a single entry.
    public final ItemListBuilder buildItemList() {
        ItemListBuilder inc = MathUtils.createList();
        inc.addAll((Collection) this.firstItems);
        inc.addAll((Collection) this.secondItems);
        for (Object next : (List) this.sections) {
            CategorySection section = (CategorySection) next;
            // Example: with sections A and B and selectedIds [B], the list gets A's collapsed
            // entry, then B's header, B's items and B's spacer if it has one.
            if (this.selectedIds.contains(section.key)) {
                inc.add(section.header);
                inc.addAll((Collection) section.items);
                SpacerItem spacer = section.spacer;
                if (spacer != null) {
                    inc.add(spacer);
                }
                continue;
            }
            inc.add(section.collapsed);
        }
        return MathUtils.build(inc);
    }

    public final void setSelected(String key, boolean isSelected) {
        ArrayList arrayList = this.selectedIds;
        boolean isContained = arrayList.contains(key);
        // Only real changes go through: adding a key already present and removing a key that is
        // absent both skip the rebuild. This keeps selectedIds free of duplicates.
        if (!isSelected || !isContained) {
            boolean isDeselecting = true ^ isSelected;
            if (!isDeselecting || isContained) {
                if (isSelected) {
                    arrayList.add(key);
                } else {
                    arrayList.remove(key);
                }
                updateSelectionState();
            }
        }
    }

    @Override
    public final RecyclerViewHolder createViewHolder(View view, int num) {
        RecyclerViewHolder tileholder;
        // View types are layout ids, so each case picks a holder by layout. Any other id throws
        // SwitchCaseException.
        if (num != R.layout.dialog_sheet_tile_no_selection_indicator) {
            switch (num) {
                case R.layout.wallpaper_collection_category_header:
                    tileholder = new CardViewHolder(this, view);
                    setItemClickListener(tileholder, view, new WallpaperActionHandler(this, 16, null));
                    break;
                case R.layout.wallpaper_collection_category_spacer:
                    tileholder = new StaticHolder(view, 6);
                    break;
                case R.layout.wallpaper_collection_category_thumbnail:
                    tileholder = new ThumbnailHolder(this, view);
                    setItemClickListener(tileholder, view, new WallpaperActionHandler(this, 15, null));
                    break;
                case R.layout.wallpaper_collection_text_card:
                    tileholder = new CardViewHolder(view);
                    setItemClickListener(tileholder, view, new ActionDispatcher3(7));
                    break;
                case R.layout.wallpaper_collection_wallpaper_tile:
                    tileholder = new WallpaperTileHolder(this, view);
                    // Unlike the other handlers, this one is given the holder it serves.
                    setItemClickListener(tileholder, view, new WallpaperActionHandler(this, 14, tileholder));
                    break;
                default:
                    throw new SwitchCaseException(num);
            }
        } else {
            tileholder = new ShortcutEntryHolder(this, view);
            setItemClickListener(tileholder, view, new ActionDispatcher3(6));
        }
        return tileholder;
    }

    public final void updateSelectionState() {
        ItemListBuilder items = buildItemList();
        this.items.replaceAll(items);
        WallpaperCollectionActivity activity = this.activity;
        if (activity != null) {
            // Enabled exactly when at least one section is expanded.
            activity.backToggle.setEnabled(this.selectedIds.isEmpty() ^ true);
        }
    }

    // Assigns sort indexes per group: 1 for the first items, 2 for the category sections, 3 for the second items.
    public final void setItems(List list, List list2, List list3) {
        Iterable firstIterable = list;
        int index = 0;
        for (Object element : firstIterable) {
            int nextIndex = index + 1;
            // index becomes negative only after int overflow, and the helper throws in that case.
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            TimedItemBase item = (TimedItemBase) element;
            SortIndex sortIndex = new SortIndex(1, index);
            // An item's sortIndex can be set only once. Passing an item to setItems a second time,
            // or listing it in two groups, throws IllegalStateException.
            if (item.sortIndex != null) {
                throw new IllegalStateException("sortIndex can only be set once");
            }
            item.sortIndex = sortIndex;
            index = nextIndex;
        }
        // Positions count only the MenuItem2 entries. Example: [a, m1, b, m2] get sort indexes
        // (1,0) to (1,3), while m1 gets position 0 and m2 gets position 1.
        ArrayList firstMenuCandidates = new ArrayList<>();
        for (TimedItemBase item : (Iterable<TimedItemBase>) firstIterable) {
            MenuItem2 menuItem2 = item instanceof MenuItem2 ? (MenuItem2) item : null;
            if (menuItem2 != null) {
                firstMenuCandidates.add(menuItem2);
            }
        }
        List firstMenuItems = CollectionUtils.copyOf(firstMenuCandidates);
        this.firstPositions = new BenefitIconFactory(firstMenuItems.size());
        int position = 0;
        for (Object element : firstMenuItems) {
            int nextPosition = position + 1;
            if (position < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            ((MenuItem2) element).position = position;
            position = nextPosition;
        }
        this.firstItems = list;
        // Groups wallpapers by label. Every label added here gets at least one item, so first()
        // below never sees an empty list.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        Iterator iterator = list2.iterator();
        while (iterator.hasNext()) {
            WallpaperItem selection = (WallpaperItem) iterator.next();
            boolean containsKey = linkedHashMap.containsKey(selection.label);
            String label = selection.label;
            if (!containsKey) {
                linkedHashMap.put(label, new ArrayList<>());
            }
            ((List) linkedHashMap.get(label)).add(selection);
        }
        ItemListBuilder sectionList = MathUtils.createList();
        int sortPosition = 0;
        int sectionIndex = 0;
        // Sections are ordered by comparator 3 and their items by comparator 4. The first item
        // after that sort supplies the section's timestamp and category.
        for (Map.Entry entry : (List<Map.Entry>) CollectionUtils.sortedWith(linkedHashMap.entrySet(),
                new SortKeyComparator(3))) {
            String key = (String) entry.getKey();
            List list4 = CollectionUtils.sortedWith((Iterable) (List) entry.getValue(), new SortKeyComparator(4));
            WallpaperItem first = (WallpaperItem) CollectionUtils.first(list4);
            // A single counter runs through all of group 2. Example, sections with 2 items and
            // then 1 item: header 0, thumbnail 1, items 2 and 3, spacer 4; then header 5,
            // thumbnail 6, item 7, and no spacer.
            int thumbnailPosition = sortPosition + 1;
            long timestamp = first.timestamp;
            HeaderItem header = new HeaderItem(key, timestamp, new SortIndex(2, sortPosition));
            sortPosition += 2;
            WallpaperCategoryItem thumbnail = new WallpaperCategoryItem(key, timestamp,
                    first.info.category, new SortIndex(2, thumbnailPosition));
            Iterator sectionIterator = ((Iterable) list4).iterator();
            while (sectionIterator.hasNext()) {
                TimedItemBase item = (WallpaperItem) sectionIterator.next();
                int nextSortPosition = sortPosition + 1;
                SortIndex sortIndex = new SortIndex(2, sortPosition);
                if (item.sortIndex != null) {
                    throw new IllegalStateException("sortIndex can only be set once");
                }
                item.sortIndex = sortIndex;
                sortPosition = nextSortPosition;
            }
            // The last section gets no trailing spacer.
            SpacerItem spacer;
            // This compares against the number of labels, which equals the number of entries
            // iterated.
            if (sectionIndex == linkedHashMap.size() - 1) {
                spacer = null;
            } else {
                spacer = new SpacerItem(key, new SortIndex(2, sortPosition));
                sortPosition++;
            }
            sectionList.add(new CategorySection(key, list4, header, thumbnail, spacer));
            sectionIndex++;
        }
        // Sections are stored before the trailing group is indexed, but nothing is displayed until
        // the rebuild at the end.
        this.sections = MathUtils.build(sectionList);
        Iterable secondIterable = list3;
        int secondIndex = 0;
        for (Object element : secondIterable) {
            int nextIndex = secondIndex + 1;
            if (secondIndex < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            TimedItemBase item = (TimedItemBase) element;
            // Group 3 repeats the group 1 steps: same once-only rule and same overflow guard.
            SortIndex sortIndex = new SortIndex(3, secondIndex);
            if (item.sortIndex != null) {
                throw new IllegalStateException("sortIndex can only be set once");
            }
            item.sortIndex = sortIndex;
            secondIndex = nextIndex;
        }
        ArrayList secondMenuCandidates = new ArrayList<>();
        for (TimedItemBase item : (Iterable<TimedItemBase>) secondIterable) {
            MenuItem2 menuItem22 = item instanceof MenuItem2 ? (MenuItem2) item : null;
            if (menuItem22 != null) {
                secondMenuCandidates.add(menuItem22);
            }
        }
        List secondMenuItems = CollectionUtils.copyOf(secondMenuCandidates);
        this.secondPositions = new BenefitIconFactory(secondMenuItems.size());
        int secondPosition = 0;
        for (Object element : secondMenuItems) {
            int nextPosition = secondPosition + 1;
            if (secondPosition < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            ((MenuItem2) element).position = secondPosition;
            secondPosition = nextPosition;
        }
        ItemListBuilder secondList = MathUtils.createList();
        // The trailing pieces always start with this spacer, even when list3 is empty. Its index
        // -1 is one below the first trailing item's 0.
        secondList.add(new SpacerItem("", new SortIndex(3, -1)));
        secondList.addAll((Collection) list3);
        this.secondItems = MathUtils.build(secondList);
        // Replaces the adapter's items in one step with the rebuilt list, which uses the current
        // selectedIds.
        ItemListBuilder items = buildItemList();
        this.items.replaceAll(items);
    }
}
