/*
 * Bundles several unrelated UI and data actions behind one ValueTransform, chosen by the kind
 * value. Each constructor stores kind, target and data, and apply casts target, data and its own
 * argument back to the types that kind expects. Most cases configure a dialog builder or update a
 * record and return Unit.INSTANCE. The default case maps a widget list and returns the collection
 * of inserted results.
 */
package app.launcher;

import android.content.Context;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyResponseType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

public final class UiActionTransform implements ValueTransform {

    // Selects which action apply() performs.
    public final int kind;
    public final Object data;
    public final Object target;

    /**
     * Kind 5 keeps the context in data and the string in target, and apply passes both to
     * ResultKt.perform while ignoring its View argument.
     */
    public UiActionTransform(Context context, String str) {
        this.kind = 5;
        this.data = context;
        this.target = str;
    }

    /**
     * target and data must match the types that the chosen kind casts them to, or apply throws
     * ClassCastException.
     */
    public UiActionTransform(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 0:
                AppScope appScope = (AppScope) this.target;
                DialogBuilder dialogBuilder = (DialogBuilder) arg;
                dialogBuilder.setTitle(dialogBuilder.context.getText(R.string.button_change_settings));
                Context context = dialogBuilder.context;
                // Both items get a ScopedClickListener with the same scope and context, told apart
                // only by index 0 or 1.
                DialogItems.addActionItem(dialogBuilder, 0, context.getText(R.string.dialog_notifications_broken_button_battery), null, null, new ScopedClickListener(appScope, (Context) this.data, 0), null, false, false, null, null, 1004);
                DialogItems.addActionItem(dialogBuilder, 1, context.getText(R.string.dialog_notifications_broken_button_autostart), null, null, new ScopedClickListener(appScope, (Context) this.data, 1), null, false, false, null, null, 1004);
                return Unit.INSTANCE;

            case 1:
                Long l = (Long) arg;
                // Keys are single-bit values. An argument of 8 adds "news" to the data list; a
                // value with no entry, such as 3, adds nothing. 128 and 256 give the same label.
                LinkedHashMap map = new LinkedHashMap();
                map.put(1L, "game");
                map.put(8L, "news");
                map.put(16L, "music");
                map.put(32L, "video player");
                map.put(64L, "web browser");
                map.put(128L, "photography");
                map.put(256L, "photography");
                map.put(512L, "image gallery");
                map.put(1024L, "calling");
                map.put(2048L, "contacts");
                map.put(4096L, "text messaging");
                map.put(8192L, "email");
                map.put(16384L, "calendar");
                map.put(32768L, "clock and sleep");
                map.put(65536L, "launcher");
                map.put(131072L, "icon pack");
                map.put(262144L, "wallpaper");
                map.put(524288L, "maps and navigation");
                map.put(1048576L, "books");
                map.put(2097152L, "app store");
                map.put(4194304L, "settings");
                map.put(8388608L, "keyboard");
                if (((String) map.get(l)) != null) {
                    ((ArrayList) this.data).add((String) map.get(l));
                }
                return Unit.INSTANCE;

            case 2:
                DialogBuilder surveyOptionGroup = (DialogBuilder) arg;
                SurveyConfig surveyConfig = (SurveyConfig) this.target;
                Collection options = (Collection) surveyConfig.options;
                surveyOptionGroup.setTitle(surveyConfig.title);
                surveyOptionGroup.enabled = true;
                CharSequence charSequence = surveyConfig.message;
                if (charSequence != null) {
                    DialogItems.addMessage$default(surveyOptionGroup, charSequence, false, false, 14);
                }
                // The options are copied so the decline option can be appended without changing
                // surveyConfig.options.
                ArrayList arrayList = new ArrayList(options);
                if (!arrayList.isEmpty()) {
                    // A caller-supplied DECLINE_TO_ANSWER option is rejected with
                    // IllegalArgumentException; it may only come from showDeclineOption.
                    for (Object element : arrayList) {
                        if (((SurveyOption) element).type == SurveyResponseType.DECLINE_TO_ANSWER) {
                            throw new IllegalArgumentException("DELCINE_TO_ANSWER should only be added by setting showDeclineOption to true.");
                        }
                    }
                }
                Context context2 = surveyOptionGroup.context;
                if (surveyConfig.showDeclineOption) {
                    arrayList.add(new SurveyOption(SurveyResponseType.DECLINE_TO_ANSWER, context2.getText(R.string.survey_answer_decline), 0, 12));
                }
                // Options without a header share this placeholder once any option has a header.
                SurveyDivider surveyDivider = null;
                // The divider is created only if at least one option has a header; otherwise
                // options without a header get a null header.
                for (Object element : arrayList) {
                    if (((SurveyOption) element).headerId != 0) {
                        surveyDivider = new SurveyDivider(3, 3, null);
                        break;
                    }
                }
                for (Object element : arrayList) {
                    SurveyOption surveyOption = (SurveyOption) element;
                    // Multi-select options use selection mode 3 and single-select options use 2.
                    int selectionMode = surveyConfig.multiSelect ? 3 : 2;
                    // An option starts selected when its response type is in the data collection.
                    boolean contains = ((Collection) this.data).contains(surveyOption.type);
                    Function3 header;
                    if (surveyOption.headerId != 0) {
                        header = surveyOptionGroup.createHeader(surveyOption.headerId);
                    } else {
                        header = surveyDivider;
                    }
                    DialogItems.addOption$default(surveyOptionGroup, selectionMode, surveyOption, surveyOption.label, surveyOption.description, header, null, null, contains, false, false, null, null, 3936);
                }
                // Only multi-select surveys need an explicit submit; they also become
                // non-cancelable and get a decline button.
                if (surveyConfig.multiSelect) {
                    surveyOptionGroup.cancelable = false;
                    DialogItems.addPrimaryButton$default(surveyOptionGroup, context2.getText(R.string.button_submit), null, 6);
                    surveyOptionGroup.addNegativeButton(context2.getText(R.string.survey_answer_decline), null);
                }
                // The closing message puts a centred sapling icon before the initiative text.
                Drawable drawable = DrawableResources.load(context2, R.drawable.ic_ip_act_sapling_unthemed);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                ColorResolver.applySpan(builder, new CenteredImageSpan(drawable, 1.8F, true));
                builder.append(context2.getText(R.string.survey_part_of_wellbeing_initiative));
                DialogItems.addMessage$default(surveyOptionGroup, builder, true, false, 12);
                return Unit.INSTANCE;

            case 3:
                ChangeTracker changeTracker = (ChangeTracker) this.data;
                NamedEntity namedEntity = (NamedEntity) this.target;
                // The alert's entity takes the name and is written back; an SQLException is logged
                // and swallowed, so apply still returns Unit.
                AppEntry appEntity = ((AlertCollection) arg).getEntity();
                appEntity.name = namedEntity.name;
                try {
                    changeTracker.update(appEntity);
                } catch (SQLException e) {
                    ErrorLogger.logError(e);
                }
                return Unit.INSTANCE;

            case 4:
                Ref.ObjectRef state = (Ref.ObjectRef) this.target;
                WeatherRepository settingsHost = (WeatherRepository) this.data;
                InputDialogBuilder inputDialog = (InputDialogBuilder) arg;
                Context context3 = inputDialog.context;
                inputDialog.setHeading(context3.getText(R.string.weather_location_fixed));
                // The fixed key and the required flag make this a mandatory location entry.
                inputDialog.key = "WEATHER_LOCATION";
                inputDialog.required = true;
                String hint = context3.getString(R.string.weather_location_your_city_or_address);
                // The callback receives the shared state reference and the repository, so the
                // entered location can be written back through them.
                CoroutineLauncher.launch(inputDialog, null, hint, null, R.drawable.ic_ip_act_location, 113, true, null, null, new ActionCallbackLambda(state, 3, settingsHost), new AutofillHintSetter(1), 397);
                return Unit.INSTANCE;

            case 5:
                View view = (View) arg;
                ResultKt.perform((Context) this.data, (String) this.target);
                return Unit.INSTANCE;

            default:
                // Each widget is resolved through the tracker's store and its spec is passed to
                // the action. If the action returns a WidgetSpec, that spec is inserted; otherwise
                // the unchanged spec is. The results follow the list's order.
                List list2 = (List) this.target;
                ChangeTracker tracker = (ChangeTracker) arg;
                Collection results = new ArrayList(IterableSizes.sizeOf(list2, 10));
                for (WeatherWidget widget : (List<WeatherWidget>) list2) {
                    WeatherWidget resolved = (WeatherWidget) tracker.store.resolveWidget(widget);
                    WidgetSpec spec = resolved.buildWidgetInfo();
                    // WidgetSpec is immutable: the action hands back the changed spec
                    Object changed = ((ScopedAction) this.data).invoke(resolved, spec);
                    results.add(tracker.insertWidget(changed instanceof WidgetSpec ? (WidgetSpec) changed : spec));
                }
                return results;
        }
    }
}
