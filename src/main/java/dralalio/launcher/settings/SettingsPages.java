/*
 * A RecyclerView adapter that builds five settings screens once, at construction, under one shared
 * root container and binds their preferences to each screen's SharedPreferences. It then rebuilds
 * a flat row list whenever the view model's state holder reports a page change. The list holds
 * screens on the first page; on an opened page it holds the screen's entries with nested groups
 * expanded in place. The view type is a preference's widget layout, so rows with different widgets
 * never share a holder.
 */
package dralalio.launcher.settings;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.SettingsViewModel;
import app.launcher.ActionRegistry;
import app.launcher.AdvancedSettingsScreen;
import app.launcher.AlertTimeSource;
import app.launcher.AppComponent;
import app.launcher.AppContext2;
import app.launcher.BaseScreen;
import app.launcher.Body;
import app.launcher.CategoryNode;
import app.launcher.ChildNode;
import app.launcher.CommunityScreen;
import app.launcher.ConnectionFlow;
import app.launcher.Container;
import app.launcher.EmptyMarker13;
import app.launcher.FeaturesPrefs;
import app.launcher.HelpDialogContent;
import app.launcher.HelpSettingsScreen;
import app.launcher.HomeController;
import app.launcher.HomeScrollViewModel;
import app.launcher.IconAssistant;
import app.launcher.Injector;
import app.launcher.InviteAcceptor;
import app.launcher.InviteFlag;
import app.launcher.LauncherEnvironment;
import app.launcher.LauncherModule;
import app.launcher.LicenseEntry;
import app.launcher.ListenerHolder;
import app.launcher.LookScreen;
import app.launcher.Marker20;
import app.launcher.ModuleAp;
import app.launcher.ModuleU;
import app.launcher.MorningModeScheduler;
import app.launcher.MorningModeToggler;
import app.launcher.Payload2;
import app.launcher.Pipeline;
import app.launcher.PrefScreen;
import app.launcher.PreferenceHolder;
import app.launcher.PreferencePage;
import app.launcher.ProviderKeys;
import app.launcher.PurchaseIssueReporter;
import app.launcher.Reader;
import app.launcher.ScreenController;
import app.launcher.SettingsProvider;
import app.launcher.Tagged;
import app.launcher.ViewState;
import app.launcher.WellbeingMigrationTipHelper;
import app.launcher.WidgetMarker;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The settings pages in the activity's root view. The first page lists the sections that the five screens add to
 * the root (each screen's buildScreen); tapping one opens its screen (SettingsViewModel.showPage), whose rows are
 * shown (its preferences, a group inside it as a header over its rows, its licences) until back closes it.
 */
public final class SettingsPages extends RecyclerView.Adapter<SettingsPages.Row> {
    private final SettingsActivity activity;
    private final SettingsViewModel viewModel;
    /**
     * Taken from the view model's scope and used by get to resolve every screen dependency.
     */
    private final Injector injector;
    /** Each screen and the section it built, in the first page's order. */
    private final Map<BaseScreen, PrefScreen> sections = new LinkedHashMap<>();
    /**
     * The adapter's data: positions index into this list, which holds either the BaseScreen keys
     * or one screen's expanded entries.
     */
    private final List<Object> shown = new ArrayList<>();

    private SettingsPages(SettingsActivity activity, SettingsViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.injector = viewModel.scope.injector;
        // The array order becomes the first page's order, since sections is a LinkedHashMap filled
        // in this order.
        BaseScreen[] screens = {
                new LookScreen(get(Payload2.class), get(AlertTimeSource.class), get(Marker20.class), get(ScreenController.class),
                        get(EmptyMarker13.class), get(AppComponent.class), get(HomeScrollViewModel.class),
                        get(ActionRegistry.class), get(Pipeline.class), get(IconAssistant.class), get(Reader.class),
                        get(LauncherEnvironment.class)),
                new FeaturesPrefs(get(Payload2.class), get(AppContext2.class), get(Tagged.class), get(ListenerHolder.class),
                        get(ScreenController.class), get(ConnectionFlow.class), get(Marker20.class),
                        get(HomeScrollViewModel.class), get(Body.class), get(ViewState.class), get(ActionRegistry.class),
                        get(HomeController.class), get(MorningModeToggler.class), get(MorningModeScheduler.class),
                        get(ModuleU.class), get(ModuleAp.class)),
                new AdvancedSettingsScreen(get(Payload2.class), get(WidgetMarker.class), get(SettingsProvider.class),
                        get(WellbeingMigrationTipHelper.class), get(LauncherModule.class)),
                new HelpSettingsScreen(get(Payload2.class), get(HelpDialogContent.class)),
                new CommunityScreen(get(Payload2.class), get(InviteFlag.class), get(WidgetMarker.class),
                        get(ScreenController.class), get(InviteAcceptor.class), get(PurchaseIssueReporter.class)),
        };
        // The same container is the parent passed to every buildScreen call.
        Container root = new Container(null, "root");
        for (BaseScreen screen : screens) {
            PrefScreen section = screen.buildScreen(activity, root);
            // Runs before any row is bound, so each preference already has its store and restored
            // state when bindView runs.
            attach(section.children, screen.sharedPreferences);
            sections.put(screen, section);
        }
        // Assigned before the first showCurrent; assigning replaces any callback set earlier on
        // the state holder.
        viewModel.stateHolder.onPagesChanged = this::showCurrent;
        showCurrent();
    }

    /** Shows the settings in root: the first page, then the page on top as pages open and close. */
    public static void show(SettingsActivity activity, SettingsViewModel viewModel, ViewGroup root) {
        // A new adapter is created on each call, so every call builds the five screens again.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new SettingsPages(activity, viewModel));
        root.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @SuppressWarnings("unchecked")
    private <T> T get(Class<T> type) {
        // Because of erasure the cast to T is unchecked here; an object of another type fails with
        // ClassCastException where the caller uses the result.
        return (T) injector.get(ProviderKeys.of(type), null, null);
    }

    /** Attaches the preferences to their screen's store, which they read their state from. */
    private static void attach(List<Object> entries, SharedPreferences preferences) {
        for (Object entry : entries) {
            // Entries that are neither ChildNode nor PrefScreen, such as licences, are left
            // untouched.
            if (entry instanceof ChildNode) {
                ChildNode node = (ChildNode) entry;
                node.preferenceScreen = new PreferencePage(preferences);
                node.sharedPreferences = preferences;
                // Called only after the page and store are set, since the restore reads from them.
                node.restoreCheckedState();
            } else if (entry instanceof PrefScreen) {
                // Recurses so preferences inside a group get the same store as their screen.
                attach(((PrefScreen) entry).children, preferences);
            }
        }
    }

    /** The first page's sections, or the rows of the screen opened on top. */
    private void showCurrent() {
        // The list is cleared and rebuilt whole, which is why notifyDataSetChanged is used instead
        // of finer change events.
        shown.clear();
        BaseScreen page = viewModel.stateHolder.currentPage();
        // A null page means no screen is open, so the first page is shown.
        if (page == null) {
            shown.addAll(sections.keySet());
        } else {
            // The screen refreshes before its rows are collected, so the rows reflect that
            // refresh; the page must be one of the five screens built here, because only those
            // have a section.
            page.refresh();
            addRows(sections.get(page).children);
        }
        notifyDataSetChanged();
    }

    /**
     * Depth first: a group is added as its own header row, followed by its children. For example,
     * [A, Group[B, C], D] becomes A, Group, B, C, D.
     */
    private void addRows(List<Object> entries) {
        for (Object entry : entries) {
            shown.add(entry);
            if (entry instanceof PrefScreen) {
                addRows(((PrefScreen) entry).children);
            }
        }
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object entry = shown.get(position);
        // 0 marks rows without a widget; any other value is a layout resource that
        // onCreateViewHolder inflates.
        return entry instanceof ChildNode ? ((ChildNode) entry).getWidgetLayoutResource() : 0;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row starts from the same tile layout.
        ViewGroup view = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.details_sheet_tile_secondary, parent, false);
        // A non-zero view type is inflated as a layout and appended to the tile; for 0 the holder
        // gets a null widget.
        View widget = viewType == 0 ? null : LayoutInflater.from(activity).inflate(viewType, view, false);
        if (widget != null) {
            view.addView(widget);
        }
        return new Row(new PreferenceHolder(view, view.findViewById(R.id.header_text_view),
                view.findViewById(R.id.secondary_text_view), view.findViewById(R.id.icon_image_view), widget));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        Object entry = shown.get(position);
        PreferenceHolder holder = row.holder;
        // Preferences bind themselves and return early; category rows, screens, groups and
        // licences use the shared code below.
        if (entry instanceof ChildNode && !(entry instanceof CategoryNode)) {
            ((ChildNode) entry).bindView(holder);
            return;
        }
        // Holders are reused across entry kinds, so the click listener, enabled state and icon
        // left by a previous entry are reset first.
        holder.itemView.setOnClickListener(null);
        holder.itemView.setEnabled(true);
        holder.iconView.setImageDrawable(null);
        CharSequence title;
        CharSequence summary = null;
        if (entry instanceof BaseScreen) {
            BaseScreen screen = (BaseScreen) entry;
            PrefScreen section = sections.get(screen);
            title = activity.getText(section.titleRes);
            // An iconRes of 0 means no icon, and the cleared image stays.
            if (section.iconRes != 0) {
                holder.iconView.setImageResource(section.iconRes);
            }
            holder.itemView.setOnClickListener(v -> viewModel.showPage(screen));
        } else if (entry instanceof PrefScreen) {
            // A group header with no title resource gets a null title and no click action.
            title = ((PrefScreen) entry).titleRes != 0 ? activity.getText(((PrefScreen) entry).titleRes) : null;
        } else if (entry instanceof CategoryNode) {
            title = ((CategoryNode) entry).getTitle(activity);
        } else {
            // Any other entry is taken to be a licence; an entry of another type throws
            // ClassCastException here.
            LicenseEntry licence = (LicenseEntry) entry;
            // Falls back to the licence's key when it has no title resource.
            title = licence.titleRes != 0 ? activity.getText(licence.titleRes) : licence.key;
            summary = licence.authorRes != 0 ? activity.getText(licence.authorRes) : null;
            // A tap shows the licence's text
            CharSequence licenceTitle = title;
            // Inline text takes precedence over textRes; with neither, the dialog shows no
            // message.
            CharSequence text = licence.text != null ? licence.text : licence.textRes != 0 ? activity.getText(licence.textRes) : null;
            holder.itemView.setOnClickListener(v -> new AlertDialog.Builder(activity).setTitle(licenceTitle).setMessage(text)
                    .setPositiveButton(R.string.button_okay, null).show());
        }
        holder.titleView.setText(title);
        holder.summaryView.setText(summary);
        // The summary is hidden when null, so rows without one leave no blank line.
        holder.summaryView.setVisibility(summary == null ? View.GONE : View.VISIBLE);
    }

    /** A settings row and the views its entry binds. */
    static final class Row extends RecyclerView.ViewHolder {
        /**
         * The PreferenceHolder is kept so onBindViewHolder can reach the row's title, summary,
         * icon and widget views.
         */
        final PreferenceHolder holder;

        Row(PreferenceHolder holder) {
            super(holder.itemView);
            this.holder = holder;
        }
    }
}
