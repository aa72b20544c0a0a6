package app.launcher;

/** The type the container binds the item binding component under (ItemBinding). */
public interface Timer {
}
