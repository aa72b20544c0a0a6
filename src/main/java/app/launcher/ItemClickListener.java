package app.launcher;

import android.view.View;

public interface ItemClickListener {
    void onClick(DismissibleViewHolder dismissibleViewHolder, View view);

    void onLongClick(DismissibleViewHolder dismissibleViewHolder, View view);
}
