package app.launcher;

import dralalio.launcher.R;

/** Buttons of a dialog that previews a Pro feature: Pro users confirm it, others are offered Pro. */
public final class DialogHostSetup {
    private DialogHostSetup() {
    }

    public static void launch(DialogHost2 host, Client client, AccountSession proManager, boolean first, boolean second,
            CharSequence text, Object onConfirm, int mask) {
        if (((ProBadgeController) client).getProState().isPro) {
            CharSequence label = text != null ? text : host.context.getText(R.string.button_okay);
            DialogItems.setPositiveButton(host, label, null, first, second, false, onConfirm, mask);
        } else {
            host.setProContent(proManager, true);
        }
    }
}
