/*
 * Cancels two work entries, 1 then 2, through the owner's work manager.
 */
package app.launcher

internal class SequentialJob(private val owner: UsageReportManager) {
    suspend operator fun invoke() {
        (owner.workManager as Animations).cancelWorkByName(1)
        (owner.workManager as Animations).cancelWorkByName(2)
    }
}
