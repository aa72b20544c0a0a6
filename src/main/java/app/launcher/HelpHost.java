package app.launcher;

import android.content.Context;

/** The dialog a help button sits in: where the help article opens from, and building it again. */
public interface HelpHost {
    Context getContext();

    void reload();
}
