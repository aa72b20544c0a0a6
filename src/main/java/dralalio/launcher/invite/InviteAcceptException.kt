package dralalio.launcher.invite

/** Redeeming an invite code failed; [reason] says why. */
class InviteAcceptException(
    val reason: Reason,
    message: String? = null,
    cause: Throwable? = null,
) : RuntimeException(message ?: "Invite not accepted: $reason", cause) {

    // The first four are answers about the code or the device; Unknown is a failed call.
    enum class Reason {
        CodeNotFound,
        AlreadyRedeemed,
        CantSelfInvite,
        Emulator,
        Unknown,
    }
}
