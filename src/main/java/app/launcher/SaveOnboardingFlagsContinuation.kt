/*
 * Shows the tooltip, stores the onboarding flags under a fixed preference key, then starts a
 * tooltip reload and marks onboarding as saved.
 */
package app.launcher

import kotlinx.coroutines.launch

suspend fun saveOnboardingFlags(viewModel: TooltipPopup, flags: Balancer) {
    viewModel.showTooltip()
    val onboarding = flags as OnboardingManager
    onboarding.prefs.edit().putLong("dralalio.launcher.key.ONBOARDING_FLAGS", onboarding.onboardingFlags).apply()
    val sideEffect = viewModel.context as HomeFlowState
    val model = sideEffect.model as AppList
    model.scope.launch { model.reloadTooltip() }
    // Set without waiting for the launched reload to finish.
    sideEffect.onboardingSaved.value = true
}
