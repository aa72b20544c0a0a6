package app.launcher;

/** The size of one corner of a shape (Material's CornerSize). */
public interface Corner {
}
