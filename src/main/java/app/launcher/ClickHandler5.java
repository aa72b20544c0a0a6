package app.launcher;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import dralalio.launcher.util.SwitchCaseException;

/**
 * Click listeners the screens set on their views; the kind says which:
 * 0 "switch launcher" on the access-denied screen (the system's home app settings),
 * 2 accepting the terms on the first start (once),
 * 3 a row of the shortcut list.
 */
public final class ClickHandler5 implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object target;

    public ClickHandler5(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity activity = (Activity) owner;
                activity.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
                return;
            }
            case 2: {
                Context2 clickedOnce = (Context2) owner;
                FirstStartDialog dialog = (FirstStartDialog) target;
                if (!clickedOnce.flag) {
                    clickedOnce.flag = true;
                    ((StartState) dialog.state).termsAccepted = true;
                    dialog.acceptTerms();
                }
                return;
            }
            case 3: {
                ShortcutListAdapter adapter = (ShortcutListAdapter) owner;
                DismissibleViewHolder holder = (DismissibleViewHolder) target;
                ListItem item = adapter.getItem(holder);
                if (item != null) {
                    item.onClick(adapter.itemHandler, holder, view);
                }
                return;
            }
            default:
                throw new SwitchCaseException(kind);
        }
    }
}
