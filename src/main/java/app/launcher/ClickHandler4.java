/*
 * One click listener serves many screens. The kind fixed at construction picks a branch, and that
 * branch casts target to the type it expects, so a kind paired with the wrong target throws
 * ClassCastException when the view is clicked. The branches open a help page, clear or mask text
 * fields, dismiss a popup, bind the home screen's large button, replay notification entries, reset
 * config, or start coroutines through CoroutineLauncher on the target's scope. Any kind other than
 * 0 to 13 falls to the default branch, which expects a ProgressState.
 */
package app.launcher;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.ui.HomeActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClickHandler4 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler4(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object o = target;
        switch (this.kind) {
            case 0:
                PurchaseInfoView infoView = (PurchaseInfoView) o;
                ResultUtils.openUrl(infoView.hostActivity, "https://help.launcher.example/article/82-pro-without-google-services");
                return;
            case 1:
                EditTextHolder holder = (EditTextHolder) o;
                EditText editText = holder.editText;
                // With no EditText attached nothing happens; otherwise any text is cleared before
                // reset runs.
                if (editText != null) {
                    Editable cs = editText.getText();
                    if (cs != null) {
                        cs.clear();
                    }
                    holder.reset();
                }
                return;
            case 2:
                AutoCompleteHolder autoComplete = (AutoCompleteHolder) o;
                autoComplete.dismiss();
                return;
            case 3:
                FirstStartDialog dialog = (FirstStartDialog) o;
                // A getVisibility() result of 0 is View.VISIBLE. The prompt fires only when the
                // negative button is both visible and not fully transparent.
                boolean visible = dialog.negativeButton.getVisibility() == 0;
                boolean shown = visible && dialog.negativeButton.getAlpha() != 0.0f;
                if (shown) {
                    // viewModel is cast to FeedSource here, so for this kind it must hold one.
                    FeedSource footer = (FeedSource) dialog.viewModel;
                    footer.promptSetAsDefault(view);
                }
                return;
            case 4:
                HomeActivity activity = (HomeActivity) o;
                boolean destroyed = activity.isDestroyed();
                // A destroyed activity is left alone; only a live one gets its large button bound
                // to the workspace controller's fabHelper.
                if (!destroyed) {
                    ScreenController screenController = activity.getWorkspaceController();
                    FloatingActionButton button = activity.largeFab;
                    FabHelper fabHelper = screenController.fabHelper;
                    fabHelper.bind(button);
                }
                return;
            case 5:
                ActionHolder actionHolder = (ActionHolder) o;
                actionHolder.commitChanges();
                return;
            case 6:
                // Toggle password masking, keeping the cursor position.
                PasswordHolder passwordHolder = (PasswordHolder) o;
                TextView textView = passwordHolder.passwordField;
                if (textView != null) {
                    // The selection end is read before the transformation method is swapped and is
                    // set again afterwards; a value of -1, meaning no selection, is not restored.
                    int selStart = textView.getSelectionEnd();
                    TextView textView2 = passwordHolder.passwordField;
                    // Masking applies when the field does not currently use
                    // PasswordTransformationMethod; a masked field is unmasked by setting null.
                    boolean shouldMask = textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    TextView textView3 = passwordHolder.passwordField;
                    if (shouldMask) {
                        textView3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        textView3.setTransformationMethod(null);
                    }
                    if (selStart >= 0) {
                        passwordHolder.passwordField.setSelection(selStart);
                    }
                    passwordHolder.notifyChanged();
                }
                return;
            case 7:
                PopupPresenter presenter = (PopupPresenter) o;
                PopupPresenter pr = presenter;
                IconKey targetKey = pr.currentItem.key;
                Tagged registry = pr.registry;
                // registry is cast to NotificationDotsController. Missing dot info or a null entry
                // list ends the click with no effect.
                AlertGroup info = ((NotificationDotsController) registry).getDotInfo(targetKey);
                if (info == null) {
                    return;
                }
                ArrayList activeNotifKeys = info.entries;
                if (activeNotifKeys == null) {
                    return;
                }
                // The loop walks a copy, so changes that applyTo makes to info.entries do not
                // disturb this iterator.
                ArrayList arrayList = new ArrayList(activeNotifKeys);
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    AlertEntry next = (AlertEntry) it.next();
                    AlertEntry alertEntry = next;
                    alertEntry.applyTo(registry);
                }
                return;
            case 8:
                UnlockedPurchaseView purchaseView = (UnlockedPurchaseView) o;
                CoroutineLauncher.launch(purchaseView.getScope(), null, 0, new ScanTask(purchaseView, null), 3);
                return;
            case 9:
                PurchaseProActivity proActivity = (PurchaseProActivity) o;
                PurchaseController controller = proActivity.purchaseController;
                if (controller == null) {
                    controller = null;
                }
                // The flag is raised first, so restartObserving runs with isBlocked already true.
                controller.isBlocked = true;
                controller.restartObserving();
                return;
            case 10:
                PurchaseInfoView infoView2 = (PurchaseInfoView) o;
                PurchaseHashHelper.report(infoView2.priceInfo);
                return;
            case 11:
                ((Refresher) o).invalidate();
                return;
            case 12:
                // The item state becomes NEGATIVE synchronously, before ItemStateTask is launched
                // with the clicked view.
                Decision decision = Decision.NEGATIVE;
                ItemViewState itemState = (ItemViewState) o;
                itemState.state = decision;
                CoroutineLauncher.launch(itemState.scope, null, 0, new ItemStateTask(itemState, view, null), 3);
                return;
            case 13:
                SectionHeader sectionHeader = (SectionHeader) o;
                ConfigEntry entry = sectionHeader.controller.config;
                entry.reset();
                return;
            default:
                ProgressState progress = (ProgressState) o;
                PurchaseVerifier verifier = (PurchaseVerifier) progress.value;
                // A click while the verifier is Verifying is ignored, so repeated taps start no
                // second CollectionFetchTask.
                if (verifier.state == VerifierStates.Verifying) {
                    return;
                }
                CoroutineLauncher.launch(verifier.scope, null, 0, new CollectionFetchTask(verifier, null), 3);
                return;
        }
    }

}
