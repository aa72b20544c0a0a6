package app.launcher

/** The onboarding tips' flags as the secret commands take them from the container. */
typealias KeyManager = OnboardingManager

typealias KeyManagerImpl = OnboardingManager

/** Sets or clears one onboarding [flag]; returns whether the flags changed. */
fun OnboardingManager.updateFlags(enabled: Boolean, flag: Long): Boolean = setFlag(enabled, flag)
