package app.launcher;

/** The remote config (SettingsStore, whose hide_invite_button flag decides whether inviting friends is offered) as the community settings are handed it. */
public interface InviteFlag {
}
