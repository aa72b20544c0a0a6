package app.launcher

/** A write that [BreakerMode.runTransaction] runs in a transaction; kind 0 stores [record]. */
class InsertUsageTask(
    @JvmField val dao: AppDao,
    @JvmField val kind: Int,
    @JvmField val record: TimeRecord,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> record.insertInto(dao.database)
            else -> throw dralalio.launcher.util.SwitchCaseException(kind)
        }
    }
}
