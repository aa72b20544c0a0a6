package app.launcher

/** Suspend block that requests the CALL_PHONE permission. */
class CallPhonePermissionTask(
    @JvmField val iconPack: IconPack,
    completion: Continuation?,
) : SuspendBlock(2, completion), BinaryFunction {
    @JvmField
    var label: Int = 0

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return CallPhonePermissionTask(iconPack, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val callbacks = iconPack.callbacks
            this.label = 1
            if ((callbacks as PermissionChecker).checkPermission("android.permission.CALL_PHONE", this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val taskScope = scope as TaskScope?
        return (create(completion as Continuation?, taskScope) as CallPhonePermissionTask)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
