/*
 * Packs several unrelated callbacks into one Callback8, choosing the behaviour by an integer kind
 * fixed at construction and holding up to four captured objects as untyped fields. When invoke
 * runs, the matching branch casts the argument and the captured objects to the types it expects.
 * It then builds a dialog or sheet, restores widget records, inserts a converted shortcut or binds
 * a text field. Every branch returns Unit except the shortcut branch, which returns the result of
 * the insert call. The captured objects must match the types the chosen branch casts them to, or
 * invoke throws ClassCastException.
 */
package b;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.widget.EditText;

import app.launcher.Callback8;
import app.launcher.DayHolder;
import app.launcher.DialogItems;
import app.launcher.DialogBuilder;
import app.launcher.CollectionJoiner;
import app.launcher.LazyValue;
import app.launcher.Context2;
import app.launcher.*;

import dralalio.launcher.R;
import dralalio.launcher.shortcut.ShortcutCreationException;
import dralalio.launcher.util.exception.HttpException;
import dralalio.launcher.widget.AppWidgetsRestoredReceiver;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;
import kotlin.Unit;
import app.launcher.CoroutineScope2;
import app.launcher.ViewActionDispatcher;

/**
 * Instances hold no mutable state of their own. The dialog branches change only the builder or
 * host passed to invoke and, in the category branch, the counter in the captured DayHolder.
 */
public final class MultiActionFunction implements Callback8 {

    /**
     * Used for the calendar filter sheet, and always sets kind to 2. Arguments are stored in
     * declared order, so the selected list becomes third and the list given to the selection
     * listener becomes fourth.
     */
    public MultiActionFunction(CalendarEvents calendarEvents, Collection events, List selected, ArrayList list) {
        this.kind = 2;
        this.first = calendarEvents;
        this.second = events;
        this.third = selected;
        this.fourth = list;
    }

