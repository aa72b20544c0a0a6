package app.launcher

import androidx.work.Constraints
import androidx.work.NetworkType

/** The constraints of the launcher's upload work scheduled through [scheduler]: a network connection. */
fun workConstraints(@Suppress("UNUSED_PARAMETER") scheduler: WorkSchedulerApi): Constraints =
    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
