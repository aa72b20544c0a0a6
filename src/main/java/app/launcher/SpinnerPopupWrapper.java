/*
 * Shows a spinner's choices as a single-choice AlertDialog. The adapter and prompt are stored
 * first, and setSize then builds and shows the dialog. A tap in the dialog selects that item on
 * the spinner, fires the spinner's item click and dismisses the dialog. Height, width, icon and
 * selection setters are ignored.
 */
package app.launcher;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

public final class SpinnerPopupWrapper implements ListPopup, DialogInterface.OnClickListener {
    public ListAdapter adapter;
    public AlertDialog popup;
    public CharSequence prompt;
    public final SpinnerView spinner;

    @Override
    public final boolean isShowing() {
        AlertDialog popupDialog = this.popup;
        // Reports false before the dialog is built and after dismiss clears it.
        return popupDialog != null ? popupDialog.isShowing() : false;
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        this.adapter = listAdapter;
    }

    @Override
    public final CharSequence getTitle() {
        return this.prompt;
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.prompt = charSequence;
    }

    @Override
    public final void setIcon(Drawable drawable) {
    }

    @Override
    public final void setSize(int textDirection, int textAlignment) {
        // Without an adapter there is nothing to list, so no dialog is built.
        if (this.adapter == null) {
            return;
        }
        SpinnerView spinner2 = this.spinner;
        DialogButton dialogButton = new DialogButton(spinner2.getPopupContext());
        CharSequence title2 = this.prompt;
        // The dialog keeps its default title when no prompt was set.
        if (title2 != null) {
            ((AlertDialogParams) dialogButton.params).title = title2;
        }
        ListAdapter adapter2 = this.adapter;
        int selectedItemPosition = spinner2.getSelectedItemPosition();
        AlertDialogParams p = (AlertDialogParams) dialogButton.params;
        p.adapter = adapter2;
        p.onClickListener = this;
        // The spinner's current selection is shown checked when the dialog opens.
        p.checkedItem = selectedItemPosition;
        p.singleChoice = true;
        AlertDialog create = dialogButton.create();
        this.popup = create;
        View listView = create.getListView();
        // The two arguments are applied as text direction and text alignment of the dialog's list
        // view.
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        this.popup.show();
    }

    @Override
    public final void dismiss() {
        AlertDialog popupDialog = this.popup;
        if (popupDialog != null) {
            popupDialog.dismiss();
            // Clearing the field makes isShowing report false and lets the next setSize build a
            // fresh dialog.
            this.popup = null;
        }
    }

    @Override
    public final void setHeight(int i) {
    }

    @Override
    public final void setWidth(int i) {
    }

    @Override
    public final int getSelectedPosition() {
        return 0;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final void setSelection(int i) {
    }

    @Override
    public final Drawable getIcon() {
        return null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SpinnerView spinner2 = this.spinner;
        spinner2.setSelection(i);
        // The item click runs only when the spinner has a listener, but the selection is set
        // either way.
        if (spinner2.getOnItemClickListener() != null) {
            spinner2.performItemClick(null, i, this.adapter.getItemId(i));
        }
        dismiss();
    }

    public SpinnerPopupWrapper(SpinnerView spinner2) {
        this.spinner = spinner2;
    }
}
