package app.launcher;

/** A crash report event's rollouts state: the rollout assignments active when it happened. */
public abstract class Assignments {
}