    /**
     * General constructor for the other kinds. The third argument is stored in fourth and the
     * fourth argument in third, so callers must pass them in that crossed order for the casts in
     * invoke to line up.
     */
    public MultiActionFunction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.third = obj4;
    }

    /**
     * Values 0 to 8 select the matching case, and any other value falls through to the weather
     * location dialog in the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    // kind selects which of the bundled actions runs on the given argument
    @Override
    public final Object invoke(Object obj) {
        Unit result;
        switch (kind) {
            case 0:
                DialogBuilder sheetBuilder = (DialogBuilder) obj;
                Context context = sheetBuilder.context;
                sheetBuilder.setTitle(context.getText(R.string.app_options_add_to_category));
                sheetBuilder.tag = "addToCategory";
                DayHolder dayHolder = (DayHolder) first;
                // The DayHolder counter supplies increasing item ids: each added item takes the
                // current value and bumps it. Starting at 5, the music item gets 5, the optional
                // hidden-apps item 6, and folder rows continue from 7 or 6.
                int i = dayHolder.counter;
                dayHolder.counter = i + 1;
                CharSequence text = context.getText(R.string.category_music_v2);
                CharSequence summary = context.getText(R.string.app_options_music_summary_v2);
                DrawableLoadTask2 drawable = DialogItems.resIcon(sheetBuilder, R.drawable.ic_ip_cat_music);
                TileCollector tileCollector = (TileCollector) second;
                IconTarget iconTarget = (IconTarget) fourth;
                DialogItems.addItem(sheetBuilder, i, text, summary, drawable, new TwoArgActionDispatcher(tileCollector, iconTarget, 0), false, false, 480);
                // The hide-apps item is offered only when the target is an AlertCollection.
                if (iconTarget instanceof AlertCollection) {
                    int i2 = dayHolder.counter;
                    dayHolder.counter = i2 + 1;
                    DialogItems.addItem(sheetBuilder, i2, context.getText(R.string.category_blacklist), context.getText(R.string.hide_apps_optimize_app_list), DialogItems.resIcon(sheetBuilder, R.drawable.ic_ip_act_eye_crossed), new TwoArgActionDispatcher(tileCollector, iconTarget, 1), false, false, 480);
                }
                // The folder section, including the create-folder entry, is skipped when the
                // target is a CacheEntry that reports itself locked. Otherwise the store is
                // prefetched for the target before the folder rows are built.
                if (!(iconTarget instanceof CacheEntry) || !((CacheEntry) iconTarget).isLocked()) {
                    TileSupport.prefetch((ItemRepository) tileCollector.store, iconTarget);
                    for (SelectionHolder folderEntry : (List<SelectionHolder>) third) {
                        IconTarget iconTarget2 = folderEntry.target;
                        ArrayList children = folderEntry.items;
                        // A folder with no children shows the empty-folder text, while a non-empty
                        // folder gets a summary joined from its children by CollectionJoiner.
                        CharSequence text2 = children.isEmpty() ? context.getText(R.string.pop_up_folder_empty) : CollectionJoiner.join(children, 3, null, new RedrawEvent(2));
                        int i3 = dayHolder.counter;
                        dayHolder.counter = i3 + 1;
                        DialogItems.addItem(sheetBuilder, i3, iconTarget2.title, text2, DialogItems.resIcon(sheetBuilder, R.drawable.ic_ip_act_folder), new ViewActionHandler(folderEntry, iconTarget, tileCollector, iconTarget2, 0), false, false, 480);
                    }
                    int i4 = dayHolder.counter;
                    dayHolder.counter = i4 + 1;
                    DialogItems.addItem(sheetBuilder, i4, context.getText(R.string.pop_up_folder_create), null, DialogItems.resIcon(sheetBuilder, R.drawable.ic_ip_act_folder_create), new TwoArgActionDispatcher(tileCollector, iconTarget, 2), false, false, 484);
                }
                // The footer is attached after all items, whether or not the folder section ran.
                DialogItems.setupFooter(sheetBuilder, new ViewActionDispatcher(0, tileCollector));
                result = Unit.INSTANCE;
                return result;
            case 1:
                ChangeTracker changeTracker = (ChangeTracker) obj;
                int i5 = AppWidgetsRestoredReceiver.ENTERPRISE_PROJECTION;
                int[] iArr = (int[]) first;
                int[] iArr2 = (int[]) second;
                ArrayList arrayList = (ArrayList) third;
                AppWidgetsRestoredReceiver appWidgetsRestoredReceiver = (AppWidgetsRestoredReceiver) fourth;
                // Old and new widget ids are paired by index, so the second array must be at least
                // as long as the first, or the loop throws ArrayIndexOutOfBoundsException.
                int length = iArr.length;
                for (int i6 = 0; i6 < length; i6++) {
                    int i7 = iArr[i6];
                    int i8 = iArr2[i6];
                    AppLogger.instance.log(StringConcat.formatRestore(i7, i8, "Widget state restore id ", " => "));
                    // The widget manager is read through the receiver's lazy value for each pair.
                    // When it is null, the provider info is treated as missing.
                    AppWidgetManager manager = ((WidgetHostManager) (ChangeListener2) ((LazyValue) appWidgetsRestoredReceiver.EVENT_BASIC_PROJECTION).getValue()).widgetManager;
                    AppWidgetProviderInfo appWidgetInfo;
                    if (manager != null) {
                        appWidgetInfo = manager.getAppWidgetInfo(i8);
                    } else {
                        appWidgetInfo = null;
                    }
                    // Flag 4 is used when the new id resolves to a provider, and 2 otherwise. The
                    // flag is ORed into the existing backoffDelay bits rather than replacing them,
                    // so an existing 1 becomes 5 or 3.
                    int i9 = (appWidgetInfo != null ? appWidgetInfo.provider : null) != null ? 4 : 2;
                    // first widget with the old id, or null
                    Iterator it = arrayList.iterator();
                    Object next;
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (((WeatherWidget) next).widgetId != i7);
                    WeatherWidget weatherWidget = (WeatherWidget) next;
                    // An old id with no matching stored widget is logged but produces no insert.
                    if (weatherWidget != null) {
                        WidgetSpec buildWidgetInfo = weatherWidget.buildWidgetInfo();
                        buildWidgetInfo.backoffDelay = i9 | buildWidgetInfo.backoffDelay;
                        // The new id is written into state before the record is handed to the
                        // tracker.
                        buildWidgetInfo.state = i8;
                        changeTracker.insertWidget(buildWidgetInfo);
                    }
                }
                result = Unit.INSTANCE;
                return result;
            case 2:
                DialogBuilder sheetBuilder2 = (DialogBuilder) obj;
                Context context2 = sheetBuilder2.context;
                sheetBuilder2.setTitle(context2.getText(R.string.pref_calendar_filter));
                // The sheet shows buttons and has cancelable turned off, leaving the Okay button
                // added below as the way to close it.
                sheetBuilder2.hasButtons = true;
                sheetBuilder2.cancelable = false;
                CalendarEvents calendarEvents = (CalendarEvents) first;
                IconCreator iconCache = ((IconSizeManager) calendarEvents.iconManager).getIconCache();
                int color = ColorResolver.resolve(context2, R.color.niagara_river);
                String string = context2.getString(R.string.events_placeholder_name);
                // str tracks the previous group name, and a header is added only when the name
                // changes. Groups A, A, B give headers A and B, while A, B, A give three headers.
                String str = null;
                for (Object next2 : (Collection) second) {
                    EventItem eventItem = (EventItem) next2;
                    String groupName = eventItem.groupName;
                    if (!groupName.equals(str)) {
                        DialogItems.addHeader(sheetBuilder2, groupName);
                        str = groupName;
                    }
                    String str2 = eventItem.label;
                    // A label that is empty or only repeats its group name falls back to the
                    // placeholder name.
                    if (str2.length() == 0 || str2.equals(groupName)) {
                        str2 = null;
                    }
                    if (str2 == null) {
                        str2 = string;
                    }
                    Integer num = eventItem.color;
                    // A stored color of 0 counts as unset and uses the color resolved above.
                    if (num.intValue() == 0) {
                        num = null;
                    }
                    int itemColor = num != null ? num.intValue() : color;
                    DialogItems.addListItem(sheetBuilder2, eventItem.icon, str2, null, new ContextDrawableTask(iconCache, itemColor, null), false, 500);
                    // This loop sits inside the event loop, so the whole selection list is
                    // re-applied after every item is added. With no events it never runs.
                    Iterator it = ((List) third).iterator();
                    while (it.hasNext()) {
                        sheetBuilder2.updateSelection(it.next());
                    }
                }
                // The same Context2 holder is given to both the Okay button's coroutine and the
                // selection listener set below.
                Context2 holder = new Context2();
                DialogItems.addButton(sheetBuilder2, context2.getText(R.string.button_okay), new CoroutineLambda(holder, sheetBuilder2, calendarEvents, null), 2);
                DialogItems.show(sheetBuilder2);
                ArrayList arrayList2 = (ArrayList) fourth;
                // The listener is installed after the initial selections were applied and the
                // sheet shown, and checked is then reset to false.
                sheetBuilder2.listener = new SelectAction(holder, calendarEvents, arrayList2, 0);
                sheetBuilder2.checked = false;
                result = Unit.INSTANCE;
                return result;
            case 3:
                DialogHost2 dialogHost2 = (DialogHost2) obj;
                LabeledEntry labeledEntry = (LabeledEntry) first;
                Context context3 = dialogHost2.context;
                dialogHost2.setTitle(context3.getText(labeledEntry.titleRes));
                DialogHostKt.showMessage(dialogHost2, context3.getText(labeledEntry.messageRes), false, false, 6);
                // The style comes from the entry's title. The subtitle goes separately to the
                // video content layout, along with the report bundle and a SelectAction that wraps
                // the fourth callback.
                ItemStyle itemStyle = ItemStyle.from(labeledEntry.title);
                SequenceBuilder sequenceBuilder = (SequenceBuilder) second;
                ReportBundle reportBundle = sequenceBuilder.bundle;
                Callback8 callback8 = (Callback8) fourth;
                SelectAction selectAction = new SelectAction(sequenceBuilder, callback8, labeledEntry, 1);
                String str2 = labeledEntry.subtitle;
                dialogHost2.setContentLayout(R.layout.dialog_sheet_video, new ViewActionHandler(reportBundle, itemStyle, str2, selectAction, 4));
                DialogHostKt.addPositiveButton(dialogHost2, context3.getText(R.string.button_learn_more), null, false, false, false, new LearnMoreAction(labeledEntry, sequenceBuilder, callback8, null, 1), 30);
                // Dismiss uses the third callback and Learn more the fourth, matching the crossed
                // storage order of the general constructor.
                DialogHostKt.addNegativeButton(dialogHost2, context3.getText(R.string.button_dismiss), new DebugActionLambda((Callback8) third, labeledEntry, null, 1), 2);
                result = Unit.INSTANCE;
                return result;
            case 4:
                DialogHost2 dialogHost22 = (DialogHost2) obj;
                LaunchConfig launchConfig = (LaunchConfig) first;
                Context context4 = dialogHost22.context;
                dialogHost22.setTitle(context4.getText(launchConfig.titleRes));
                DialogHostKt.showMessage(dialogHost22, context4.getText(launchConfig.messageRes), false, false, 6);
                boolean z = launchConfig.enabled;
                boolean z3 = launchConfig.resetOnStart;
                Callback8 backoff = launchConfig.backoff;
                // The animation content receives the config's enabled, resetOnStart, backoff and
                // priority values directly.
                dialogHost22.setContentLayout(R.layout.dialog_content_animation, new AnimationContent(z, z3, backoff, launchConfig.priority));
                CharSequence text3 = context4.getText(R.string.button_learn_more);
                SequenceBuilder sequenceBuilder2 = (SequenceBuilder) second;
                DialogHostKt.addPositiveButton(dialogHost22, text3, null, false, false, false, new LearnMoreAction(launchConfig, sequenceBuilder2, (Callback8) fourth, null, 0), 30);
                DialogHostKt.addNegativeButton(dialogHost22, context4.getText(R.string.button_dismiss), new DebugActionLambda((Callback8) third, launchConfig, null, 0), 2);
                result = Unit.INSTANCE;
                return result;
            case 5:
                DialogHost2 dialogHost23 = (DialogHost2) obj;
                Context context5 = dialogHost23.context;
                dialogHost23.setTitle(context5.getText(R.string.account_email_sent_dialog_title));
                // The message is the sent-text formatted with the second value, then a blank line,
                // then the notice text.
                DialogHostKt.showMessage(dialogHost23, context5.getString(R.string.account_email_sent_dialog_text, (String) second) + "\n\n" + context5.getText(R.string.account_email_sent_dialog_notice), false, false, 6);
                // The first value serves as the button label. Pressing the button runs a
                // LaunchAction built from the repository and the intent.
                DialogHostKt.addPositiveButton(dialogHost23, (String) first, null, true, false, false, new LaunchAction((PurchaseRepository) fourth, (Intent) third, null), 26);
                result = Unit.INSTANCE;
                return result;
            case 6:
                SesameShortcut sesameShortcut = (SesameShortcut) second;
                UserComponent userComponent = (UserComponent) fourth;
                ShortcutAction shortcutAction = (ShortcutAction) third;
                ChangeTracker changeTracker2 = (ChangeTracker) obj;
                // A new converter is taken from the provider on each call.
                ShortcutConverter shortcutConverter = ((ShortcutCreator) first).converterProvider.get();
                try {
                    // Unlike the other branches, this one returns the result of the insert. An
                    // SQLException from the conversion or the insert is rethrown as
                    // ShortcutCreationException with the original as its cause.
                    return changeTracker2.insert(ShortcutConverter.fromSesame(shortcutConverter, sesameShortcut, userComponent, shortcutAction));
                } catch (SQLException e) {
                    throw new ShortcutCreationException(null, e, 1);
                }
            case 7:
                CharSequence charSequence = (CharSequence) obj;
                TextInputLayout textInputLayout = (TextInputLayout) fourth;
                EditText editText = (EditText) third;
                ((TextFieldBinder) first).bind((CoroutineScope2) second, charSequence, textInputLayout, editText);
                result = Unit.INSTANCE;
                return result;
            case 8:
                DialogHost2 dialogHost24 = (DialogHost2) obj;
                String str3 = (String) first;
                dialogHost24.setTitle(str3);
                // The branch depends on the ordinal of the payload code. Ordinal 4 shows the
                // clock-not-in-sync message with a button to open clock settings and clears the
                // subtitle. Ordinal 5 shows the nothing-processed message with a plain Okay
                // button. Any other value passes the exception and title to the repository's error
                // handler without adding a message here.
                int ordinal = ((ResultHolder) second).payload.code.ordinal();
                Context c = dialogHost24.context;
                if (ordinal == 4) {
                    DialogHostKt.showMessage(dialogHost24, c.getText(R.string.analytics_request_clock_not_in_sync), false, false, 6);
                    DialogHostKt.addPositiveButton(dialogHost24, c.getText(R.string.analytics_request_open_clock_settings), null, false, false, false, new ClockSettingsAction(3, 2, null), 30);
                    dialogHost24.setSubtitle(null);
                } else if (ordinal != 5) {
                    ((ErrorHandler) ((UsageReportManager) fourth).getRepository()).handle((HttpException) third, str3);
                } else {
                    DialogHostKt.showMessage(dialogHost24, c.getText(R.string.analytics_request_data_nothing_processed), false, false, 6);
                    DialogHostKt.addPositiveButton(dialogHost24, c.getText(R.string.button_okay), null, false, false, false, null, 62);
                }
                result = Unit.INSTANCE;
                return result;
            default:
                DialogHost2 dialogHost25 = (DialogHost2) obj;
                Context context6 = dialogHost25.context;
                dialogHost25.setTitle(context6.getText(R.string.weather_location_fixed));
                dialogHost25.tag = "WEATHER_LOCATION";
                // Up to two fraction digits are kept with no trailing zeros, so 12.3456 formats as
                // 12.35 and 3.0 as 3.
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                dialogHost25.locationFixed = true;
                Callback7 callback7 = (Callback7) third;
                // The content action receives both this two-digit formatter and the captured
                // NumberFormat, along with the location, repository and callback.
                dialogHost25.setContentLayout(R.layout.dialog_content_double_text_input, new NotificationsBrokenAction(decimalFormat, (LocationFix) first, (WeatherRepository) second, (NumberFormat) fourth, callback7, 1));
                // The footer links the coordinates note to a help article.
                dialogHost25.setFooterLink(context6.getText(R.string.enter_coordinates_note), "https://help.example/article/137-cannot-enter-weather-location");
                result = Unit.INSTANCE;
                return result;
        }
    }
}
