package app.launcher

/** What a weather request is signed with: the session token ([Badges.fetchToken]) and the user's station token. */
class RequestAuth(
    @JvmField val token: String,
    @JvmField val stationId: String,
)

/** Signs [builder] with [auth]: the user's station token as bearer, the session token as the API token. */
fun applyAuth(builder: HttpRequestBuilder, auth: RequestAuth): HttpRequestBuilder = builder.apply {
    header("Authorization", "Bearer ${auth.stationId}")
    header("X-Niagara-APIToken", auth.token)
}
