/*
 * Submits the votes held in the session's selectedVotes after a dialog built from their sorted
 * labels returns POSITIVE. The votes are uploaded first and then stored through the poll's
 * VoteStore. On success it shows a second dialog with the same labels, sets the voting tip flag as
 * dismissed and closes the screen. If the server answers 400 with USER_ALREADY_VOTED, it instead
 * records that the vote was cast on another device, dismisses the tip, shows a notice and closes
 * the screen.
 */
package app.launcher

import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException

class AnyconVoteSubmitter(private val controller: SessionTask) {
    suspend fun submit() {
        val navigator = controller.navigator
        val sortedLabels = CollectionUtils2.sortedCopy(controller.selectedVotes, SortComparator(2))
        val decision = Objects2.showDialog(navigator.context, DialogActionFunction(1, sortedLabels))
        // Any decision other than POSITIVE ends here, with nothing uploaded, stored or flagged.
        if (decision != Decision.POSITIVE) {
            return
        }
        try {
            val selected = CollectionUtils2.toList(controller.selectedVotes)
            val poll = controller.poll as VoteStore
            // Upload comes before setVotes, so a ServerConnectionException from the upload leaves
            // the local votes and the tip flag unchanged.
            poll.uploadVotes(selected)
            poll.setVotes(selected)
            Objects2.showDialog(navigator.context, DialogActionFunction(0, sortedLabels))
            val editor = controller.sharedPreferences.edit()
            editor.putBoolean("dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED", true)
            editor.apply()
            controller.closeScreen()
        } catch (error: ServerConnectionException) {
            // The server rejects the vote when it was already cast from another device
            if (error is HttpException && error.code == 400 && error.errorCode() == "USER_ALREADY_VOTED") {
                val prefs = (controller.poll as VoteStore).prefs
                CommonHelpers.putBooleanPref(
                    prefs,
                    "dralalio.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE",
                    true
                )
                CommonHelpers.putBooleanPref(
                    controller.sharedPreferences,
                    "dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED",
                    true
                )
                Objects2.showDialog(navigator.context, RedrawEvent(8))
                controller.closeScreen()
            } else {
                // Every other connection error leaves the screen open and goes to the votes
                // handler with a null second argument.
                controller.votes.handle(error, null)
            }
        }
    }
}
