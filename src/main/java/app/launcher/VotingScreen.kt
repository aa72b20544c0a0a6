package app.launcher

/** The anycon voting screen (SessionTask) under the name its row callbacks and tip use. */
typealias VotingScreen = SessionTask
