/*
 * Creates an invitation for a user by sending a POST with an empty body to the invite/create
 * endpoint and returning the invitation from the reply. createInvite builds the URL, gets an
 * authorization value from the invite API, sends the request through the manager's context and
 * decodes a CreatedInvitation. Any ServerConnectionException is rethrown wrapped in
 * InviteCreateException. CreateInviteCoroutine exposes the call as a suspend block.
 */
package app.launcher

import dralalio.launcher.backend.invite.model.CreatedInvitation
import dralalio.launcher.invite.InviteCreateException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException

suspend fun createInvite(
    inviteManager: RemoteConfigGate,
    user: UserData
) = run {
    // AnimationReset.configure runs first, then the segments are appended in order, so the path
    // ends in invite/create.
    val endpoint = RequestBuilder().apply {
        AnimationReset.configure(this, true)
        path("invite")
        path("create")
    }.build()

    // This value is computed before the request because AnimationReset.authorize passes it into
    // the request below.
    val createApi = inviteManager.inviteApi.createInvitation(user)

    try {
        val request = HttpRequestBuilder().apply {
            url = endpoint
            // empty POST body
            val body = ByteArray(0)
            checkByteRange(0L, 0L, 0L)
            method("POST", BytesRequestBody(null, 0, body, 0))
            AnimationReset.authorize(this, createApi)
        }
        // Only the invitation field of the decoded reply is returned.
        sendRequest(inviteManager.context, request.build(), CreatedInvitation.serializer()).invitation
    } catch (e: ServerConnectionException) {
        if (e is HttpException && e.code == 403) {
            throw InviteCreateException(e)
        } else {
            throw InviteCreateException(e)
        }
    }
}

/** [createInvite] as a block for withContext (InviteShareCoroutine): gives the invitation link. */
class CreateInviteCoroutine(
    private val inviteManager: RemoteConfigGate,
    private val user: UserData,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = createInvite(inviteManager, user)
}
