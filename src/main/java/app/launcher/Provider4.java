package app.launcher;

/** The type that the container hands the PreferenceProvider out as (the home fragment takes it as given). */
public interface Provider4 {
}
