package app.launcher

/** Builds an [ApiResponse] from the value fetched from [source] and the user's preferred locales. */
class ResultBuilder(val source: SourceConn) {
    suspend fun build(user: UserData): ApiResponse = ApiResponse(
        source.fetch(),
        user.preferredLocales,
    )

    /** The credentials that an invite is created with for [user] (the same as [build]). */
    suspend fun createInvitation(user: UserData): ApiResponse = build(user)

    /** The credentials that an invite code is checked and redeemed with for [user] (the same as [build]). */
    suspend fun source(user: UserData): ApiResponse = build(user)

    /** The credentials that rewards are applied with for [user] (the same as [build]). */
    suspend fun buildRequestWithPublicKey(user: UserData): ApiResponse = build(user)
}
