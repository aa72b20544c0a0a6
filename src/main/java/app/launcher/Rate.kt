package app.launcher

/** Gives the summary of the phone's usage that the yearly usage screen shows. */
interface Rate {
    fun getUsageSummary(): PhoneUsageSummary
}
