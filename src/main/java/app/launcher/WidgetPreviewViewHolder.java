package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** A row of the widget picker: the widget's title and description, and its preview (live or as an image). */
public final class WidgetPreviewViewHolder extends DismissibleViewHolder {
    public final TextView titleView;
    public final TextView descriptionView;
    public final ViewGroup previewContainer;
    public final View previewFrame;
    public final ImageView previewImage;

    public WidgetPreviewViewHolder(ItemClickListener listener, View view) {
        super(listener, view, false);
        this.titleView = view.findViewById(R.id.title);
        this.descriptionView = view.findViewById(R.id.description);
        this.previewContainer = view.findViewById(R.id.preview_container);
        this.previewFrame = view.findViewById(R.id.preview_frame);
        this.previewImage = view.findViewById(R.id.preview_image);
    }

    /** Shows the provider's preview image, or its icon when it has none. */
    public final void loadPreviewImage(WidgetItem widget) {
        AppWidgetProviderInfo providerInfo = widget.providerInfo;
        Drawable preview = providerInfo.loadPreviewImage(this.context, 0);
        if (preview == null) {
            preview = providerInfo.loadIcon(this.context, 0);
        }
        this.previewImage.setImageDrawable(preview);
    }
}
