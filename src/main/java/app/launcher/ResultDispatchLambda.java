/*
 * Packs many small callbacks into one type: invoke switches on label, casts the receiver held by
 * FunctionReferenceBase and the argument to the types that branch expects, and calls into them.
 * The branches fall into a few groups: toggling the pinned state of a shortcut item inside a
 * batched sorted-list update, passing back a dialog callback's result, forwarding an error,
 * launching a coroutine job on the receiver's scope, saving a key pair, and toggling a selected
 * key before a reload. A label that does not match the receiver or argument types fails with
 * ClassCastException at the cast.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ResultDispatchLambda extends FunctionReferenceBase implements ActionFunction {
    /**
     * Selects the branch of invoke; it is fixed at construction, so one instance always runs the
     * same branch.
     */
    public final int label;

    /**
     * The first six arguments go to FunctionReferenceBase, which supplies the receiver that every
     * branch casts.
     */
    public ResultDispatchLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int label) {
        super(arity, receiver, owner, name, signature, flags);
        this.label = label;
    }

    @Override
    public final Object invoke(Object value) {
        switch (label) {
            case 0: {
                // Toggle the pinned state of the item; the previously toggled item is flipped back first
                AppShortcutItem item = (AppShortcutItem) value;
                BatchedNotificationSection holder = (BatchedNotificationSection) receiver;
                androidx.recyclerview.widget.SortedList section = holder.adapter.items.list;
                boolean pinned = item.pinned;
                UserProfileManager userManager = item.userManager;
                Tagged shortcutKey = item.shortcutKey;
                ShortcutContext container = item.container;
                ItemModel itemInfo = item.itemInfo;
                ResultDispatchLambda callback = item.callback;
                IconSource position = item.position;
                AlertTimeSource settings = item.settings;
                // The new instance copies every field of the old one except pinned, which is
                // inverted.
                AppShortcutItem newItem = new AppShortcutItem(container, itemInfo, callback, !pinned, position, settings, userManager, shortcutKey);

                // Batching makes the SortedList callback receive the adds below as one update,
                // dispatched at endBatchedUpdates.
                section.beginBatchedUpdates();
                AnimationRunner.run(holder.recyclerView, null);

                ItemListLoader loader = (ItemListLoader) holder.listLoader;
                // Only when pinning (pinned was false) is the item remembered in loader.ownerRef
                // added again with its flag inverted.
                if (!pinned) {
                    AppShortcutItem oldItem = loader.ownerRef;
                    if (oldItem != null) {
                        boolean oldPinned = !oldItem.pinned;
                        UserProfileManager oldUserManager = oldItem.userManager;
                        Tagged oldShortcutKey = oldItem.shortcutKey;
                        ShortcutContext oldContainer = oldItem.container;
                        ItemModel oldItemInfo = oldItem.itemInfo;
                        ResultDispatchLambda oldCallback = oldItem.callback;
                        IconSource oldPosition = oldItem.position;
                        AlertTimeSource oldSettings = oldItem.settings;
                        AppShortcutItem oldNew = new AppShortcutItem(oldContainer, oldItemInfo, oldCallback, oldPinned, oldPosition, oldSettings, oldUserManager, oldShortcutKey);
                        section.add(oldNew);
                    }
                }
                section.add(newItem);
                section.endBatchedUpdates();
                // Worked case: pinning A while pinned B is remembered adds B unpinned, adds A
                // pinned and stores the pinned copy of A; unpinning A stores null.
                loader.ownerRef = pinned ? null : newItem;
                return Unit.INSTANCE;
            }
            case 1: {
                Continuation continuation = (Continuation) value;
                // The result of onDialogResult is passed back as is; cases 1 to 3, 5 to 12 and 18
                // all share this form.
                return ((IconDialogCallback) receiver).onDialogResult();
            }
            case 2: {
                Continuation continuation = (Continuation) value;
                return ((IconDialogCallback) receiver).onDialogResult();
            }
            case 3: {
                Continuation continuation = (Continuation) value;
                return ((IconDialogCallback) receiver).onDialogResult();
            }
            case 4: {
                // The throwable goes to the receiver's onError and invoke returns Unit.
                Throwable e = (Throwable) value;
                ((ErrorCallback) receiver).onError(e);
                return Unit.INSTANCE;
            }
            case 5: {
                Continuation continuation = (Continuation) value;
                return ((IconDialogCallback) receiver).onDialogResult();
            }
            case 6: {
                Continuation continuation = (Continuation) value;
                return ((IconDialogCallback) receiver).onDialogResult();
            }
            case 7: {
                Continuation continuation = (Continuation) value;
                return ((IconDialogCallback) receiver).onDialogResult();
            }
            case 8: {
                Continuation continuation = (Continuation) value;
                return ((IconDialogCallback) receiver).onDialogResult();
            }
            case 9: {
                Continuation continuation = (Continuation) value;
                return ((IconDialogCallback) receiver).onDialogResult();
            }
            case 10: {
                Continuation continuation = (Continuation) value;
                return ((IconDialogCallback) receiver).onDialogResult();
            }
            case 11: {
                Continuation continuation = (Continuation) value;
                return ((IconDialogCallback) receiver).onDialogResult();
            }
            case 12: {
                Continuation continuation = (Continuation) value;
                return ((IconDialogCallback) receiver).onDialogResult();
            }
            case 13: {
                ProLicenseType license = (ProLicenseType) value;
                ProPurchaseController controller = (ProPurchaseController) receiver;
                ShortcutLaunchJob job = new ShortcutLaunchJob(controller, license, null);
                // Same launch form as cases 15, 16 and 19: a new job holding the receiver, the
                // argument and null is handed to CoroutineLauncher.launch on the receiver's scope.
                CoroutineLauncher.launch(controller.scope, null, 0, job, 3);
                return Unit.INSTANCE;
            }
            case 14: {
                KeyPair pair = (KeyPair) value;
                ShortcutSaver saver = (ShortcutSaver) receiver;
                saver.save(pair);
                return Unit.INSTANCE;
            }
            case 15: {
                CategoryItem item = (CategoryItem) value;
                DrawerPanel panel = (DrawerPanel) receiver;
                // searchLocked is set before the load job is launched, so it is already true when
                // that job starts.
                panel.searchLocked = true;
                PageLoadContinuation loader = new PageLoadContinuation(panel, item, null);
                CoroutineLauncher.launch(panel.iconHolder, null, 0, loader, 3);
                return Unit.INSTANCE;
            }
            case 16: {
                ShortcutRequest request = (ShortcutRequest) value;
                ShortcutPreviewScreen screen = (ShortcutPreviewScreen) receiver;
                CoroutineScopeWrapper scopeWrapper = screen.scopeWrapper;
                // A null scopeWrapper is passed to launch as null.
                CoroutineLauncher.launch(scopeWrapper == null ? null : scopeWrapper, null, 0, new CreateShortcutAction(screen, request, null), 3);
                return Unit.INSTANCE;
            }
            case 17: {
                // Selecting the current key again clears the selection
                IconChangeEvent event = (IconChangeEvent) value;
                ShortcutPreviewScreen screen = (ShortcutPreviewScreen) receiver;
                IconKey old = screen.loadJob;
                IconKey updated = event.holderType;
                screen.loadJob = Objects2.areEqual(updated, old) ? null : updated;
                // reload runs after loadJob is updated, so it sees either the new key or null.
                screen.reload();
                return Unit.INSTANCE;
            }
            case 18: {
                Continuation continuation = (Continuation) value;
                return ((IconDialogCallback) receiver).onDialogResult();
            }
            case 19: {
                WidgetPreviewItem preview = (WidgetPreviewItem) value;
                WidgetPreviewItem2 widgetItem = (WidgetPreviewItem2) receiver;
                AddWidgetCoroutine coroutine = new AddWidgetCoroutine(widgetItem, preview, null);
                CoroutineLauncher.launch(widgetItem.scope, null, 0, coroutine, 3);
                return Unit.INSTANCE;
            }
            case 20: {
                WidgetCountItem countItem = (WidgetCountItem) value;
                WidgetPreviewItem2 widgetItem = (WidgetPreviewItem2) receiver;
                IconKey key = countItem.holderType;
                // Same toggle as case 17 on pendingJob: a key equal to the pending one per
                // Objects2.areEqual resets it to null, any other key replaces it, then reload
                // runs.
                widgetItem.pendingJob = Objects2.areEqual(key, widgetItem.pendingJob) ? null : key;
                widgetItem.reload();
                return Unit.INSTANCE;
            }
            // Every label outside 0 to 20 takes this path, which matches case 20.
            default: {
                WidgetCountItem countItem = (WidgetCountItem) value;
                WidgetPreviewItem2 widgetItem = (WidgetPreviewItem2) receiver;
                IconKey key = countItem.holderType;
                widgetItem.pendingJob = Objects2.areEqual(key, widgetItem.pendingJob) ? null : key;
                widgetItem.reload();
                return Unit.INSTANCE;
            }
        }
    }
}
