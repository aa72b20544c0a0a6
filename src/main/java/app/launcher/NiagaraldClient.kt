package app.launcher

/** The Niagarald account client as the container hands it out. */
interface NiagaraldClient {
    /** The signed-in account, or null when nobody is signed in. */
    fun getCredentials(): UserData?
}
