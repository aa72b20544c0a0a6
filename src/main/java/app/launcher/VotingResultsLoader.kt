package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Run when the voting results sheet opens: reloads the user's votes from the vote store. */
class VotingResultsLoader(
    private val viewModel: VotingViewModel,
    private val session: VotingSession,
) : suspend () -> Unit {
    constructor(viewModel: VotingViewModel, session: VotingSession, continuation: Continuation<*>?) :
        this(viewModel, session)

    override suspend fun invoke() {
        session.votes = withContext(Dispatchers.IO) { session.store.getVotes() }
    }
}
