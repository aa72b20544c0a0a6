package app.launcher;

/** Whether inviting friends is offered: a type the container binds for the community settings. */
public interface InviteFlag {
}
