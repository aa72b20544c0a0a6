package dralalio.launcher.niagarald

/** The Niagarald account store: [refresh] reloads the saved account (NiagaraldClientImpl). */
interface NiagaraldRepository {
    suspend fun refresh(force: Boolean)
}
