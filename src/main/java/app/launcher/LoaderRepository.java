package app.launcher;

import java.util.ArrayList;

/** The entries waiting on the shortcut loader (DispatchFunction kind 13). */
public final class LoaderRepository {
    public final ArrayList<LoaderEntry> loader = new ArrayList<>();
}
