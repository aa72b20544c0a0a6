/*
 * Builds and shows the options sheet for a single launcher item. The constructor assembles an
 * AppOptionsBuilder from the dependency bundle, then composes the option list in three parts:
 * entries chosen by the kind of item, entries chosen by the kind of parent dialog, and a fixed
 * launcher group. Options in one sort-key range are then folded behind a single entry. The
 * resulting list goes to a DetailsAdapter whose taps are routed to the builder's onDetailsClick.
 * The header's title and icon are filled at construction and loaded again by applyState, or by
 * onRefresh when the emitter's done flag is set.
 */
package app.launcher;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class DetailsSheet extends BaseSheet {
    public static final EmptyHolder Companion = new EmptyHolder();
    public final ScreenController itemCallback;
    public final AppDependencies launcherCallbacks;
    public final IconPackLoader presenter;
    /**
     * The host's item as read once in the constructor; it decides whether the header icon and
     * title are clickable, while getFinalState reads the current one instead.
     */
    public final IconTarget item;
    public final AppOptionsBuilder controller;
    public final DetailsAdapter adapter;
    /**
     * Options moved out of the shown list by the collapse step at the end of the constructor;
     * empty when none fell in the collapsed range.
     */
    public final ArrayList expandedItems;

    public DetailsSheet(BaseActivity request, FlowEmitter emitter, HomeScrollViewModel scrollModel, ScreenController itemCallback, Dock dock, AppDependencies appDeps, IconPackLoader iconLoader, AlphaScale scale) {
        // The header title comes from the host's item at this moment.
        super(request, emitter, dock, emitter.host.getItem().title, false);
        this.itemCallback = itemCallback;
        this.launcherCallbacks = appDeps;
        this.presenter = iconLoader;
        this.item = emitter.host.getItem();
        // Its arguments name this class's expandList method; it is handed to the options builder
        // below as one of its callbacks.
        TransliteratorFactory expandAction = new TransliteratorFactory(0, this, DetailsSheet.class, "expandList", "expandList()V", 0, 0);
        IconPack itemActions = scale.itemActions;
        WidgetSource widgetSource = scale.widgetSource;
        ManagedProfileController profiles = scale.profiles;
        Footer footer = scale.footer;
        ShortcutController shortcuts = scale.shortcuts;
        ChangeListener2 listener = scale.listener;
        WidgetAddFlow widgetAdder = scale.widgetAdder;
        PopupWidgetPresenter popup = scale.popup;
        ActionJobQueue appScope = scale.scope;
        Client proBadge = scale.database;
        AccountSession session = scale.session;
        UserProfileManager userProfiles = scale.userProfiles;
        Analytics analytics = scale.analytics;
        SharedPreferences preferences = scale.preferences;
        WorkScope coroutineScope = scale.coroutineScope;
        Context context = scale.context;
        Body body = scale.body;
        PackageHelper packageHelper = scale.packageHelper;
        History history = scale.history;
        AppOptionsState scopeHolder = scale.scopeHolder;
        ParentState parentState = scale.parentState;
        Appearance appearance = scale.appearance;
        HomeController homeController = scale.homeController;
        ErrorReporter2 errorReporter = scale.errorReporter;
        NoticeFactory notices = scale.notices;
        Fonts fonts = scale.fonts;
        // The builder gets this sheet, the emitter and every dependency unpacked above; all option
        // entries below come from it, except the divider and those built through NoticeFactory.
        this.controller = new AppOptionsBuilder(this, scrollModel, emitter, itemCallback, expandAction, profiles, footer, shortcuts, listener, widgetAdder, popup, appScope, proBadge, session, userProfiles, analytics, preferences, coroutineScope, context, body, packageHelper, history, scopeHolder, parentState, appearance, homeController, errorReporter, itemActions, widgetSource, notices, fonts);
        // Adapter taps are forwarded to the builder's onDetailsClick with the tapped item, a
        // payload and its view.
        AppActionHandler detailsClick = new AppActionHandler(3, this.controller, AppOptionsBuilder.class, "onDetailsClick", "onDetailsClick(Lbitpit/launcher/details/DetailsItem;Ljava/lang/Object;Landroid/view/View;)V", 0, 2);
        this.adapter = new DetailsAdapter(detailsClick);
        IconTarget target = this.controller.iconTarget;
        // Default for both option lists: a target or parent dialog that matches no branch below
        // contributes this shared list unchanged.
        List parentOptions = (List) CoroutineState.EVENT_PROJECTION;
        ParentDialog parentDialog = this.controller.itemInfo;
        List options = parentOptions;
        AppOptionsBuilder appOptionsBuilder = this.controller;
        // Shared pin-and-add-to-app-list entry, used by the cache-entry, shortcut and item-info
        // branches.
        ActionType2 actionType = ActionType2.SHORTCUT_PIN_AND_ADD_TO_APP_LIST;
        if (target instanceof AlertCollection) {
            List<DetailsItem> alertOptions = new ArrayList<>();
            options = alertOptions;
            appOptionsBuilder.addOptions(target, alertOptions);
        } else if (target instanceof CacheEntry) {
            CacheEntry model = (CacheEntry) target;
            List<DetailsItem> list = new ArrayList<>();
            if (model.isEditable()) {
                // Skipped under a PendingState parent, which may add its own parent pop-up edit
                // entry further down.
                if (!(parentDialog instanceof PendingState)) {
                    list.add(appOptionsBuilder.getEditPopUpOption(ActionType2.EDIT_POP_UP_PROMINENT, model));
                }
                list.add(appOptionsBuilder.getOption(ActionType2.EDIT_ICON_OR_NAME_PROMINENT));
            }
            appOptionsBuilder.addOptions(target, list);
            // Only unpinned entries get app-list actions. Example: an editable entry under a
            // non-pending parent, not pinned, in a feed and with isPinned() false, yields edit
            // pop-up, edit icon or name, the addOptions entries, add to app list, then remove from
            // feeds.
            if (!model.pinned) {
                if (!model.isInFeed()) {
                    list.add(appOptionsBuilder.getOption(actionType));
                } else if (model.isPinned()) {
                    list.add(appOptionsBuilder.getOption(ActionType2.SHORTCUT_REMOVE_FROM_APP_LIST));
                } else {
                    list.add(appOptionsBuilder.getOption(actionType));
                    list.add(appOptionsBuilder.getOption(ActionType2.SHORTCUT_REMOVE_FROM_FEEDS));
                }
            }
            options = list;
        } else if (target instanceof WeatherWidget) {
            List<DetailsItem> list2 = new ArrayList<>();
            options = list2;
            if (!(target instanceof WeatherWidget)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // body is cast to AppList here; the favorites-edit entry appears only when the widget
            // is in its feed list.
            if (((AppList) body).itemListFeed.contains(target)) {
                list2.add(appOptionsBuilder.getOption(ActionType2.FAVORITES_EDIT));
            }
            WeatherWidget widgetWrapper = (WeatherWidget) target;
            if (widgetWrapper.canReorder) {
                list2.add(appOptionsBuilder.getOption(ActionType2.APP_INFO));
            }
            // Layout actions are offered only when none of the low six flag bits (mask 63) are
            // set; isReconfigurable picks resize over move-and-resize.
            if ((widgetWrapper.flags & 63) == 0) {
                if (widgetWrapper.isReconfigurable()) {
                    list2.add(appOptionsBuilder.getOption(ActionType2.WIDGET_RESIZE));
                } else {
                    list2.add(appOptionsBuilder.getOption(ActionType2.WIDGET_MOVE_AND_RESIZE));
                }
                AppWidgetManager appWidgetManager = ((WidgetHostManager) listener).widgetManager;
                AppWidgetProviderInfo appWidgetInfo = appWidgetManager != null ? appWidgetManager.getAppWidgetInfo(widgetWrapper.widgetId) : null;
                // Bit 1 of widgetFeatures is AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE;
                // the edit entry also needs the feature flag and a provider found for the widget
                // id, and is left out when the manager is null.
                if (appWidgetInfo != null && FeatureFlags.widgetEdit && (appWidgetInfo.widgetFeatures & 1) == 1) {
                    list2.add(appOptionsBuilder.getOption(ActionType2.WIDGET_EDIT));
                }
            }
            // Non-reconfigurable widgets also get fill-screen and replace-clock, plus two columns
            // when the fonts helper allows it for this context.
            if (!widgetWrapper.isReconfigurable()) {
                if (fonts.supportsTwoColumns(this.context)) {
                    list2.add(appOptionsBuilder.getOption(ActionType2.WIDGET_TWO_COLUMNS));
                }
                list2.add(appOptionsBuilder.getOption(ActionType2.WIDGET_FILL_SCREEN));
                list2.add(appOptionsBuilder.getOption(ActionType2.WIDGET_REPLACE_CLOCK));
            }
            // Add and remove close the widget list in every case.
            list2.add(appOptionsBuilder.getOption(ActionType2.WIDGET_ADD));
            list2.add(appOptionsBuilder.getOption(ActionType2.WIDGET_REMOVE));
        } else if (target instanceof ShortcutItem) {
            // Shortcuts and item-info views get the same fixed pair: pin to favorites, then pin to
            // app list.
            options = ListFactory.listOf(new DetailsItem[]{appOptionsBuilder.getOption(ActionType2.SHORTCUT_PIN_AND_ADD_TO_FAVORITES), appOptionsBuilder.getOption(actionType)});
        } else if (target instanceof LauncherItemInfoView) {
            options = ListFactory.listOf(new DetailsItem[]{appOptionsBuilder.getOption(ActionType2.SHORTCUT_PIN_AND_ADD_TO_FAVORITES), appOptionsBuilder.getOption(actionType)});
        }
        // A PendingState parent replaces the default with one edit entry for the parent's item,
        // only if that item can edit its pop-up; otherwise the default stays.
        if (parentDialog instanceof PendingState) {
            IconTarget parentTarget = ((PendingState) parentDialog).item;
            if (parentTarget.canEditPopUp()) {
                parentOptions = Collections.singletonList(this.controller.getEditPopUpOption(ActionType2.EDIT_PARENT_POP_UP, parentTarget));
            }
        } else if (parentDialog instanceof ValueHolder4) {
            // A ValueHolder4 parent gets three fixed entries (tap action, swipe-up action, icon
            // type), each built by NoticeFactory with the same trailing arguments.
            List<DetailsItem> list3 = new ArrayList<>();
            List list4 = list3;
            list4.add(NoticeFactory.buildSnackbar(notices, ActionType2.NIAGARA_BUTTON_TAP_ACTION, R.drawable.ic_ip_act_gesture_tap, R.string.app_option_fab_tap_action, null, 0, null, 0, 1012));
            list4.add(NoticeFactory.buildSnackbar(notices, ActionType2.NIAGARA_BUTTON_SWIPE_UP_ACTION, R.drawable.ic_ip_act_gesture_swipe_up, R.string.app_option_fab_swipe_up_action, null, 0, null, 0, 1012));
            list4.add(NoticeFactory.buildSnackbar(notices, ActionType2.NIAGARA_BUTTON_ICON_TYPE, R.drawable.ic_ip_app_dralalio_launcher, R.string.app_option_fab_use_niagara_icon, null, 0, null, 0, 1012));
            parentOptions = list3;
        }
        List<DetailsItem> filtered = new ArrayList<>();
        List list5 = filtered;
        // The launcher group starts with a divider whose id is the next value of a shared counter,
        // so each divider created gets a distinct id.
        list5.add(new DetailsItem(ActionType2.LAUNCHER_DIVIDER, IdCounter.counter.getAndIncrement(), 3));
        list5.add(this.controller.getOption(ActionType2.LAUNCHER_SETTINGS));
        // The pro entry appears only while the pro purchase is not made; its two texts come from
        // the builder's lazily made purchase-button data.
        if (((ProBadgeController) proBadge).isProNotPurchased()) {
            list5.add(NoticeFactory.buildSnackbar(notices, ActionType2.LAUNCHER_PRO_SCREEN, R.drawable.ic_ip_act_niagara_pro, 0, ((PurchaseButtonData) ((LazyValue) this.controller.oversize$delegate).getValue()).primaryText, 0, ((PurchaseButtonData) ((LazyValue) this.controller.oversize$delegate).getValue()).secondaryText, 0, 940));
        }
        // Final order: item options, then parent options, then the launcher group.
        List<DetailsItem> list6 = CollectionUtils.plus(CollectionUtils.plus((Collection) options, (Iterable) parentOptions), filtered);
        // Collapsible options are kept aside; when there are any, the shown list gets a single entry in their place.
        ArrayList<DetailsItem> filtered2 = new ArrayList<>();
        for (DetailsItem detailsItem : list6) {
            int i = detailsItem.sortKey.ordinal();
            // Ordinals 35 to 39 inclusive, so membership depends on the declaration order of
            // ActionType2: inserting or moving enum constants changes which options collapse.
            if (35 <= i && i < 40) {
                filtered2.add(detailsItem);
            }
        }
        if (!filtered2.isEmpty()) {
            List<DetailsItem> filtered3 = new ArrayList<>();
            for (DetailsItem detailsItem : list6) {
                // Example: ordinals [2, 36, 50, 37] keep 2 and 50 in order and move 36 and 37
                // aside.
                if (detailsItem.sortKey.ordinal() >= 35 && detailsItem.sortKey.ordinal() < 40) {
                    continue;
                }
                filtered3.add(detailsItem);
            }
            // The replacement entry goes after everything, including the launcher group.
            filtered3.add((DetailsItem) ((LazyValue) this.controller.detail$delegate).getValue());
            list6 = filtered3;
        }
        this.expandedItems = filtered2;
        DetailsAdapter detailsAdapter = this.adapter;
        // The list is submitted before the adapter is attached to recyclerView.
        detailsAdapter.itemsHolder.submit(list6);
        recyclerView.setAdapter(this.adapter);
        progressView.setVisibility(View.VISIBLE);
        ImageView imageView = this.iconView;
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            // The icon loads asynchronously in the sheet's scope, so the header shows before the
            // image arrives.
            CoroutineLauncher.launch(this.scope, null, 0, new ImageLoadCoroutine(imageView, this, null), 3);
            // Only system items get a clickable icon, with the edit-icon description and click
            // case 0.
            if (this.item.isSystemItem()) {
                imageView.setContentDescription(imageView.getContext().getString(R.string.app_options_edit_icon));
                imageView.setOnClickListener(new ClickHandler2(this, 0));
            }
        }
        TextView textView = this.titleView;
        textView.setEnabled(true);
        textView.setText(this.item.title);
        // With a label override the title becomes clickable and focusable, with a rename
        // description naming the current title, and click case 1.
        if (this.item.hasLabelOverride()) {
            textView.setContentDescription(textView.getContext().getString(R.string.app_options_rename, this.item.title));
            textView.setOnClickListener(new ClickHandler2(this, 1));
            textView.setClickable(true);
            textView.setFocusable(true);
        }
    }

    /** The sheet's item as it is now (after an edit of its icon or name): what the header shows again. */
    public final IconTarget getFinalState() {
        // Reads the host again rather than the item field captured in the constructor.
        return ((FlowEmitter) this.emitter).host.getItem();
    }

    /** Shows item in the sheet's header: its title, and its icon loaded again. */
    public static final void applyState(DetailsSheet sheet, IconTarget item) {
        sheet.titleView.setText(item.title);
        // With no icon view only the title changes.
        ImageView imageView = sheet.iconView;
        if (imageView != null) {
            CoroutineLauncher.launch(sheet.scope, null, 0, new ImageLoadCoroutine(imageView, sheet, null), 3);
        }
    }

    /**
     * Builds show and hide reveal animators for view with a shared spec (start scale 0.25,
     * duration 200) and returns the show one. The scale is 350 divided by the view's diagonal in
     * dp: a 1080×1920 px view at density 3 has a diagonal of about 2203 px, or 734 dp, giving
     * about 0.48, so larger views get a smaller scale. It needs a laid-out view: at 0×0 the
     * divisor is zero and the scale is infinite.
     */
    public static final RevealAnimator createRevealAnimator(DetailsSheet sheet, View view) {
        RevealSpec spec = new RevealSpec();
        spec.setStartScale(0.25F);
        spec.setDuration(200.0F);
        int radius = 350;
        float finalRadius = (float) Math.hypot(view.getHeight(), view.getWidth());
        float minScreenDpi = sheet.context.getResources().getDisplayMetrics().density;
        float scale = radius / (finalRadius / minScreenDpi);
        RevealAnimator show = new RevealAnimator((Object) view, RevealAnimator.SHOW);
        show.spec = spec;
        show.scale = scale;
        show.setAlpha(1.0F);
        RevealAnimator hide = new RevealAnimator((Object) view, RevealAnimator.HIDE);
        hide.spec = spec;
        hide.scale = scale;
        hide.setAlpha(1.0F);
        return show;
    }

    @Override
    public final void onRefresh() {
        super.onRefresh();
        FlowEmitter modelHolder = (FlowEmitter) this.emitter;
        // The done flag marks that a reload is due; it is cleared right after the loader is
        // launched, so each setting of the flag triggers one reload.
        if (modelHolder.done) {
            CoroutineLauncher.launch(this.scope, null, 0, new ImageViewLoader(this), 3);
            modelHolder.done = false;
        }
    }

}
