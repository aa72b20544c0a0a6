package app.launcher;

/** What a BaseDelegate works for (the view group that hands it its calls). */
public interface DelegateHost {
}
