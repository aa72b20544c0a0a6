package app.launcher;

import android.app.Activity;
import android.view.HapticFeedbackConstants;

import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Small callbacks under one class, told apart by {@code kind}, each holding the two objects it
 * was made with: 17 the reflective ICU transliterator ({@code first} the
 * android.icu.text.Transliterator instance, {@code second} its transliterate(String) method); 8 the
 * haptic feedback switch of the features settings ({@code second} the settings activity); 10 the background
 * color mode preference of the look settings ({@code first} the settings activity, {@code second} its LookScreen);
 * 20 the options chosen on a survey question ({@code first} the list of {@link SurveyOption}s).
 */
public final class ResponseList implements IcuSupport, OnChangeListener, ClickListener {
    public final Object first;
    public final int kind;
    public final Object second;
    /** The file holder TaskWrapper reads back. */
    public Object items;

    public ResponseList(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    /** Kind 20: the options chosen on a survey question. */
    public ResponseList(List<SurveyOption> responses) {
        this(responses, 20, null);
    }

    /** Kind 12: {@code size} slots, each made on first use by {@link #getOrCreate}. */
    public ResponseList(int size) {
        this(new Object[size], 12, null);
    }

    /** Kind 12: the value in slot {@code index}, made by {@code factory} the first time. */
    @SuppressWarnings("unchecked")
    public final synchronized <T> T getOrCreate(int index, kotlin.jvm.functions.Function0<? extends T> factory) {
        Object[] slots = (Object[]) this.first;
        Object value = slots[index];
        if (value == null) {
            value = factory.invoke();
            slots[index] = value;
        }
        return (T) value;
    }

    /** The chosen options by their serialized response type, as a stored response keeps them. */
    public SelectedAnswers getAnswerIds() {
        List<SelectedAnswers.Answer> answers = new ArrayList<>();
        for (Object response : (List<?>) this.first) {
            answers.add(new SelectedAnswers.Answer(((SurveyOption) response).type.getSerialized()));
        }
        return new SelectedAnswers(answers);
    }

    /** The chosen options as the stored response: {"answers":[{"id":..., "text":...}]}, read back by {@link SelectedAnswers#fromJson}. */
    public String formatAnswers(ClientConfig config) {
        List<JsonElement> answers = new ArrayList<>();
        for (Object response : (List<?>) this.first) {
            SurveyOption option = (SurveyOption) response;
            Map<String, JsonElement> answer = new LinkedHashMap<>();
            answer.put("id", JsonElementKt.JsonPrimitive(option.type.getSerialized()));
            answer.put("text", JsonElementKt.JsonPrimitive(option.label != null ? option.label.toString() : null));
            answers.add(new JsonObject(answer));
        }
        Map<String, JsonElement> root = new LinkedHashMap<>();
        root.put("answers", new JsonArray(answers));
        return config.encode(JsonObject.Companion.serializer(), new JsonObject(root));
    }

    @Override
    public String transliterate(String text) {
        if (this.kind != 17) {
            throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
        try {
            return (String) ((Method) this.second).invoke(this.first, text);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Transliteration failed", e);
        }
    }

    /** Haptic feedback switched on: the activity gives one click of it, so its feel is known. */
    @Override
    public boolean onChange(boolean checked) {
        if (this.kind != 8) {
            throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
        if (checked) {
            ((Activity) this.second).getWindow().getDecorView().performHapticFeedback(
                    HapticFeedbackConstants.CONTEXT_CLICK, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        return true;
    }

    /** The background color mode preference clicked: the dark mode choice opens. */
    @Override
    public void onClick(ActionEvent2 event) {
        if (this.kind != 10) {
            throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
        LookScreen screen = (LookScreen) this.second;
        SettingsActivity activity = (SettingsActivity) this.first;
        CoroutineLauncher.launch(screen.scope, null, 0,
                (Function2<Object, Continuation<? super Unit>, Object>) (scope, completion) ->
                        screen.themeHelper.updateDarkMode(activity, completion), 3);
    }
}
