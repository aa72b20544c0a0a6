package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.RubberBandLayout;

/**
 * Binds the agenda's horizontal weather timeline: its adapter on a horizontal list inside the rubber band
 * layout, and the scroll hint that shows while more tiles lie to the right (a click on it scrolls on).
 */
public final class RubberBandBinder extends RecyclerView.OnScrollListener implements View.OnClickListener {
    public final RecyclerView recyclerView;
    public final HolderFactory adapter;
    public final CoroutineScopeTag scope;
    public final RubberBandLayout layout;
    public final View scrollHint;
    public final EventRegistry registry;

    public RubberBandBinder(RecyclerView recyclerView, HolderFactory adapter, CoroutineScopeTag scope, RubberBandLayout layout, View scrollHint, EventRegistry registry) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.scope = scope;
        this.layout = layout;
        this.scrollHint = scrollHint;
        this.registry = registry;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(this);
        scrollHint.setOnClickListener(this);
        update();
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        update();
    }

    @Override
    public final void onClick(View view) {
        this.recyclerView.smoothScrollBy(this.recyclerView.getWidth() / 2, 0);
    }

    public final void update() {
        this.scrollHint.setVisibility(this.recyclerView.canScrollHorizontally(1) ? View.VISIBLE : View.GONE);
    }
}
