package app.launcher

// The invite calls of the container's ConfigHolder, which is the invite gate (RemoteConfigGate).

suspend fun ConfigHolder.acceptPendingInvite(): String? = (this as RemoteConfigGate).acceptPendingInvite()

suspend fun ConfigHolder.acceptInvite(user: UserData, code: String) = (this as RemoteConfigGate).acceptInvite(user, code)

fun ConfigHolder.savePendingInvite(code: String) = (this as RemoteConfigGate).savePendingInvite(code)
