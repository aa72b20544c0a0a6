package app.launcher;

/** The dialog builders under another name; the work is CoroutineLauncher's. */
public final class DialogContent {

    private DialogContent() {
    }

    public static void addText(DialogHost2 host, CharSequence text, boolean bold, boolean centered, int mask) {
        CoroutineLauncher.showMessage(host, text, bold, centered, mask);
    }

    public static void addIcon(DialogHost2 host, int iconRes, boolean tinted, int mask) {
        CoroutineLauncher.setIcon(host, iconRes, tinted, mask);
    }

    public static void addButton(DialogHost2 host, CharSequence text, CharSequence subtitle, boolean first,
            boolean second, boolean third, Object onClick, int mask) {
        CoroutineLauncher.showButton(host, text, subtitle, first, second, third, onClick, mask);
    }

    public static void addSecondaryButton(DialogHost2 host, CharSequence text, Object onClick, int mask) {
        CoroutineLauncher.setNegativeButton(host, text, onClick, mask);
    }
}
