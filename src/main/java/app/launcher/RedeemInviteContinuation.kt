package app.launcher

import okhttp3.HttpUrl
import android.provider.Settings
import dralalio.launcher.backend.invite.model.RedeemInviteCodeRequest
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException

internal suspend fun RemoteConfigGate.redeemInvite(
    code: String,
    session: UserData?,
    dispatcher: HttpUrl,
) {
    // Invites can't be accepted from an emulator.
    if (DeviceChecks.isEmulator()) {
        throw InviteAcceptException(
            reason = InviteAcceptException.Reason.Emulator,
            message = "Emulator detected.",
        )
    }
    val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    val request = RedeemInviteCodeRequest(code = code, hardwareId = androidId)
    val resolvedSession = session?.let { inviteApi.source(it) }
    try {
        val call = scope.op(
            session = resolvedSession,
            url = dispatcher,
            body = request,
            bodySerializer = RedeemInviteCodeRequest.serializer(),
        )
        scope.execute(call) { }
    } catch (e: ServerConnectionException) {
        val httpException = e as? HttpException
        throw when {
            httpException == null -> InviteAcceptException(
                reason = InviteAcceptException.Reason.Unknown,
                cause = e,
            )
            httpException.kind != 400 -> InviteAcceptException(
                reason = InviteAcceptException.Reason.Unknown,
                cause = e,
            )
            else -> InviteAcceptException(
                reason = when (httpException.context()) {
                    "INVITE_CODE_NOT_FOUND" -> InviteAcceptException.Reason.CodeNotFound
                    "INVITE_ALREADY_ACCEPTED" -> InviteAcceptException.Reason.AlreadyRedeemed
                    "INVITE_CANT_INVITE_SELF" -> InviteAcceptException.Reason.CantSelfInvite
                    else -> InviteAcceptException.Reason.Unknown
                },
                cause = e,
            )
        }
    }
}
