/*
 * Binds one row of a tile list, choosing by kind. Kind 0 (an event tile) fills its title,
 * description and tint and opens the event when clicked. Kind 1 (a day header) sets only its
 * title. Any other kind hands the row to a QuoteCarouselJob coroutine, and onRecycle cancels that
 * job so it stops writing into a holder that has been reused.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The holder of the agenda's calendar event tiles (kind 0) and day headers (kind 1), and of the Pro screen's
 * quotation tile (kind 2), whose views QuoteCarouselJob fills and reveals in turn.
 */
public final class CarouselViews extends TileViewHolder implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final View root;
    public final TextView title;
    public final ImageView icon;
    public final TextView description;
    public final View dayDivider;
    /** The event tile shown now (kind 0), opened by a click. */
    public CalendarEventTile event;
    /** The quotation tile's running QuoteCarouselJob (kind 2). */
    public Job quoteJob;

    /**
     * The kind comes from the caller here. Only kind 0 registers this holder as click listener, so
     * a header row ignores clicks.
     */
    public CarouselViews(AgendaAdapter adapter, View view, int kind) {
        super(view);
        this.kind = kind;
        this.adapter = adapter;
        this.root = view;
        this.title = (TextView) view.findViewById(R.id.header_text_view);
        this.icon = (ImageView) view.findViewById(R.id.icon_image_view);
        this.description = (TextView) view.findViewById(R.id.description_text_view);
        this.dayDivider = view.findViewById(R.id.day_divider);
        if (kind == 0) {
            view.setOnClickListener(this);
        }
    }

    /**
     * Always kind 2. The description and dayDivider stay null, so the quotation path must never
     * touch them.
     */
    public CarouselViews(PurchaseTileAdapter adapter, View view) {
        super(view);
        this.kind = 2;
        this.adapter = adapter;
        this.root = view;
        this.title = (TextView) view.findViewById(R.id.header_text_view);
        this.icon = (ImageView) view.findViewById(R.id.icon_image_view);
        this.description = null;
        this.dayDivider = null;
    }

    @Override
    public final void bind(BindableItem item) {
        switch (this.kind) {
            case 0: {
                CalendarEventTile tile = (CalendarEventTile) item;
                // Kept so that onClick knows which event to open. It is never cleared, so a
                // recycled kind 0 holder keeps its last tile until the next bind.
                this.event = tile;
                Content content = tile.buildPresentation(this.itemView.getContext());
                this.title.setText(content.title);
                // With a null or empty subtitle the description is hidden (GONE), not left showing
                // text from an earlier bind.
                boolean noDetails = content.subtitle == null || content.subtitle.length() == 0;
                this.description.setVisibility(noDetails ? View.GONE : View.VISIBLE);
                if (!noDetails) {
                    this.description.setText(content.subtitle);
                }
                this.icon.setColorFilter(tile.calendarColor);
                return;
            }
            case 1: {
                TimeSlotTile header = (TimeSlotTile) item;
                this.title.setText(header.buildTitle(this.itemView.getContext()));
                return;
            }
            default: {
                // The quotation's views are filled by QuoteCarouselJob, not by its list item, in the screen's scope
                PurchaseTileAdapter host = (PurchaseTileAdapter) this.adapter;
                QuoteCarouselItem carousel = (QuoteCarouselItem) item;
                // Cancels any job from an earlier bind first, so two jobs never fill the same
                // views when a holder is rebound.
                onRecycle();
                this.quoteJob = CoroutineLauncher.launch(host.callbacks, null, 0,
                        (Function2<CoroutineScope, Continuation<Object>, Object>) (scope, completion) ->
                                QuoteCarouselJob.INSTANCE.run(carousel, this, host, completion), 3);
                return;
            }
        }
    }

    @Override
    public final void onRecycle() {
        // Does nothing when no job is running, so it can run before every bind and again when the
        // row is recycled.
        Job job = this.quoteJob;
        if (job != null) {
            job.cancel(null);
            this.quoteJob = null;
        }
    }

    @Override
    public final void onClick(View view) {
        // Null until a kind 0 bind, so a click before that is ignored.
        CalendarEventTile tile = this.event;
        if (tile != null) {
            tile.openInCalendar(view.getContext(), view);
        }
    }
}
