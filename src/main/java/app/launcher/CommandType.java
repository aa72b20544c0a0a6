/*
 * Lists the launcher's secret commands, each tied to the keyword typed after "/", a description,
 * who may run it and whether it takes parameters. Every constant here is declared PUBLIC with a
 * null description, and five of them set hasParams. Because the command switch works on ordinals,
 * declaration order is part of the contract: TOOLBAR is ordinal 0 and SHARE, the last of 87, is
 * ordinal 86.
 */
package app.launcher;

/**
 * A secret command: the keyword typed after "/", its description and who may run it. The order is the one
 * SecretCommandHelper.executeCommand switches on (its ordinals); the keywords are named after what each does.
 */
public enum CommandType {
    /**
     * Ordinal 0; inserting any constant above another shifts every later ordinal by one, so a
     * constant added before CRASH (ordinal 47) would move CRASH to 48 and change what that ordinal
     * runs.
     */
    TOOLBAR("toolbar", null, CommandVisibility.PUBLIC, false),
    /**
     * The keyword need not match the constant name: this one is typed as "dump".
     */
    DEBUG_DUMP("dump", null, CommandVisibility.PUBLIC, false),
    RECENT_EVENTS("events", null, CommandVisibility.PUBLIC, false),
    TOGGLE_PREMIUM("premium", null, CommandVisibility.PUBLIC, false),
    TRY_LISTENER("listener", null, CommandVisibility.PUBLIC, false),
    CLEAR_EVENTS("clearevents", null, CommandVisibility.PUBLIC, false),
    DEBUG_DETAILS("details", null, CommandVisibility.PUBLIC, false),
    SERVER_LOG("serverlog", null, CommandVisibility.PUBLIC, false),
    REBUILD_HOME("rebuild", null, CommandVisibility.PUBLIC, false),
    NEXT_ALARM("alarm", null, CommandVisibility.PUBLIC, false),
    /**
     * The "fab" command is the first declared to take parameters; the other four sit near the end
     * of the list.
     */
    FAB_CHARACTERS("fab", null, CommandVisibility.PUBLIC, true),
    NOTIFICATION_PERMISSIONS("notificationpermissions", null, CommandVisibility.PUBLIC, false),
    WORK_PROFILE("workprofile", null, CommandVisibility.PUBLIC, false),
    REPORT_CHANNEL("reportchannel", null, CommandVisibility.PUBLIC, false),
    BANNER_PRICE("bannerprice", null, CommandVisibility.PUBLIC, false),
    DISPATCH_JOB("job", null, CommandVisibility.PUBLIC, false),
    SANDBOX_PURCHASES("sandbox", null, CommandVisibility.PUBLIC, false),
    PURCHASE_FLAGS("purchaseflags", null, CommandVisibility.PUBLIC, false),
    EXTERNAL_PURCHASE_TESTING("externalpurchasetesting", null, CommandVisibility.PUBLIC, false),
    SLEEP_SURVEY("sleepsurvey", null, CommandVisibility.PUBLIC, false),
    MEDIA_DEBUG("media", null, CommandVisibility.PUBLIC, false),
    /**
     * "debug" is a prefix of "debugoverride", as "export" is of "exportstore" and "webview" of
     * "webviewcrash"; the keywords are all distinct, so telling these apart takes a comparison of
     * the whole keyword.
     */
    DEBUG("debug", null, CommandVisibility.PUBLIC, false),
    RESET_REGISTRATION("resetregistration", null, CommandVisibility.PUBLIC, false),
    REPORT_CHANNEL_INFO("reportchannelinfo", null, CommandVisibility.PUBLIC, false),
    CHECK_AVAILABILITY("availability", null, CommandVisibility.PUBLIC, false),
    KILL_ACTIVITY("kill", null, CommandVisibility.PUBLIC, false),
    WEBVIEW_CRASH("webviewcrash", null, CommandVisibility.PUBLIC, false),
    WEBVIEW_VERSION("webview", null, CommandVisibility.PUBLIC, false),
    EXPORT_DEBUG("export", null, CommandVisibility.PUBLIC, false),
    SHOW_UPDATE("update", null, CommandVisibility.PUBLIC, false),
    REFRESH_ICONS("refreshicons", null, CommandVisibility.PUBLIC, false),
    REFRESH_LABELS("refreshlabels", null, CommandVisibility.PUBLIC, false),
    REFRESH_ALL("refreshall", null, CommandVisibility.PUBLIC, false),
    SCREEN_TIME_SETUP("screentime", null, CommandVisibility.PUBLIC, false),
    ATTESTATION("attestation", null, CommandVisibility.PUBLIC, false),
    DEBUG_OVERRIDE("debugoverride", null, CommandVisibility.PUBLIC, false),
    NOTIFICATION_BATCHES("batches", null, CommandVisibility.PUBLIC, false),
    /**
     * "permissions" is also a suffix of "notificationpermissions" (ordinal 11), another pair that
     * only a whole-keyword comparison separates.
     */
    PERMISSIONS("permissions", null, CommandVisibility.PUBLIC, false),
    TYPOGRAPHY("typography", null, CommandVisibility.PUBLIC, false),
    EXPORT_STORE("exportstore", null, CommandVisibility.PUBLIC, false),
    CHECK_COMMANDS("checkcommands", null, CommandVisibility.PUBLIC, false),
    SYNC_FOLDERS("syncfolders", null, CommandVisibility.PUBLIC, false),
    HAPTICS_SUPPORT("haptics", null, CommandVisibility.PUBLIC, false),
    VIBRATION_TEST("vibration", null, CommandVisibility.PUBLIC, false),
    CLEAR_KEY_FLAG_16384("clearkeyflag16384", null, CommandVisibility.PUBLIC, false),
    CLEAR_KEY_FLAG_64("clearkeyflag64", null, CommandVisibility.PUBLIC, false),
    REFRESH_REMOTE_CONFIG("remoteconfig", null, CommandVisibility.PUBLIC, false),
    CRASH("crash", null, CommandVisibility.PUBLIC, false),
    ACCESSIBILITY("accessibility", null, CommandVisibility.PUBLIC, false),
    MIGRATION("migration", null, CommandVisibility.PUBLIC, false),
    RESET_VOTING("resetvoting", null, CommandVisibility.PUBLIC, false),
    FOLDER_SENSORS("foldersensors", null, CommandVisibility.PUBLIC, false),
    NIAGARALD_UUID("uuid", null, CommandVisibility.PUBLIC, false),
    SIMULATE_FIRST_RUN("firstrun", null, CommandVisibility.PUBLIC, false),
    /**
     * "externalpurchase" is a prefix of the keyword of EXTERNAL_PURCHASE_TESTING, which is
     * declared earlier at a lower ordinal.
     */
    PREFER_EXTERNAL_PURCHASE("externalpurchase", null, CommandVisibility.PUBLIC, false),
    SYNC_PURCHASES("syncpurchases", null, CommandVisibility.PUBLIC, false),
    KEYBOARD_API_KEY("keyboardapikey", null, CommandVisibility.PUBLIC, false),
    REFRESH_ACCOUNT("refreshaccount", null, CommandVisibility.PUBLIC, false),
    CLEAR_SEARCH_HISTORY("clearsearchhistory", null, CommandVisibility.PUBLIC, false),
    TOKEN("token", null, CommandVisibility.PUBLIC, false),
    REGISTER_BACKGROUND_TASKS("backgroundtasks", null, CommandVisibility.PUBLIC, false),
    CLIENT_UPGRADE("clientupgrade", null, CommandVisibility.PUBLIC, false),
    SUPPRESS_SET_LAUNCHER_PROMPT("suppressdefaultprompt", null, CommandVisibility.PUBLIC, false),
    PRESS_HOME_TO_SEARCH("homesearch", null, CommandVisibility.PUBLIC, false),
    /**
     * WIDGET_WIDTH and WIDGET_HEIGHT are adjacent, at ordinals 64 and 65, and both take
     * parameters.
     */
    WIDGET_WIDTH("widgetwidth", null, CommandVisibility.PUBLIC, true),
    WIDGET_HEIGHT("widgetheight", null, CommandVisibility.PUBLIC, true),
    DEBUG_OVERLAY("overlay", null, CommandVisibility.PUBLIC, false),
    LIST_COMMANDS("help", null, CommandVisibility.PUBLIC, false),
    RELOAD_WIDGETS("reloadwidgets", null, CommandVisibility.PUBLIC, false),
    LOCK_SCREEN_WORKAROUND("lockscreen", null, CommandVisibility.PUBLIC, false),
    EXIT_EDIT_MODE("exiteditmode", null, CommandVisibility.PUBLIC, false),
    BLOCK_APP_CLOSE_ANIMATION("closeanimation", null, CommandVisibility.PUBLIC, false),
    ONBOARDING("onboarding", null, CommandVisibility.PUBLIC, false),
    FETCH_WALLPAPERS("wallpapers", null, CommandVisibility.PUBLIC, false),
    PANEL("panel", null, CommandVisibility.PUBLIC, false),
    CALENDAR_OPEN_DIRECTLY("calendardirect", null, CommandVisibility.PUBLIC, false),
    ARCADE("arcade", null, CommandVisibility.PUBLIC, false),
    ICON_SHAPES("iconshapes", null, CommandVisibility.PUBLIC, false),
    /**
     * FOCUS_MODE_NOW (ordinal 78) is declared just before FOCUS_MODE (79), whose keyword "focus"
     * is a prefix of its own.
     */
    FOCUS_MODE_NOW("focusnow", null, CommandVisibility.PUBLIC, false),
    FOCUS_MODE("focus", null, CommandVisibility.PUBLIC, false),
    SILENT_MODE("silent", null, CommandVisibility.PUBLIC, false),
    VISIBILITY_SENSOR("sensor", null, CommandVisibility.PUBLIC, false),
    RESCHEDULE_BATCHING("reschedulebatches", null, CommandVisibility.PUBLIC, false),
    RESET_BATCHING("resetbatches", null, CommandVisibility.PUBLIC, false),
    WORK_SECTION("worksection", null, CommandVisibility.PUBLIC, false),
    SHORTCUT("shortcut", null, CommandVisibility.PUBLIC, true),
    /**
     * Ordinal 86, the highest, so a switch on ordinals covering every command spans 0 to 86.
     */
    SHARE("share", null, CommandVisibility.PUBLIC, true);

    /**
     * Unique per constant and written in lower case with letters and digits only, e.g.
     * "clearkeyflag16384".
     */
    public final String keyword;
    /**
     * Null in every constant declared here, so anything that shows it has to allow for null.
     */
    public final String description;
    /**
     * PUBLIC in every constant here; INTERNAL_ONLY is the other value CommandVisibility offers.
     */
    public final CommandVisibility visibility;
    /**
     * True only for FAB_CHARACTERS, WIDGET_WIDTH, WIDGET_HEIGHT, SHORTCUT and SHARE.
     */
    public final boolean hasParams;

    /**
     * Runs once per constant during class initialisation; the four fields are final, so a
     * command's keyword and flags cannot change at run time.
     */
    CommandType(String keyword, String description, CommandVisibility visibility, boolean hasParams) {
        this.keyword = keyword;
        this.description = description;
        this.visibility = visibility;
        this.hasParams = hasParams;
    }
}
