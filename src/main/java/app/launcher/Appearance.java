package app.launcher;

/** A service type that the container binds and hands on; its users call nothing on it. */
public interface Appearance extends AppComponent {
}
