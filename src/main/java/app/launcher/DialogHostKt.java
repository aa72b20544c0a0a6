/*
 * Three static pass-throughs hand the DialogHost2 and every argument, mask included, unchanged to
 * DialogItems. There the message or button is appended to host.items.
 */
package app.launcher;

/** The message dialog's text and buttons under the names MultiActionFunction uses; DialogItems adds them. */
public final class DialogHostKt {
    private DialogHostKt() {
    }

    public static void showMessage(DialogHost2 host, CharSequence text, boolean bold, boolean centered, int mask) {
        DialogItems.addMessage(host, text, bold, centered, mask);
    }

    /**
     * first, second and third go into the Button as given; subtitle may be null, as
     * DialogItems.addAnswer passes it.
     */
    public static void addPositiveButton(DialogHost2 host, CharSequence text, CharSequence subtitle, boolean first,
            boolean second, boolean third, Object onClick, int mask) {
        DialogItems.setPositiveButton(host, text, subtitle, first, second, third, onClick, mask);
    }

    public static void addNegativeButton(DialogHost2 host, CharSequence text, Object onClick, int mask) {
        DialogItems.setNegativeButton(host, text, onClick, mask);
    }
}
