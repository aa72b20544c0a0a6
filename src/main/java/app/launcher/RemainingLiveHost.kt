package app.launcher

import kotlin.time.Duration

/**
 * What the usage breaker screen shows: the break page of [SurveyPromptStep] (kind 0) for the controller that started
 * it, the label of the usage so far, the time left of the watched media (null without one), the formatter of
 * durations and the time the breaker lets the user continue for. A Duration goes in as its raw long (boxed: [LongUtils]).
 */
fun RemainingLiveHost(
    controller: UsageBreakerController,
    label: String,
    remainingLimit: Duration?,
    formatter: ThemeController,
    remaining: Duration,
): ActionFunction = SurveyPromptStep(
    controller, label, remainingLimit?.let { LongUtils(it.inWholeNanoseconds shl 1) }, formatter,
    remaining.inWholeNanoseconds shl 1,
)
