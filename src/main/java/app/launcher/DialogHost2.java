package app.launcher;

import android.content.Context;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The content of a message dialog, filled in by the builder function the files hand to the navigator:
 * a title, a subtitle, an icon, items (messages, buttons, loading, inputs; see DialogItems), a content
 * view, a "learn more" link, and what runs on confirm and on dismiss. Clicking a button runs its action
 * and closes the dialog; closing it keeps the answer in result for the coroutine that awaits it.
 */
public class DialogHost2 {
    public final Context context;
    // The files reach the dialog's settings as host.config.x as well as host.x.
    public final DialogHost2 config = this;
    public final Options options = new Options();
    public final ArrayList<Object> items = new ArrayList<>();
    public boolean cancelable = true;
    public boolean persistent;
    public String tag;
    public String trackingTag;
    public boolean failed;
    public boolean deepSearch;
    public boolean locationFixed;
    // The content is a preview of the feature the dialog offers.
    public boolean hasPreview;

    public CharSequence title;
    public CharSequence subtitle;
    public int iconRes;
    public boolean tintIcon;
    public int contentLayout;
    public Object contentBinder;
    public CharSequence linkText;
    public String linkUrl;
    // Work that runs while the dialog shows (an icon loader or a task), with its two flags.
    public Object asyncTask;
    public boolean asyncFirst;
    public boolean asyncSecond;
    public Object runTask;
    public Object proSource;
    public boolean proRequired;
    public Object onConfirm;
    public Object onDismiss;

    public boolean dismissed;
    public Object result;

    public DialogHost2(Context context) {
        this.context = context;
    }

    public static final class Options {
        public boolean checked = true;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public final void setMessage(CharSequence title) {
        setTitle(title);
    }

    public final void setText(CharSequence title) {
        setTitle(title);
    }

    public final void setHeader(String title) {
        setTitle(title);
    }

    public final void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    /** Adds a piece of content that fills itself in (a DialogContent). */
    @SuppressWarnings("unchecked")
    public final void setPreferences(Object content) {
        ((Function1<Object, Object>) content).invoke(this);
    }

    /** The view of layout layoutRes, bound by binder when the dialog shows it. */
    public final void setContent(int layoutRes, Object binder) {
        this.contentLayout = layoutRes;
        this.contentBinder = binder;
    }

    public final void setContentLayout(int layoutRes, Object binder) {
        setContent(layoutRes, binder);
    }

    public final void setView(int layoutRes, Object binder) {
        setContent(layoutRes, binder);
    }

    public final void setLayout(int layoutRes, Object binder) {
        setContent(layoutRes, binder);
    }

    public final void addItem(int layoutRes, Object binder) {
        setContent(layoutRes, binder);
    }

    /** A text followed by a "learn more" link to url. */
    public final void setLink(CharSequence text, String url) {
        this.linkText = text;
        this.linkUrl = url;
    }

    public final void setFooterLink(CharSequence text, String url) {
        setLink(text, url);
    }

    public final void setSummaryLink(CharSequence text, String url) {
        setLink(text, url);
    }

    public final void showAsync(boolean first, boolean second, Object task) {
        this.asyncFirst = first;
        this.asyncSecond = second;
        this.asyncTask = task;
    }

    public final void setHeaderIcon(boolean first, boolean second, Object task) {
        showAsync(first, second, task);
    }

    public final void setIconLoader(boolean first, boolean second, Object task) {
        showAsync(first, second, task);
    }

    /** Work that runs while the dialog shows, handed the shown dialog (DialogBuilder.takeDialogItems). */
    public final void runAsync(Object task) {
        this.runTask = task;
    }

    /** The pro state the dialog's content needs (source is the pro manager or its scope). */
    public final void setProContent(Object source, boolean required) {
        this.proSource = source;
        this.proRequired = required;
        if (source instanceof ProPurchaseManager) {
            // the pro manager's purchase button, as a sheet shows it (DialogBuilder.addDisableOption)
            PurchaseButtonData button = ((ProPurchaseManager) source).getPurchaseButton(4, required);
            DialogItems.setPositiveButton(this, button.primaryText, button.secondaryText, false, false, false,
                    new ButtonClickLambda(button, null, 1), 30);
        }
    }

    public final void setChecked(Object source, boolean required) {
        setProContent(source, required);
    }

    public final void setOnConfirm(Object action) {
        this.onConfirm = action;
    }

    public final void addAction(Object action) {
        setOnConfirm(action);
    }

    public final void setButtonsAction(Object action) {
        setOnConfirm(action);
    }

    public final void setOnDismiss(Object action) {
        this.onDismiss = action;
    }

    public final void setOnDismissListener(Object action) {
        setOnDismiss(action);
    }

    public final void setListener(Object action) {
        setOnDismiss(action);
    }

    public final void setDismissListener(Object action) {
        setOnDismiss(action);
    }

    public final void setDismissAction(Object action) {
        setOnDismiss(action);
    }

    public final void setCallback(Object action) {
        setOnDismiss(action);
    }

    public final void setResult(Object action) {
        setOnDismiss(action);
    }

    public final void setPositive(Object action) {
        setOnDismiss(action);
    }

    public final void show(Object action) {
        setOnDismiss(action);
    }

    /** Runs a button's action and closes the dialog with the button's answer. */
    public final void click(DialogItems.Button button, CoroutineScope scope) {
        run(button.onClick, scope);
        if (button.positive) {
            run(onConfirm, scope);
        }
        dismiss(button.result, scope);
    }

    /** Closes the dialog once with answer; the dismiss action runs, the answer stays in result. */
    public final void dismiss(Object answer, CoroutineScope scope) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        result = answer;
        run(onDismiss, scope);
    }

    /** A coroutine body is launched in scope; any other action is called with this dialog. */
    @SuppressWarnings("unchecked")
    public final void run(Object action, CoroutineScope scope) {
        if (action == null) {
            return;
        }
        if (action instanceof kotlin.jvm.functions.Function3) {
            // a sheet button's action (scope, view, completion), run without a view
            CoroutineLauncher.launch(scope, null, 0, (Function2<Object, Object, Object>) (receiver, completion) ->
                    ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) action).invoke(scope, null, completion), 3);
        } else if (action instanceof SuspendLambda || action instanceof Function2) {
            CoroutineLauncher.launch(scope, null, 0, action, 3);
        } else if (action instanceof Function1) {
            ((Function1<Object, Object>) action).invoke(this);
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }
}
