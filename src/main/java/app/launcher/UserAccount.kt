package app.launcher

/** The signed-in Niagara account: its id and e-mail address (null until one is added). */
class UserAccount(
    @JvmField val id: String,
    @JvmField val email: String?,
)
