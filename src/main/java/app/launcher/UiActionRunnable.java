/*
 * One Runnable that performs a UI action chosen by kind. Kind 0 reports each permission's current
 * grant state to an activity's callback, 1 sets a TextView typeface and style, 2 hands a view and
 * the int to a BottomSheetBehavior, and 3 delivers a swipe result once the list's animations
 * finish. Any other kind passes an Intent and the int to a ResultHandler. payload, target and
 * requestCode mean different things per kind, so callers must pair them with the matching kind.
 */
package app.launcher;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public final class UiActionRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;
    public final int requestCode;

    public UiActionRunnable(Object payload, Object target, int requestCode, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.requestCode = requestCode;
    }

    /**
     * Sets the same fields, with target before payload in the parameter list.
     */
    public UiActionRunnable(Object target, Object payload, int requestCode, int kind, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String[] permissions = (String[]) this.payload;
                // results matches permissions by index; each entry is
                // PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this app's package.
                int[] results = new int[permissions.length];
                Activity activity = (Activity) this.target;
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int length = permissions.length;
                for (int i = 0; i < length; i++) {
                    results[i] = packageManager.checkPermission(permissions[i], packageName);
                }
                ((PermissionCallback) activity).onRequestPermissionsResult(requestCode, permissions, results);
                return;
            // requestCode is used as the Typeface style here.
            case 1:
                ((TextView) this.payload).setTypeface((Typeface) this.target, this.requestCode);
                return;
            case 2:
                ((BottomSheetBehavior) this.target).WdNus9kJV7z((View) this.payload, this.requestCode, false);
                return;
            case 3:
                SwipeHost swipeHost = (SwipeHost) this.target;
                RecyclerView recyclerView = swipeHost.recyclerView;
                // Nothing happens and nothing is reposted when there is no recyclerView, that flag
                // is false, the item is pending removal, or its holder has no position (-1).
                if (recyclerView != null && recyclerView.QgfgpOZU3ZS1oMfCURxuJH2JY0G) {
                    SwipeItem swipeItem = (SwipeItem) this.payload;
                    if (!swipeItem.isPendingRemoval) {
                        DialogResult viewHolder = swipeItem.viewHolder;
                        RecyclerView recyclerView2 = viewHolder.recyclerView;
                        int position = recyclerView2 == null ? -1 : recyclerView2.Y6gobPMxHDyTsdDW5U3cnD(viewHolder);
                        if (position != -1) {
                            RecyclerItemAnimator itemAnimator = swipeHost.recyclerView.getItemAnimator();
                            // Deliver only once the item animator and every swipe animation have finished
                            if (itemAnimator == null || !itemAnimator.isRunning()) {
                                ArrayList swipeItems = swipeHost.swipeItems;
                                int size = swipeItems.size();
                                boolean allEnded = true;
                                for (int i = 0; i < size; i++) {
                                    if (!((SwipeItem) swipeItems.get(i)).ended) {
                                        allEnded = false;
                                        break;
                                    }
                                }
                                if (allEnded) {
                                    SwipeCallback swipeCallback = swipeHost.swipeCallback;
                                    // An active swipe calls onItemSwipeStart and clears
                                    // isSwipeActive; otherwise onItemSwiped gets requestCode. A
                                    // holder that is not a DismissibleViewHolder gets neither
                                    // call, though the flag is still cleared.
                                    boolean swipeActive = swipeCallback.isSwipeActive;
                                    SwipeListener swipeListener = swipeCallback.listener;
                                    if (!swipeActive) {
                                        if (viewHolder instanceof DismissibleViewHolder) {
                                            swipeListener.onItemSwiped((DismissibleViewHolder) viewHolder, this.requestCode);
                                        }
                                        return;
                                    }
                                    if (viewHolder instanceof DismissibleViewHolder) {
                                        swipeListener.onItemSwipeStart((DismissibleViewHolder) viewHolder);
                                    }
                                    swipeCallback.isSwipeActive = false;
                                    return;
                                }
                            }
                            // While animations are still running, this same runnable is reposted
                            // so the checks run again later, repeating until they pass or a
                            // bail-out case applies.
                            swipeHost.recyclerView.post(this);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any kind other than 0 to 3 lands here; target must be an Intent and payload a
                // ResultHandler.
                Intent intent = (Intent) this.target;
                int resultCode = this.requestCode;
                ((ResultHandler) this.payload).handleResult(intent, resultCode);
        }
    }
}
