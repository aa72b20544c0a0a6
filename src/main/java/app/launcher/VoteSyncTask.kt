package app.launcher

import dralalio.launcher.icon.anycon_voting.AppVoteRecord

class VoteSyncTask(
    private val presenter: IconCatalog,
    private val voteSource: ThemeState,
    private val voteDao: ShortcutIconProvider,
    private val voteRecord: AppVoteRecord,
) {
    suspend fun run(): Any? = presenter.loadShowcaseIcon(
        context = voteSource.activity,
        iconPackManager = voteDao,
        packageName = voteRecord.packageName,
        iconPackWithPremium = true,
    )
}
