package app.launcher;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A sheet over an activity (the dialog_sheet layout): icon, title, a list and a progress view, with the
 * coroutine scope its loads run in. The model that rendered it is kept for refreshes.
 */
public abstract class BaseSheet {
    public final BaseActivity activity;
    public final Context context;
    public final TreeNode emitter;
    public final Dock dock;
    public final CharSequence title;
    public final boolean fullHeight;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final Dialog dialog;
    public final View rootView;
    public final ImageView iconView;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final ProgressBar progressView;

    public BaseSheet(BaseActivity activity, TreeNode emitter, Dock dock, CharSequence title, boolean fullHeight) {
        this.activity = activity;
        this.context = activity;
        this.emitter = emitter;
        this.dock = dock;
        this.title = title;
        this.fullHeight = fullHeight;
        this.rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_sheet, null, false);
        this.iconView = this.rootView.findViewById(R.id.small_image_view);
        this.titleView = this.rootView.findViewById(R.id.title_text_view);
        this.recyclerView = this.rootView.findViewById(R.id.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        this.progressView = new ProgressBar(activity);
        this.progressView.setVisibility(View.GONE);
        ((ViewGroup) this.rootView).addView(this.progressView);
        this.titleView.setText(title);
        this.dialog = new Dialog(activity);
        this.dialog.setContentView(this.rootView);
        this.dialog.setOnDismissListener(d -> CoroutineScopeKt.cancel(this.scope, null));
    }

    public void show() {
        this.dialog.show();
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    /** Closes the sheet once an option of it was handled (its close animation runs). */
    public void endAnimations() {
        dismiss();
    }

    /** Closes the sheet once an option's job is done (as endAnimations). */
    public void flush() {
        endAnimations();
    }

    /** Called when the sheet comes back to the front: its title is shown again. */
    public void onRefresh() {
        this.titleView.setText(this.title);
    }
}
