package app.launcher;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;

/**
 * Three small holders folded under one name: the text buffer a JSON writer appends to
 * ({@link #buffer} up to {@link #position}), one layer of a themed drawable (its density in
 * {@link #EVENT_BASIC_PROJECTION}, its drawable in {@link #INSTANCE_PROJECTION}), and a banner
 * button (its text and the action run when it is clicked), and an alert dialog builder ({@link #params}).
 */
public final class DialogButton {
    // The JSON text written so far
    public Object buffer = new char[128];
    public int position;

    // A themed drawable layer
    public int EVENT_BASIC_PROJECTION;
    public Object INSTANCE_PROJECTION;

    // A banner button
    public final int textRes;
    public final Object action;

    // An alert dialog builder: its AlertDialogParams
    public Object params;

    /** A drawable layer for {@code density} (dpi), without its drawable yet. */
    public DialogButton(int density, int defaults) {
        this.EVENT_BASIC_PROJECTION = density;
        this.textRes = 0;
        this.action = null;
    }

    /** A banner button showing string {@code textRes} that runs {@code action} on a click. */
    public DialogButton(int textRes, Object action, int defaults) {
        this.EVENT_BASIC_PROJECTION = 160;
        this.textRes = textRes;
        this.action = action;
    }

    /** An alert dialog builder on {@code context}; {@link #create()} builds the dialog of its params. */
    public DialogButton(Context context) {
        this.textRes = 0;
        this.action = null;
        this.params = new AlertDialogParams(context);
    }

    public final AlertDialog create() {
        AlertDialogParams p = (AlertDialogParams) this.params;
        AlertDialog.Builder builder = new AlertDialog.Builder(p.context).setTitle(p.title);
        if (p.singleChoice) {
            builder.setSingleChoiceItems(p.adapter, p.checkedItem, p.onClickListener);
        } else {
            builder.setAdapter(p.adapter, p.onClickListener);
        }
        return builder.create();
    }

    public final void append(String text) {
        int length = text.length();
        if (length == 0) {
            return;
        }
        ensureCapacity(this.position, length);
        text.getChars(0, length, (char[]) this.buffer, this.position);
        this.position += length;
    }

    /** Grows the buffer to hold {@code additional} more characters after {@code oldSize}; returns oldSize. */
    public final int ensureCapacity(int oldSize, int additional) {
        int newSize = oldSize + additional;
        char[] array = (char[]) this.buffer;
        if (array.length <= newSize) {
            this.buffer = Arrays.copyOf(array, Math.max(newSize, oldSize * 2));
        }
        return oldSize;
    }

    @Override
    public final String toString() {
        return new String((char[]) this.buffer, 0, this.position);
    }
}
