package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntRange;

import org.koin.java.KoinJavaComponent;

/**
 * The home screen's resize mode that ViewStateFactory renders ("move home widget"): over the home list a
 * handle sets the favourites' top padding and, when widgets are pinned to the home screen, a second handle
 * below it sets the height of the widget area. Heights are measured from the centre of the padding handle
 * (the frame's anchor). Leaving the mode (onResized) takes the overlay down and lays the home screen out
 * again with the sizes the handles left; a tap on the overlay beside the handles leaves it.
 */
public final class ResizeHost extends CoroutineScope2 {
    public final BaseActivity activity;
    public final ViewStateFactory node;
    public final Dock dock;
    public final ScreenController screenController;
    public final Images homeUpdater;
    // The widget host manager (a WidgetHostManager), the app list (AppList) and the home layout
    // (DimensionsManager), as their users cast them.
    public final Object widgetHostManager;
    public final Object feedManager;
    public final Object dimensions;
    public final HomeFragment homeFragment;
    public final ViewGroup rootView;
    public final View container;
    public final Frame frame;
    /** The lowest position a handle can take: the bottom of the home screen. */
    public final int maxHandlePosition;
    /** The room the favourites' top padding and the widget area share. */
    public final int scrollLimit;
    public final ResizeHandleLayout paddingHandle;
    public DensityHolder densityHolder;

    public ResizeHost(BaseActivity activity, ViewStateFactory node, Dock dock, ScreenController screenController,
            Images homeUpdater, ChangeListener2 widgetHostManager, AppList feedManager) {
        this(activity, node, dock, screenController, homeUpdater, widgetHostManager, feedManager, CacheFactory.create());
    }

    private ResizeHost(BaseActivity activity, ViewStateFactory node, Dock dock, ScreenController screenController,
            Images homeUpdater, ChangeListener2 widgetHostManager, AppList feedManager, CoroutineScopeWrapper scope) {
        super(activity, scope, new ColorSwatchState(scope.getCoroutineContext()));
        this.activity = activity;
        this.node = node;
        this.dock = dock;
        this.screenController = screenController;
        this.homeUpdater = homeUpdater;
        this.widgetHostManager = widgetHostManager;
        this.feedManager = feedManager;
        this.dimensions = ((Injector) DelayHelper.getInstance().context.injector)
                .get(ProviderKeys.keyOf(DimensionsManager.class), null, null);
        this.homeFragment = screenController.listener;
        ViewGroup root = activity.getRootView();
        this.rootView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_resize_handles, root, false);
        this.container = this.rootView;
        this.view = this.rootView;
        root.addView(this.rootView);
        // A tap on the overlay beside the handles leaves the mode
        this.rootView.setOnClickListener(v -> confirm());
        this.maxHandlePosition = root.getHeight();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        this.scrollLimit = list.getHeight() - list.getPaddingBottom();
        View anchor = this.container.findViewById(R.id.resize_handle_padding);
        int topPadding = ((DimensionsManager) this.dimensions).getFavoritesTopPadding();
        this.frame = new Frame(anchor, list.getTop(), topPadding);
        anchor.setY(topPadding - anchor.getHeight() / 2.0f);

        this.paddingHandle = new ResizeHandleLayout(this);
        this.paddingHandle.onAttach();

        // The widgets pinned to the home screen, with their views in the order the list shows them.
        List widgets = new ArrayList();
        for (Object item : feedManager.itemListFeed.items) {
            if (item instanceof WeatherWidget) {
                widgets.add(item);
            }
        }
        View widgetHandle = this.rootView.findViewById(R.id.resize_handle_widget);
        if (widgets.isEmpty()) {
            widgetHandle.setVisibility(View.GONE);
            return;
        }
        ArrayList views = new ArrayList();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof ResizableWidgetView) {
                views.add(child);
            }
        }
        WidgetHostManager manager = (WidgetHostManager) widgetHostManager;
        int minHeight = 0;
        int maxHeight = 0;
        for (Object widget : widgets) {
            IntRange range = manager.measure((WeatherWidget) widget).height;
            minHeight = Math.max(minHeight, range.getFirst());
            maxHeight = Math.max(maxHeight, range.getLast());
        }
        int height = LazyFactory.clamp(this.homeFragment.widgetAreaHeight, minHeight, maxHeight);
        widgetHandle.setY(topPadding + height - widgetHandle.getHeight() / 2.0f);
        this.densityHolder = new DensityHolder(this, widgets, views, height, 0, minHeight, maxHeight);
        this.densityHolder.onAttach();
    }

    /** Where the handles measure from: the anchor (the padding handle), the list's top and the anchor's start position. */
    public static final class Frame {
        public final View anchorView;
        public final int topOffset;
        public final int baseHeight;

        public Frame(View anchorView, int topOffset, int baseHeight) {
            this.anchorView = anchorView;
            this.topOffset = topOffset;
            this.baseHeight = baseHeight;
        }
    }

    /** The mode was left: the overlay goes, its jobs end and the home screen is laid out with the new sizes. */
    public final void onResized() {
        ViewParent parent = this.rootView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this.rootView);
        }
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, null);
        this.homeFragment.refreshLayout();
        Objects2.dismiss(KoinJavaComponent.get(UsageRepository.class), this.node, false, null, 4);
    }

    @Override
    public final void confirm() {
        onResized();
    }
}
