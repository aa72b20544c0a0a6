/*
 * Builds the "look" settings category and keeps the summaries of some of its entries in step with
 * stored preferences. buildScreen creates the category with wallpaper, icon pack, icon size, theme
 * color, font, several switches and the background and text color mode entries. It stores the icon
 * pack, font, background and text color nodes in fields so later preference changes can reach
 * them. onSharedPreferenceChanged maps each changed key to the summary it affects and rewrites
 * that summary, so buildScreen must run before any update. createPage unpacks the shared Pipeline
 * into a LookPage.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.theming.WallpaperThemeManager;

public final class LookScreen extends BaseScreen {
    public final AlertTimeSource fontSource;
    public final Marker20 owner;
    public final ScreenController keyResolver;
    public final EmptyMarker13 iconPackSource;
    public final HomeScrollViewModel parentScreen;
    public final ActionRegistry settingsStore;
    public final Pipeline screenConfig;
    public final IconAssistant resourceSource;
    public final Reader storage;
    public final LauncherEnvironment defaults;
    /**
     * Set only by buildScreen and rewritten whenever one of the three font keys changes.
     */
    public ChildNode fontPref;
    public boolean flag;

    /**
     * Created once in the constructor; it supplies the label text for the background and dark text
     * modes.
     */
    public final ThemeController themeHelper;
    /**
     * These nodes are null until buildScreen assigns them, and the summary updaters write to them.
     */
    public ChildNode iconPackPref;
    public ChildNode backgroundColorPref, darkTextPref;

    public LookScreen(Payload2 mgr, AlertTimeSource fontSource, Marker20 owner,
                      ScreenController keyResolver,
                      EmptyMarker13 iconPackSource, AppComponent wallpaperManager,
                      HomeScrollViewModel parentScreen, ActionRegistry settingsStore,
                      Pipeline screenConfig,
                      IconAssistant resourceSource, Reader storage, LauncherEnvironment defaults) {
        super(mgr, "KEY_SCREEN_LOOK");
        this.fontSource = fontSource;
        this.owner = owner;
        this.keyResolver = keyResolver;
        this.iconPackSource = iconPackSource;
        this.parentScreen = parentScreen;
        this.settingsStore = settingsStore;
        this.screenConfig = screenConfig;
        this.resourceSource = resourceSource;
        this.storage = storage;
        this.defaults = defaults;
        // The wallpaperManager argument is cast to WallpaperThemeManager, so any other
        // AppComponent makes construction throw ClassCastException; actionQueue is inherited from
        // BaseScreen.
        themeHelper = new ThemeController((WallpaperThemeManager) wallpaperManager, actionQueue, false);
    }

    /**
     * Turns the stored dark background mode into a label and appends the black-as-dark text only
     * while useBlackAsDark is set; both parts are joined through the concatenation_dot format
     * string.
     */
    public void updateBlackAsDarkSummary() {
        ChildNode p = backgroundColorPref;
        if (p == null) p = null;
        ThemeController h = themeHelper;
        WallpaperThemeManager wtm = (WallpaperThemeManager) h.secondary;
        int m = wtm.getDarkBackgroundMode();
        CharSequence s = h.getBackgroundLabel(m);
        if (wtm.useBlackAsDark) {
            CharSequence extra = wtm.context.getText(R.string.pref_use_black_as_dark_theme);
            s = wtm.context.getString(R.string.concatenation_dot, s, extra);
        }
        // Assigning the summary alone does not redraw it; refreshSummary makes the new text
        // visible.
        p.summary = s;
        p.refreshSummary();
    }

    @Override
    public LookPage createPage(SettingsActivity act, ContinuationOwner eaf) {
        Pipeline ac = screenConfig;
        AppSettings2 pa = ac.settings;
        IconSource ama = ac.iconSource;
        EmptyMarker13 iapa = ac.iconPackSource;
        SharedPreferences sp = ac.prefs;
        EmptyMarker ai = ac.marker;
        AlertTimeSource fm = ac.timeSource;
        AppComponent wtm = ac.component;
        return new LookPage(act,  eaf, sp, ai, fm, ama, iapa, pa, wtm);
    }

    @Override
    public String getPreferenceScreenKey() {
        return "pref_screen_look";
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // Switching on a null String throws NullPointerException, so a null key is dropped first.
        if (key == null) return;
        switch (key) {
            case "dralalio.launcher.key.DARK_TEXT_MODE":
                updateDarkTextSummary();
                break;
            case "dralalio.launcher.key.ICON_PACK_LABEL":
                ChildNode iconPackPref = this.iconPackPref;
                if (iconPackPref == null) iconPackPref = null;
                iconPackPref.summary = ((IconPackManager) iconPackSource).getIconPackLabel();
                iconPackPref.refreshSummary();
                break;
            // All three font keys fall through to one refresh, since each can change the name
            // FontManager reports.
            case "dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE":
                //noinspection fallthrough
            case "dralalio.launcher.key.CUSTOM_FONT_FILE_NAME":
                //noinspection fallthrough
            case "dralalio.launcher.key.FONT_TYPE":
                ChildNode fontPref = this.fontPref;
                if (fontPref == null) fontPref = null;
                String summary = ((FontManager) fontSource).getFontName();
                fontPref.summary = summary;
                fontPref.refreshSummary();
                break;
            // Both keys feed updateBlackAsDarkSummary, which reads the mode and the black flag
            // together.
            case "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME":
                //noinspection fallthrough
            case "dralalio.launcher.key.DARK_BACKGROUND_MODE":
                updateBlackAsDarkSummary();
                break;
        }
    }

    /**
     * Reads DARK_TEXT_MODE straight from prefs, with 0 when it is absent. Only mode 0 appends the
     * current text color, e.g. m = 0 with isDarkText true gives the mode label joined to
     * text_color_dark, while any other mode shows its label alone.
     */
    public void updateDarkTextSummary() {
        ChildNode p = darkTextPref;
        if (p == null) p = null;
        ThemeController h = themeHelper;
        WallpaperThemeManager wtm = (WallpaperThemeManager) h.secondary;
        int m = wtm.prefs.getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0);
        CharSequence s = h.getDarkTextLabel(m);
        if (m == 0) {
            int res = wtm.isDarkText ? R.string.text_color_dark : R.string.text_color_light;
            CharSequence s1 = wtm.context.getString(res);
            s = wtm.context.getString(R.string.concatenation_dot, s, s1);
        }
        p.summary = s;
        p.refreshSummary();
    }

    @Override
    public PrefScreen buildScreen(SettingsActivity a, Container parent) {
        Container vgf = new Container(parent, EVENT_PROJECTION);
        vgf.titleRes = R.string.pref_category_look;
        vgf.summaryRes = R.string.pref_category_look_summary_v2;
        vgf.iconRes = R.drawable.ic_ip_act_brush;
        vgf.collapsible = false;

        ChildNode w = new ChildNode("KEY_CHANGE_WALLPAPER");
        w.titleRes = R.string.pref_wallpapers;
        w.summaryRes = R.string.wallpaper_collection_description;
        w.iconRes = R.drawable.ic_ip_act_wallpaper;
        w.clickAction = new WallpaperActionHandler2(this, 0);

        // The wallpaper node w is not passed to vgf.add here; it goes to PrefNodes.addAndCreate
        // together with the next key, and the call returns the icon pack node.
        ChildNode iconPack = PrefNodes.addAndCreate(vgf, w, "KEY_ICON_PACK");
        iconPack.titleRes = R.string.app_icons;
        iconPack.iconRes = R.drawable.ic_ip_act_icons;
        iconPack.clickAction = new WallpaperActionHandler2(this, 1);
        vgf.add(iconPack);
        this.iconPackPref = iconPack;

        SliderPref iconSize = new SliderPref("dralalio.launcher.key.ICON_SIZE_PERCENTAGE");
        // The later assignment of 10 replaces this step, so the slider stops at 70, 80, … 150,
        // nine positions, and the initial 100 falls on a stop.
        iconSize.step = 1;
        iconSize.mode = SliderMode.DEFAULT;
        iconSize.titleRes = R.string.pref_icon_size;
        iconSize.iconRes = R.drawable.ic_ip_act_scale;
        iconSize.min = 70;
        iconSize.max = 150;
        iconSize.step = 10;
        iconSize.initial = 100;
        iconSize.labelFormatter = new OpDispatcher(2);
        iconSize.wrapper = new ListItemWrapper(24, this);
        vgf.add(iconSize);

        ChildNode colorPref = new ChildNode("KEY_COLOR");
        colorPref.titleRes = R.string.pref_theme_color;
        colorPref.iconRes = R.drawable.ic_ip_cat_painting;
        colorPref.clickAction = new AcknowledgeRequest(20, this);

        ChildNode fontPref = PrefNodes.addAndCreate(vgf, colorPref, "KEY_CHANGE_FONT");
        fontPref.titleRes = R.string.pref_font;
        fontPref.iconRes = R.drawable.ic_ip_act_font;
        // The font summary is set at build time because no font key change has fired yet.
        fontPref.summary = ((FontManager) fontSource).getFontName();
        fontPref.clickAction = new TaskWrapper(19, this);
        vgf.add(fontPref);
        this.fontPref = fontPref;

        MapSwitchPreference switchPref = new MapSwitchPreference("dralalio.launcher.key.SHIFT_WALLPAPER");
        switchPref.titleRes = R.string.pref_offset_wallpaper;
        switchPref.summaryRes = R.string.pref_offset_wallpaper_summary;
        vgf.add(switchPref);

        switchPref = new MapSwitchPreference("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND");
        switchPref.titleRes = R.string.pref_tint_wallpaper;
        switchPref.summaryRes = R.string.pref_tint_wallpaper_summary;
        switchPref.defaultValue = true;
        switchPref.changeListener = new Linker(19, this);
        vgf.add(switchPref);

        switchPref = new MapSwitchPreference("dralalio.launcher.key.HIDE_STATUS_BAR");
        // This title comes from resolveTitle with the activity instead of titleRes.
        switchPref.title = resolveTitle(R.string.pref_hide_status_bar, a);
        StatusBarCallback listener = new StatusBarCallback(25, this);
        // The StatusBarCallback is wrapped as the inner listener of a ConfirmationToggleHandler
        // that receives the same title string.
        switchPref.changeListener = new ConfirmationToggleHandler(this, R.string.pref_hide_status_bar, 0, listener);
        vgf.add(switchPref);

        switchPref = new MapSwitchPreference("dralalio.launcher.key.HIDE_SCROLLBAR_IN_HOME");
        switchPref.titleRes = R.string.pref_hide_scrollbar;
        switchPref.summaryRes = R.string.pref_hide_scrollbar_description;
        switchPref.changeListener = new ScrollbarAction(17, this);
        vgf.add(switchPref);

        switchPref = new MapSwitchPreference("dralalio.launcher.key.HIDE_DESKTOP_LABELS");
        switchPref.titleRes = R.string.pref_hide_favorites_labels_v2;
        switchPref.summaryRes = R.string.pref_hide_favorites_labels_summary_v2;
        vgf.add(switchPref);

        ChildNode pref = new ChildNode("KEY_BACKGROUND_COLOR_MODE");
        pref.titleRes = R.string.pref_background_color_mode;
        pref.clickAction = new ResponseList(a, 10, this);
        vgf.add(pref);
        backgroundColorPref = pref;

        pref = new ChildNode("KEY_TEXT_COLOR_MODE");
        pref.titleRes = R.string.pref_on_wallpaper_color_mode;
        pref.clickAction = new TextColorAction(16, this);
        vgf.add(pref);
        darkTextPref = pref;

        // The icon pack summary is filled here for the same reason as the font summary, from the
        // icon pack label.
        pref = iconPackPref;
        if (pref == null) pref = null;
        pref.summary = ((IconPackManager) iconPackSource).getIconPackLabel();
        pref.refreshSummary();

        // These calls must follow the assignments to backgroundColorPref and darkTextPref above,
        // since both updaters write to those nodes.
        updateBlackAsDarkSummary();
        updateDarkTextSummary();
        PrefScreen gr = vgf.build();
        parent.add(gr);
        return gr;
    }
}
