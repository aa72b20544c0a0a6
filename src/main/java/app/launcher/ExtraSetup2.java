package app.launcher;

/** Key under which the dependency container hands out the ExtraSetup2 component; its users take it as given. */
public interface ExtraSetup2 {
}
