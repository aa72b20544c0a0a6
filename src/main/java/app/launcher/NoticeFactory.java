/*
 * Builds AppOption notices from resource IDs or ready text, with a bit mask that can override
 * individual arguments. The icon, title, text, priority and sticky flag are each resolved in turn
 * from the mask, and title and text strings are loaded through the factory's Context. Each built
 * notice takes a fresh id from the shared NoticeIds counter.
 */
package app.launcher;

import android.content.Context;

public final class NoticeFactory {
    public final Context context;
    public NoticeFactory(Context context) {
        this.context = context;
    }

    // Bits set in defaultsMask replace the corresponding arguments with their default values.
    public static AppOption create(NoticeFactory factory, ActionType2 source, int iconRes,
            int titleRes, CharSequence title, int textRes, CharSequence text, int priority, int defaultsMask) {
        // A zero icon resource yields EmptyIcons.NONE instead of a ResourceIcon.
        if ((defaultsMask & 2) != 0) {
            iconRes = 0;
        }
        IconSpec icon = iconRes != 0 ? new ResourceIcon(iconRes, 5) : EmptyIcons.NONE;
        if ((defaultsMask & 8) != 0) {
            titleRes = 0;
        }
        // With bit 0x10 set the title comes from titleRes, not the title argument. For example
        // mask 0x18 first zeroes titleRes through bit 8, so the title becomes null.
        CharSequence resolvedTitle = (defaultsMask & 0x10) != 0 ? titleRes != 0 ? factory.context.getString(titleRes) : null
                : title;
        if ((defaultsMask & 0x20) != 0) {
            textRes = 0;
        }
        CharSequence resolvedText = (defaultsMask & 0x40) != 0 ? textRes != 0 ? factory.context.getString(textRes) : null
                : text;
        // Every call takes the next id from the counter, even if the notice is never shown.
        long id = NoticeIds.counter.getAndIncrement();
        // Bit 0x100 forces priority 2 and ignores the priority argument.
        int resolvedPriority = (defaultsMask & 0x100) != 0 ? 2 : priority;
        boolean sticky = (defaultsMask & 0x200) != 0;
        return new AppOption(source, resolvedTitle, resolvedText, icon, resolvedPriority, id, sticky);
    }

    /**
     * Passes all arguments to create unchanged.
     */
    public static AppOption buildSnackbar(NoticeFactory factory, ActionType2 source, int iconRes, int titleRes,
            CharSequence title, int textRes, CharSequence text, int priority, int defaultsMask) {
        return create(factory, source, iconRes, titleRes, title, textRes, text, priority, defaultsMask);
    }
}
