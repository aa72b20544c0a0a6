package app.launcher;

/** The items of an alert dialog (a DialogHost2) under the names AnyconsDialogAction uses; DialogItems adds them. */
public final class AlertDialogItems {
    private AlertDialogItems() {
    }

    /** The dialog's leading text (bold or centered as asked). */
    public static void setHeader(DialogHost2 host, CharSequence text, boolean bold, boolean centered, int mask) {
        DialogItems.addMessage(host, text, bold, centered, mask);
    }

    public static void addMessageButton(DialogHost2 host, CharSequence text, CharSequence subtitle, boolean first,
            boolean second, boolean third, Object onClick, int mask) {
        DialogItems.setPositiveButton(host, text, subtitle, first, second, third, onClick, mask);
    }
}
