package app.launcher;

/** AgendaAdapter's companion object; its callers use nothing on it. */
public final class AgendaAdapterCompanion {
}
