package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

/**
 * The header row of the batched notifications list (BatchedNotificationSection's first row): its layout
 * holds the texts; a tap on it runs {@code action}.
 */
public final class BatchedNotificationsHeader extends ListItem {
    public final Context context;
    public final ActionFunction action;

    public BatchedNotificationsHeader(Context context, ActionFunction action) {
        super(R.layout.batched_notifications_header);
        this.context = context;
        this.action = action;
    }

    @Override
    public final void bindViewHolder(DismissibleViewHolder holder) {
        holder.itemView.setOnClickListener(view -> this.action.invoke(view));
    }

    @Override
    public final int compareTo(Object other) {
        // The header stays above the notification rows.
        return other == this ? 0 : -1;
    }
}
