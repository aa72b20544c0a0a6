/*
 * Routes clicks from many unrelated views through one listener class. The constructor stores a
 * target, an integer id and a payload, and onClick casts target and payload to the types that id
 * expects before calling the matching private helper. The id therefore fixes which pair of types a
 * caller must pass, and a mismatch fails with ClassCastException only when the view is clicked.
 * Several helpers change state first and then launch a coroutine through CoroutineLauncher on a
 * dialog or lifecycle scope.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import dralalio.launcher.ui.AccessDeniedActivity;
import dralalio.launcher.util.exception.PvException;

public final class MultiActionClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick and is fixed at construction, so each instance performs one
     * action.
     */
    public final int clickId;
    public final Object target;
    public final Object payload;
    public MultiActionClickListener(Object target, int clickId, Object payload) {
        this.clickId = clickId;
        this.target = target;
        this.payload = payload;
    }
    @Override
    public final void onClick(View view2)
    {
        Object clickRef = this.target;
        Object payload = this.payload;

        switch (clickId)
        {
            case 0:
                promptDefault((AccessDeniedActivity) clickRef, (TextView) payload);
                break;
            case 1:
                openCalendarEvent((CalendarEventTile) clickRef,(HostViewHolder) payload, view2);
                break;
            case 2:
                acceptFirstStart((Context2) clickRef, (FirstStartDialog) payload);
                break;
            case 3:
                clickShortcut((ShortcutListAdapter) clickRef, view2, (DismissibleViewHolder) payload);
                break;
            case 4:
                fillEditText((EditText) clickRef, (String) payload);
                break;
            case 5:
                openFaqLink((PurchaseTileAdapter) clickRef, (FaqItem) payload);
                break;
            case 6:
                toggleTile((PurchaseTileAdapter) clickRef, (TileState) payload);
                break;
            case 7:
                toggleReview((PurchaseTileAdapter) clickRef, (ReviewItem) payload);
                break;
            case 8:
                moveToEnabledParent((TreeNode) clickRef, (ResizeHost) payload);
                break;
            case 9:
                renderOfferTitle((OfferPair) clickRef, (PurchaseInfoView) payload);
                break;
            case 10:
                clickDraggableItem((DismissibleViewHolder) clickRef,view2,(DraggableListAdapter) payload);
                break;
            case 11:
                confirmPositive((PromptDialog) clickRef, view2, (SpannedTitle) payload);
                break;
            // Any id other than 0 to 11, including negatives, lands here, so the target must be a
            // ProgressState and the payload a PvException.
            default:
                showInviteError((ProgressState) clickRef, view2, (PvException) payload);
                break;
        }
    }
    /**
     * Looks up the object registered under the WidgetMarker key through the activity, casts it to
     * FeedSource and asks it to prompt for being set as default, passing the text view.
     */
    private static void promptDefault(AccessDeniedActivity activity, TextView textView)
    {
        AccessDeniedCompanion accessDeniedActivity$Companion = AccessDeniedActivity.Companion;
        ((FeedSource) AppExtensions.resolveFromActivity(activity)
                .resolve(ProviderKeys.keyOf(WidgetMarker.class), null, null)).promptSetAsDefault(textView);
    }

    /**
     * Takes the context from the holder's view rather than from the clicked view, then lets the
     * tile open its event in the calendar.
     */
    private static void openCalendarEvent(CalendarEventTile calendarEventTile, HostViewHolder hostViewHolder, View view)
    {
        Context context = hostViewHolder.view.getContext();
        calendarEventTile.openInCalendar(context, view);
    }

    /**
     * The flag is set before anything else, so once it is true later clicks skip the whole block.
     * The method marks the terms accepted, stores true under the analytics preference key and
     * shows loading. It then accepts the terms directly if the state's loading value equals TRUE,
     * or otherwise launches ShowViewCoroutine on the dialog's emptyAction scope.
     */
    private static void acceptFirstStart(Context2 clickBox, FirstStartDialog dialog) {
        if (!clickBox.flag)
        {
            clickBox.flag = true;
            StartState state = (StartState) dialog.state;
            state.termsAccepted = true;
            CommonHelpers.putBooleanPref(((AnalyticsController) state.analytics).preferences, "dralalio.launcher.key.ANALYTICS", true);
            state.binder.setLoading(true);
            if (Objects2.isEqual(((StartState)dialog.state).loading.getValue(), Boolean.TRUE))
            {
                dialog.acceptTerms();
            } else
            {
                ShowViewCoroutine showViewCoroutine = new ShowViewCoroutine(dialog, null);
                CoroutineLauncher.launch(dialog.emptyAction, null, 0, showViewCoroutine, 3);
            }
        }
    }

    /**
     * Asks the adapter for the item bound to this holder. A null item means nothing happens;
     * otherwise the item handles the click with the adapter's itemHandler.
     */
    private static void clickShortcut(ShortcutListAdapter shortcutListAdapter, View view, DismissibleViewHolder dismissibleViewHolder) {
        ListItem itemHandler = shortcutListAdapter.getItem(dismissibleViewHolder);
        if (itemHandler != null) {
            itemHandler.onClick(shortcutListAdapter.itemHandler, dismissibleViewHolder, view);
        }
    }

    /**
     * Replaces the text with the payload and selects all of it, so the next typed character
     * overwrites it.
     */
    private static void fillEditText(EditText editText, String str) {
        editText.setText((CharSequence) str);
        editText.selectAll();
    }

    /**
     * A null url fails with IllegalArgumentException before any link is opened; otherwise the
     * adapter's view model opens it.
     */
    private static void openFaqLink(PurchaseTileAdapter purchaseTileAdapter, FaqItem faqItem) {
        TileViewModel viewModel = purchaseTileAdapter.viewModel;
        String str = faqItem.url;
        if (str == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        AppExtensions.openLink(viewModel, str);
    }

    /**
     * Creates a new TileState that carries the same id, label, subtitle, path, color and both
     * drawables, passing the negation of the current disabled flag. It adds that new object to the
     * adapter's items instead of changing the original.
     */
    private static void toggleTile(PurchaseTileAdapter purchaseTileAdapter,TileState tileState)
    {
        SortedItemList mutableLiveData = purchaseTileAdapter.items;
        TileState state = tileState;
        boolean enabled = !tileState.disabled;
        Drawable drawable = state.icon;
        Drawable drawable2 = state.background;
        PathDrawable path = state.path;
        String label = state.label;
        String subtitle = state.subtitle;
        int iconResId = state.id;
        int contentDescriptionResId = state.color;
        mutableLiveData.add((Object) new TileState(iconResId, label, subtitle, path, enabled, contentDescriptionResId, drawable, drawable2));
    }

    /**
     * Follows the same pattern for reviews. withEnabled receives the negation of disabled, since
     * the == true comparison leaves it unchanged, and the returned object is added to the items.
     */
    private static void toggleReview(PurchaseTileAdapter purchaseTileAdapter, ReviewItem reviewItem)
    {
        SortedItemList mutableLiveData = purchaseTileAdapter.items;
        ReviewItem offer = (ReviewItem) reviewItem;
        Object obj = offer.withEnabled(!offer.disabled == true);
        mutableLiveData.add(obj);
    }

    /**
     * If an enabled parent exists, the node's parent becomes that parent's own enabled parent,
     * skipping one level, and this can be null. The host is told it resized in either case.
     */
    private static void moveToEnabledParent(TreeNode treeNode, ResizeHost resizeHost) {
        TreeNode findEnabledParent = treeNode.findEnabledParent();
        if (findEnabledParent != null)
        {
            treeNode.parent = findEnabledParent.findEnabledParent();
        }
        resizeHost.onResized();
    }

    /**
     * Renders the first offer's title onto the info view's tertiary button.
     */
    private static void renderOfferTitle(OfferPair offerPair, PurchaseInfoView purchaseInfoView) {
        offerPair.first.title.render(purchaseInfoView.tertiaryButton);
    }

    /**
     * A position of -1 is skipped, so the item list is never indexed with it. Otherwise the item
     * at that index handles the click with the adapter's request manager.
     */
    private static void clickDraggableItem(DismissibleViewHolder dismissibleViewHolder, View view, DraggableListAdapter draggableListAdapter) {
        int position = dismissibleViewHolder.getPosition();
        if (position != -1) {
            ((ListItem) draggableListAdapter.getItems().get(position)).onClick(draggableListAdapter.getRequestManager(), dismissibleViewHolder, view);
        }
    }

    /**
     * Records POSITIVE as the dialog result before launching ViewSetupCoroutine, so the coroutine
     * and any later reader of result see the decision.
     */
    private static void confirmPositive(PromptDialog promptDialog, View view, SpannedTitle spannedTitle) {
        Decision decision = Decision.POSITIVE;
        promptDialog.result = decision;
        ViewSetupCoroutine viewSetupCoroutine = new ViewSetupCoroutine(promptDialog, view, spannedTitle, null);
        CoroutineLauncher.launch(promptDialog.coroutineScope, null, 0, viewSetupCoroutine, 3);
    }

    /**
     * Uses the lifecycle scope of the state's owner, so the coroutine that shows the invite error
     * is tied to that owner's lifecycle.
     */
    private static void showInviteError(ProgressState progressState, View view, PvException pvException) {
        LifecycleCoroutineScope ownerScope = ColorResolver.scopeFor((LifecycleOwner) progressState.owner);
        ShowInviteErrorContinuation continuation = new ShowInviteErrorContinuation(progressState, view, pvException, null);
        CoroutineLauncher.launch(ownerScope, null, 0, continuation, 3);
    }
}
