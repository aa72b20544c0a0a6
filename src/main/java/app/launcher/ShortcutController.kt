/*
 * Coordinates adding, re-adding, removing and failure handling of launcher shortcuts by combining
 * a repository of shortcut operations, a settings store, the app list and a queue that posts
 * prompts and awaits the user's Decision. addShortcut and updateShortcut both rely on
 * removeShortcut, which falls back to a queued prompt when the feed repository cannot settle the
 * removal. Failures when changing pinned state go to handleOpFailure, which either shows an
 * unavailable message or reports the error. checkShortcutAccess guards those failure paths and
 * reports an inconsistency when access is missing but the launcher state is not STILL_NOT_DEFAULT.
 */
package app.launcher

import android.content.Context
import android.database.SQLException
import dralalio.launcher.R
import dralalio.launcher.shortcut.NougatShortcutOpException
import dralalio.launcher.shortcut.ShortcutCreationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Provides operations related to functionality for creating custom shortcuts. */
class ShortcutController(
        val context: Context,
        val scope: ActionJobQueue,
        val repository: Footer,
        @JvmField val appList: Body,
        val shortcutStore: AppSettings2,
        val feedSource: WidgetMarker,
        val errorReporter: ActionErrorSink) {

    /** Creates a shortcut with the given [target]. */
    suspend fun addShortcut(target: IconTarget, removeFromAppList: Boolean): CacheEntry? {
        // A creation failure goes to the error handler and yields null, so callers get null both
        // for errors and for prompts the user declined.
        val shortcut = try {
            repository.createShortcut(target, null)
        } catch (e: ShortcutCreationException) {
            (errorReporter as ErrorHandler).handle(e, null)
            return null
        }
        // If isPrivateSpaceUser already equals the requested removeFromAppList value, this is
        // reported as an illegal state and nothing changes.
        if (shortcut.isPrivateSpaceUser == removeFromAppList) {
            (errorReporter as ErrorHandler).handle(IllegalStateException("ShownInAppList already set"), null)
            return null
        }
        if (!removeFromAppList) {
            // The store write runs on the IO dispatcher, and a false result starts the rollback
            // below.
            val added = withContext(Dispatchers.IO) {
                shortcutStore.addNewShortcuts(listOf(shortcut))
            }
            if (!added) {
                // The rollback first removes with removeFromAppList true and stops if that is
                // refused. It then unpins and sets the pinned state to false. A
                // NougatShortcutOpException from either call is handled with removeFromFeed false,
                // so it ends up reported rather than prompting. Every branch here returns null.
                if (!removeShortcut(shortcut, null, true)) {
                    return null
                }
                try {
                    val unpinned = repository.pinShortcut(shortcut, false)
                    repository.changeShortcutPinnedState(unpinned, false)
                } catch (e: NougatShortcutOpException) {
                    handleOpFailure(shortcut, e, false)
                }
                return null
            }
            // Even after a successful store write, the unpinned copy is returned only once the
            // user confirms the app prompt.
            if (!checkAppInstalled(shortcut)) {
                return null
            }
            return repository.pinShortcut(shortcut, false)
        }
        // On this path the result is returned only when the pinned copy has isPrivateSpaceUser
        // set. The availability prompt only decides whether the original leaves appList.shortcuts.
        val pinned = repository.pinShortcut(shortcut, true)
        val shortcuts = appList.shortcuts
        if (!shortcuts.contains(shortcut)) {
            return if (pinned.isPrivateSpaceUser) pinned else null
        }
        if (checkShortcutAvailable(pinned)) {
            shortcuts.remove(shortcut)
        }
        return if (pinned.isPrivateSpaceUser) pinned else null
    }

    /** Re-adds the [shortcut] if it is shown in the app list, otherwise removes and unpins it. */
    suspend fun updateShortcut(shortcut: CacheEntry) {
        // The result of addShortcut is discarded, so failures surface only through its own error
        // handling.
        if (shortcut.isPrivateSpaceUser) {
            addShortcut(shortcut, false)
            return
        }
        // Pinned state is cleared only after removal succeeded or the user confirmed it.
        if (!removeShortcut(shortcut, null, false)) {
            return
        }
        try {
            repository.changeShortcutPinnedState(shortcut, false)
        } catch (e: NougatShortcutOpException) {
            handleOpFailure(shortcut, e, false)
        }
    }

    /** Removes a shortcut. */
    suspend fun removeShortcut(shortcut: CacheEntry, removeFromFeed: FeedList?,
                               removeFromAppList: Boolean): Boolean {
        // require throws IllegalArgumentException when removal from the app list is combined with
        // a feed.
        require(
                !removeFromAppList || removeFromFeed == null) {
            "If the shortcut is getting removed from the app list, it cannot be removed from a " +
                    "feed at the same time."
        }
        // Such a shortcut counts as removed without any repository work or prompt.
        if (shortcut.isPrivateSpaceUser && !removeFromAppList) {
            return true
        }

        // An item-list shortcut whose feed is missing or has no items also counts as removed.
        if (shortcut.isInItemList) {
            val feedItem = appList.findFeed(shortcut, false)
            if (feedItem == null || feedItem.items.isEmpty()) {
                return true
            }
        }

        // A true result from the feed removal ends with success. A false result or an SQLException
        // falls through to the prompt.
        if (removeFromFeed != null) {
            try {
                val shortcutCached = withContext(Dispatchers.IO) {
                    repository.removeShortcut(shortcut, removeFromFeed, false, null)
                }
                if (shortcutCached) {
                    return true
                }
            } catch (_: SQLException) {
                // Falls back to asking the user below.
            }
        }

        val dialogAccepted: Decision =
                scope.awaitDecision(ShortcutPrompt(shortcut, CHECK_SHORTCUT_EXISTS_AND_ALERT))
        // Only POSITIVE counts as success; any other Decision yields false.
        return dialogAccepted == Decision.POSITIVE
    }

    /** @return `true` if the user answered the availability prompt for [shortcut] positively. */
    suspend fun checkShortcutAvailable(shortcut: CacheEntry): Boolean {
        val availabilityCheck = scope.awaitDecision(ShortcutPrompt(shortcut, CHECK_SHORTCUT_AVAILABLE))
        return availabilityCheck == Decision.POSITIVE
    }

    /** @return `true` if the user answered the app prompt for [shortcut] positively. */
    suspend fun checkAppInstalled(shortcut: CacheEntry): Boolean {
        val installCheck = scope.awaitDecision(ShortcutPrompt(shortcut, CHECK_APP_INSTALLED))
        return installCheck == Decision.POSITIVE
    }

    /** Handles a failed operation on the [shortcut]. */
    suspend fun handleOpFailure(shortcut: CacheEntry, e: NougatShortcutOpException,
                                removeFromFeed: Boolean) {
        // A shortcut without a rank only gets the unavailable message. Otherwise nothing happens
        // unless shortcut access is confirmed.
        if (!shortcut.hasRank()) {
            showUnavailableDialog(shortcut)
            return
        }
        if (!checkShortcutAccess()) {
            return
        }
        if (removeFromFeed) {
            // The preference prompt is posted without awaiting an answer.
            scope.post(ShortcutPrompt(shortcut, CHECK_FOR_SHORTCUT_PREFERENCE))
        } else {
            errorReporter.report(e)
        }
    }

    /** Shows a message that the [shortcut] or its app is not available. */
    suspend fun showUnavailableDialog(shortcut: CacheEntry) {
        val message: CharSequence
        // A non-zero userId or missing shortcut support gives the generic text. Otherwise access
        // is checked, and an empty or null app label falls back to the app-not-available text.
        if (shortcut.userKey.userId != 0 || !FeatureFlags.supportsShortcuts) {
            message = context.getString(R.string.error_shortcut_not_available)
        } else {
            if (!checkShortcutAccess()) {
                return
            }
            val component = shortcut.component
            val profile = shortcut.profile
            val label = withContext(Dispatchers.Default) {
                repository.loadAppLabel(component, profile)
            }
            message = if (label.isNullOrEmpty()) {
                context.getString(R.string.error_app_not_available)
            } else {
                label
            }
        }
        scope.post(MessageAction(12, message))
    }

    /**
     * The launcher state is read before the query. Access means requestShortcuts with
     * ShortcutQuery.ALL returns non-null, evaluated on the Default dispatcher.
     */
    suspend fun checkShortcutAccess(): Boolean {
        val stateBefore = feedSource.resolveDefaultState()
        val hasAccess = withContext(Dispatchers.Default) {
            repository.requestShortcuts(null, null, ShortcutQuery.ALL) { } != null
        }
        if (!hasAccess && stateBefore != DefaultLauncherState.STILL_NOT_DEFAULT) {
            (errorReporter as ErrorHandler).handle(IllegalStateException("No shortcut access but launcher is default"), null)
        }
        return hasAccess
    }

    companion object {
        // Kinds of shortcut prompts handed to the action queue.
        private val CHECK_SHORTCUT_AVAILABLE = 4
        /**
         * removeShortcut awaits this kind as its fallback, while CHECK_FOR_SHORTCUT_PREFERENCE is
         * only ever posted.
         */
        private val CHECK_SHORTCUT_EXISTS_AND_ALERT = 5
        private val CHECK_FOR_SHORTCUT_PREFERENCE = 2
        private val CHECK_APP_INSTALLED = 3
    }
}
