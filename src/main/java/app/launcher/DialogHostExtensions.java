/*
 * Each helper passes its arguments unchanged to one CoroutineLauncher call. A host filled through
 * here gets the same icon, message and buttons as one filled through DialogContent's helpers, and
 * the mask is forwarded as given.
 */
package app.launcher;

/** Fills in a message dialog: icon, message, buttons (the work is CoroutineLauncher's). */
public final class DialogHostExtensions {

    private DialogHostExtensions() {
    }

    public static void setIcon(DialogHost2 host, int iconRes, boolean tinted, int mask) {
        CoroutineLauncher.setIcon(host, iconRes, tinted, mask);
    }

    public static void setMessage(DialogHost2 host, CharSequence text, boolean bold, boolean centered, int mask) {
        CoroutineLauncher.showMessage(host, text, bold, centered, mask);
    }

    public static void addButton(DialogHost2 host, CharSequence text, CharSequence subtitle, boolean first,
            boolean second, boolean third, Object onClick, int mask) {
        CoroutineLauncher.showButton(host, text, subtitle, first, second, third, onClick, mask);
    }

    /**
     * This goes through CoroutineLauncher.setNegativeButton, the same call that
     * DialogContent.addSecondaryButton makes.
     */
    public static void addNegativeButton(DialogHost2 host, CharSequence text, Object onClick, int mask) {
        CoroutineLauncher.setNegativeButton(host, text, onClick, mask);
    }
}
