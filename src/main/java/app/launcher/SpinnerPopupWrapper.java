package app.launcher;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

public final class SpinnerPopupWrapper implements ListPopup, DialogInterface.OnClickListener {
    public PopupAdapter adapter;
    public PopupDialog popup;
    public CharSequence prompt;
    public final PopupSpinner spinner;

    @Override
    public final boolean isShowing() {
        PopupDialog popupDialog = this.popup;
        return popupDialog != null ? popupDialog.isShowing() : false;
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        this.adapter = (PopupAdapter) listAdapter;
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
        if (this.adapter == null) {
            return;
        }
        PopupSpinner spinner2 = this.spinner;
        DialogButton dialogButton = new DialogButton(spinner2.getPopupContext());
        CharSequence title2 = this.prompt;
        if (title2 != null) {
            ((AlertDialogParams) dialogButton.params).title = title2;
        }
        PopupAdapter adapter2 = this.adapter;
        int selectedItemPosition = spinner2.getSelectedItemPosition();
        AlertDialogParams p = (AlertDialogParams) dialogButton.params;
        p.adapter = adapter2;
        p.onClickListener = this;
        p.checkedItem = selectedItemPosition;
        p.singleChoice = true;
        PopupDialog create = dialogButton.create();
        this.popup = create;
        View listView = create.alert.listView;
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        this.popup.show();
    }

    @Override
    public final void dismiss() {
        PopupDialog popupDialog = this.popup;
        if (popupDialog != null) {
            popupDialog.dismiss();
            this.popup = null;
        }
    }

    @Override
    public final void setHeight(int i) {
    }

    @Override
    public final void setOffset(int i) {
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
        PopupSpinner spinner2 = this.spinner;
        spinner2.setSelection(i);
        if (spinner2.getOnItemClickListener() != null) {
            spinner2.performItemClick(null, i, this.adapter.getItemId(i));
        }
        dismiss();
    }

    public SpinnerPopupWrapper(PopupSpinner spinner2) {
        this.spinner = spinner2;
    }
}
