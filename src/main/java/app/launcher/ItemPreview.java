/*
 * Supplies list rows in two modes. Mode 0 shows header text beside a drawable icon. Mode 1 shows a
 * ranked counted item with a detail line of icons, a compact count and a formatted value. Each
 * constructor fixes the mode and what the icon and label fields hold, and bind casts them back, so
 * the holder passed in must match the mode or bind throws.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicLong;

public final class ItemPreview extends ListItem {
    public final Object icon;
    public final Object label;
    /**
     * In mode 0, icon is a Drawable and label a String. In mode 1, icon is an IconTarget and label
     * the CountedItem.
     */
    public final int mode;

    public ItemPreview(Drawable drawable, String str) {
        this.mode = 0;
        PreviewDefaults.Companion.getClass();
        super(0);
        this.label = str;
        this.icon = drawable;
    }

    public ItemPreview(CountedItem countedItem) {
        this.mode = 1;
        PreviewDefaults.Companion.getClass();
        AtomicLong counter = IdGenerator.counter;
        IconTarget target = countedItem.target;
        // Mode 1 rows pass 2 and an id derived from the target's component key to the base class.
        super(2, IdGenerator.idFor(target.componentKey));
        this.label = countedItem;
        this.icon = target;
    }

    // Formats a non-negative count compactly, e.g. 999, 1.2k, 150k, 3.4M.
    public static String formatCount(int i) {
        if (i < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Below 1000 the number is returned unchanged, e.g. 999 gives 999.
        if (i < 0 || i >= 1000) {
            if (1000 <= i && i < 100000) {
                // Rounding down keeps 1999 as 1.9k rather than 2k, and the optional digit drops
                // trailing zeros, so 1000 gives 1k.
                DecimalFormat decimalFormat = new DecimalFormat("#.#k");
                decimalFormat.setRoundingMode(RoundingMode.DOWN);
                return decimalFormat.format(i / 1000.0d);
            }
            if (100000 <= i && i < 1000000) {
                // Integer division truncates, e.g. 150999 gives 150k.
                return String.valueOf(i / 1000) + "k";
            }
            if (1000000 <= i && i < 100000000) {
                DecimalFormat decimalFormat2 = new DecimalFormat("#.#M");
                decimalFormat2.setRoundingMode(RoundingMode.DOWN);
                // For example, 3456789 gives 3.4M.
                return decimalFormat2.format(i / 1000000.0d);
            }
            // From 100 million up only whole millions show, e.g. 250000000 gives 250M.
            return String.valueOf(i / 1000000) + "M";
        }
        return String.valueOf(i);
    }

    @Override
    public final void bind(DismissibleViewHolder itemEvent) {
        switch (this.mode) {
            case 0:
                if (!(itemEvent instanceof IconHeaderHolder)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                IconHeaderHolder iconHeaderHolder = (IconHeaderHolder) itemEvent;
                // When flag bit 2 is set the header text is blanked, but the icon is still shown.
                String str = (this.flags & 2) == 2 ? "" : (String) this.label;
                iconHeaderHolder.headerView.setText(str);
                iconHeaderHolder.iconView.setImageDrawable((Drawable) this.icon);
                return;
            default:
                if (!(itemEvent instanceof DetailViewHolder)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                CenteredImageSpan.Companion.getClass();
                Context context = itemEvent.context;
                spannableStringBuilder.append((CharSequence) " ", IconLoader.createSpan(context, R.drawable.ic_ip_act_launch), 0);
                CountedItem countedItem = (CountedItem) this.label;
                int i = countedItem.extra;
                // A nonzero extra adds a slash and a message icon, and it is also added to base
                // for the displayed count.
                if (i != 0) {
                    spannableStringBuilder.append('/');
                    spannableStringBuilder.append((CharSequence) " ", IconLoader.createSpan(context, R.drawable.ic_ip_act_message), 0);
                }
                // A narrow no-break space and a multiplication sign come before the count, giving
                // e.g. ×1.2k.
                spannableStringBuilder.append('\u202f');
                spannableStringBuilder.append((char) 215);
                spannableStringBuilder.append((CharSequence) formatCount(countedItem.base + i));
                spannableStringBuilder.append(" ");
                spannableStringBuilder.append((CharSequence) " ", IconLoader.createSpan(context, R.drawable.ic_ip_act_clock), 0);
                spannableStringBuilder.append('\u202f');
                Resources resources = context.getResources();
                Object obj = this.icon;
                spannableStringBuilder.append(DialogErrors.formatValue(countedItem.cachedLabel, resources, true, true));
                DetailViewHolder detailViewHolder = (DetailViewHolder) itemEvent;
                detailViewHolder.bindTarget((IconTarget) obj);
                // The index is zero-based, so the rank shown is index + 1, e.g. index 0 gives #1.
                detailViewHolder.titleView.setText("#" + (countedItem.index + 1) + " " + ((IconTarget) obj).title);
                DetailViewHolder.applySpans(detailViewHolder, 0, spannableStringBuilder, 1, 1);
                return;
        }
    }
}
