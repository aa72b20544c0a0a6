/*
 * Menu row model keyed by item id, with a group, a sort order, a label drawn at 80% size, and
 * optional icons, badge and selection state. The main constructor emulates default arguments: each
 * bit set in mask swaps one argument for its default, and the shorter constructors pass fixed
 * masks.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

public final class MenuEntry extends BindingRef {

    public final int groupId;

    public final long itemId;

    public final int sortOrder;

    public final SpannableStringBuilder label;

    @Override
    public final CharSequence getLabel() { return label; }

    public Drawable leadingIcon /* = null */;

    public Integer badgeCount /* = null */;

    public Boolean selected /* = null */;

    public Drawable trailingIcon /* = null */;

    @Override
    public final long getItemId() { return itemId; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (other instanceof BindingRef) {
            // Equality checks only the item id, against any BindingRef, so two entries with the
            // same id are equal whatever their labels.
            return this.itemId == ((BindingRef) other).getItemId();
        } else return false;
    }

    @Override
    public final int hashCode() {
        return (int) (this.itemId ^ (this.itemId >>> 32)) + 31 * super.hashCode();
    }

    /**
     * mask 中置位的参数使用括号内的默认值
     */
    public MenuEntry(
            int category /* = 0 */,
            String label /* = "" */,
            long itemId /* = IdCounter.nextId */,
            int orderHint /* = category */,
            int count /* = 2 */,
            int mask
    ) {
        // Bit 16 forces the superclass count to 2.
        super((mask & 16) != 0 ? 2 : count);
        // Category is reset first so that groupId, and sortOrder under bit 8, both see the
        // default.
        if ((mask & 1) != 0) {
            category = 0;
        }
        this.groupId = category;
        // Bit 4 takes a fresh id from the shared counter, so each such entry uses up one id.
        this.itemId = (mask & 4) != 0 ? IdCounter.nextId.getAndIncrement() : itemId;
        this.sortOrder = (mask & 8) != 0 ? category : orderHint;
        this.label = new SpannableStringBuilder()
                .append((mask & 2) != 0 ? "" : label, new RelativeSizeSpan(0.8f), 0);
    }

    public MenuEntry(int category, String label, long itemId, int orderHint) {
        // No label: the header shows only its icon.
        this(category, label, itemId, orderHint, 2, label == null ? 2 : 0);
    }

    public MenuEntry(int category, String label) {
        // Mask 12 sets bits 4 and 8, which give a fresh id and a sortOrder equal to category. The
        // 0L and 0 passed here are ignored.
        this(category, label, 0L, 0, 2, 12);
    }

    /** A header with only its icon (no label). */
    public MenuEntry(int category) {
        this(category, "", 0L, 0, 2, 14);
    }

    public static final MenuEntryCompanion Companion = new MenuEntryCompanion();

}
