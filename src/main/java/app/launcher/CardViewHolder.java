/*
 * Binds rows of a RecyclerView for four adapters: purchase tiles with a title and status icon,
 * card images, folder-category headers and an error card built from a bare view. Each constructor
 * fixes viewType and stores row-specific objects in the shared header, content and model fields.
 * bind switches on viewType and casts those fields back, so each field's real type depends
 * entirely on which constructor ran.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Job;

public final class CardViewHolder extends RecyclerViewHolder {
    /**
     * Set only by the constructors: 0 for a purchase tile, 1 for a card image, 2 for a category
     * header and 3 for the error card. bind relies on it to choose its casts.
     */
    public final int viewType;
    /**
     * Not final because case 1 of bind stores the Job of the running image load here. The card
     * constructor never assigns it, so it starts null and the first bind has nothing to cancel.
     */
    public Object header;
    public final Object content;
    /**
     * Holds the owning adapter for view types 0 to 2, but the button TextView for the error card.
     */
    public final Object model;

    public CardViewHolder(CardAdapter adapter, View view) {
        super(view);
        this.viewType = 1;
        this.model = adapter;
        View imageView = view.findViewById(R.id.icon_image_view);
        this.content = (ImageView)imageView;
        ((IconSizeManager)adapter.sizeManager).applyIconSize((ImageView)this.content, 2);
        // Click and long-click handling are set up through the adapter with two separate
        // factories, and the holder itself is passed to both.
        ComponentFactory factory = new ComponentFactory(21);
        adapter.setClickListener(this, view, factory);
        ComponentFactory longClickFactory = new ComponentFactory(22);

        view.setOnLongClickListener(new LongClickListener(this, longClickFactory, adapter, 1));

    }

    public CardViewHolder(WallpaperCollectionAdapter adapter, View view) {
        super(view);
        this.viewType = 2;
        this.model = adapter;
        View textView = view.findViewById(R.id.category_name);
        this.header = (TextView)textView;
        Context context = view.getContext();
        Drawable drawable = DrawableLoader2.load(context, R.drawable.ic_ip_act_folder);
        // The folder icon span is built once per holder and reused on every bind of this category
        // row.
        this.content = new CenteredImageSpan(drawable, 1.8F, true);
    }

    public CardViewHolder(PurchaseTileAdapter adapter, View view) {
        super(view);
        this.viewType = 0;
        this.model = adapter;
        this.header = (TextView)view.findViewById(R.id.header_text_view);
        this.content = (ImageView)view.findViewById(R.id.icon_image_view);
    }

    /**
     * Error-card holder: no adapter is kept, and model is reused for the button text view.
     */
    public CardViewHolder(View view) {
        super(view);
        this.viewType = 3;
        View headerView = view.findViewById(R.id.header);
        this.header = (TextView)headerView;
        this.content = (TextView)view.findViewById(R.id.description);
        this.model = (TextView)view.findViewById(R.id.button_text);
    }

    @Override
    public final void bind(BindableItem bindableItem) {
        switch (this.viewType) {
            case 0: {
                TileItem item = (TileItem) bindableItem;
                TextView textView1 = (TextView)this.header;
                textView1.setText(item.title);
                int iconId;
                // The adjusted status must come out as 0, 1 or 2, which picks the check, info or
                // clock icon; any other value throws NoWhenBranchMatchedException.
                switch (CommonHelpers.minusOne(item.status)) {
                    case 2:
                        iconId = R.drawable.ic_ip_act_clock;
                        break;
                    case 1:
                        iconId = R.drawable.ic_ip_act_info;
                        break;
                    case 0:
                        iconId = R.drawable.ic_ip_act_check_circle;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                PurchaseTileAdapter adapter = (PurchaseTileAdapter)this.model;
                // The adapter's viewModel field serves as the Context used to load the drawable.
                Context context = adapter.viewModel;
                Drawable drawable = DrawableLoader2.load(context, iconId);
                ImageView imageView = (ImageView)this.content;
                imageView.setImageDrawable(drawable);
                return;
            }

            case 1: {
                ImageLoader2 model = (ImageLoader2)bindableItem;
                // A load started by an earlier bind of this recycled holder is cancelled before
                // the new drawable is shown.
                Job loadJob = (Job)this.header;
                if (loadJob != null) {
                    loadJob.cancel(null);
                }

                Drawable drawable = model.drawable;
                ImageView imageView = (ImageView)this.content;
                imageView.setImageDrawable(drawable);
                // Items not from cache get a coroutine in the adapter's scope, and its Job is kept
                // in header so the next bind can cancel it. Cached items instead fade in from
                // transparent to opaque over 200 ms.
                if (!model.fromCache) {
                    this.header = CoroutineLauncher.launch(((CardAdapter)this.model).scope, null, 0, new BindImageCoroutine(model, this, null), 3);
                } else {
                    imageView.setAlpha(0.0F);
                    imageView.animate().alpha(1.0F).setInterpolator(Interpolators.DEFAULT).setDuration(200L);
                }

                return;
            }

            case 2: {
                String text = ((HeaderItem) bindableItem).text;
                CenteredImageSpan span = (CenteredImageSpan)this.content;
                SpannableStringBuilder builder = new SpannableStringBuilder();
                ColorResolver.applySpan(builder, span);
                // A narrow no-break space (U+202F) separates the icon from the category name, so a
                // line break cannot fall between them.
                builder.append('\u202f');
                builder.append(text);
                TextView textView1 = (TextView)this.header;
                textView1.setText(builder);
                break;
            }

            default: {
                // Any viewType outside 0 to 2 lands here; the view-only constructor is the one
                // that sets 3.
                ServerResult result = (ServerResult)bindableItem;
                Context context = this.itemView.getContext();
                SpannableStringBuilder spannable = new SpannableStringBuilder();
                int iconRes = result.iconRes;
                // An iconRes of 0 means no icon. Otherwise the icon is tinted with the theme's
                // primaryColorThin attribute and placed before a space.
                if (iconRes != 0) {
                    Drawable drawable = DrawableLoader2.load(context, iconRes);
                    int color = AttributeResolver.resolve(context, R.attr.primaryColorThin, null, 6);
                    BitmapRenderer.tint(drawable, color);
                    CenteredImageSpan span = new CenteredImageSpan(drawable, 1.8F, true);
                    ColorResolver.applySpan(spannable, span);
                    spannable.append(" ");
                }

                // The header always shows the same error string, whatever the result carries.
                int stringId = R.string.error_loading_wallpapers;
                spannable.append(context.getText(stringId));
                TextView textView1 = (TextView)this.header;
                textView1.setText(spannable);
                TextView textView2 = (TextView)this.content;
                int emptyFlag;
                stringId = result.subtitleRes;
                // Visibility values are View constants: 8 is GONE and 0 is VISIBLE. The subtitle
                // is hidden when subtitleRes is 0 or its text is empty. Its text is set only when
                // it is shown, so a hidden view keeps its old text.
                if (stringId == 0) {
                    textView2.setVisibility(8);
                } else {
                    CharSequence subtitle = context.getText(stringId);
                    emptyFlag = subtitle != null && subtitle.length() != 0 ? 0 : 1;
                    textView2.setVisibility(emptyFlag == 0 ? 0 : 8);
                    if (emptyFlag == 0) {
                        textView2.setText(subtitle);
                    }
                }

                TextView textView3 = (TextView)this.model;
                int buttonRes = result.buttonRes;
                // The button follows the same rule: it is hidden for a zero resource id or for
                // empty text.
                if (buttonRes == 0) {
                    textView3.setVisibility(8);
                } else {
                    CharSequence buttonText = context.getText(buttonRes);
                    int buttonTextCheck = buttonText != null && buttonText.length() != 0 ? 0 : 1;
                    textView3.setVisibility(buttonTextCheck != 0 ? 8 : 0);
                    if (buttonTextCheck == 0) {
                        textView3.setText(buttonText);
                    }
                }
            }
        }
    }
}
