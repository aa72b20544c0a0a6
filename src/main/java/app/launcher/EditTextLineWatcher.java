/*
 * Keeps a TextInputLayout in step with its EditText after each edit; only afterTextChanged does
 * work. It first calls into the layout, with two calls that pass the edited text only when their
 * layout flags are set. It then compares the field's line count with the count it last saw, and
 * when lines were lost it resets the field's minimum height to the value the layout holds.
 */
package app.launcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class EditTextLineWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final EditText editText;
    public int lastLineCount;

    public EditTextLineWatcher(TextInputLayout layout, EditText editText) {
        this.layout = layout;
        this.editText = editText;
        // Starts from the count at construction, so the first edit is compared with the text as it
        // was when the watcher was made.
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextInputLayout textLayout = this.layout;
        textLayout.wOD5zqLwsztCIieTL(!textLayout.gjTBcOfUBsiL, false);
        if(textLayout.DQpeCgYqjsAnNNBGC) {
            textLayout.x0ffVPAbNcnfbp(editable);
        }

        if(textLayout.QgfgpOZU3ZS1oMfCURxuJH2JY0G) {
            textLayout.WYdXlvSop0wwia3KrdSq(editable);
        }

        EditText text = this.editText;
        int lineCount = text.getLineCount();
        int previousLineCount = this.lastLineCount;
        // Example: going from 3 lines to 2 restores the layout's minimum height, while going from
        // 2 to 3 only stores the new count.
        if(lineCount != previousLineCount) {
            if(lineCount < previousLineCount) {
                WeakHashMap viewMap = ViewSupport.viewMap;
                int minimumHeight = text.getMinimumHeight();
                int layoutMinimumHeight = textLayout.NUSij4pHold7ZzTCPpBI;
                if(minimumHeight != layoutMinimumHeight) {
                    text.setMinimumHeight(layoutMinimumHeight);
                }
            }

            this.lastLineCount = lineCount;
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
