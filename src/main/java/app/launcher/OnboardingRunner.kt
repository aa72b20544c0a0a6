package app.launcher

/** Starts the onboarding over the home screen. */
fun interface OnboardingRunner {
    fun start(screen: ScreenController)
}
