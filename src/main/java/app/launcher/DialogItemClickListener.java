/*
 * Passes a tap on a list item inside a dialog to the dialog's click listener, with the dialog and
 * the tapped position. It then dismisses the dialog unless the params ask to keep it open.
 */
package app.launcher;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {

    public final DialogParams owner;
    public final DialogController holder;

    public DialogItemClickListener(DialogParams owner, DialogController holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onItemClick(@Nullable AdapterView parent, @Nullable View v, int position, long id) {
        DialogInterface.OnClickListener listener = this.owner.onClickListener;
        // The listener runs before dismissal, so it still sees the dialog showing.
        listener.onClick(this.holder.dialog, position);
        // 未要求保持打开时关闭对话框
        if(!this.owner.keepOpen) {
            this.holder.dialog.dismiss();

        }
    }

}
