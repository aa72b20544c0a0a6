package app.launcher

import android.content.Context
import dralalio.launcher.icon.anycon_voting.AppVoteRecord

/** The Anycons icon an app of the vote would get, drawn in the sticker style for the vote's list. */
class VoteSyncTask(
    private val presenter: StickerIconLoader,
    private val context: Context,
    private val voteDao: ShortcutIconProvider,
    private val voteRecord: AppVoteRecord,
) {
    suspend fun run(): Any? = presenter.loadShowcaseIcon(
        context = context,
        provider = voteDao,
        itemId = voteRecord.packageName,
        theme = true,
    )
}
