package dralalio.launcher.backend.reward.model

/** The rewards waiting for the user: the days of Pro they add up to. */
data class RewardSummary(val rewardDays: Int)
