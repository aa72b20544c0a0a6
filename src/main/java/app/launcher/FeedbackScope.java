package app.launcher;

/** The scope the item options launch their work in, as the container hands it out. */
public interface FeedbackScope extends TaskScope {
}
