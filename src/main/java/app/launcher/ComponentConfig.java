package app.launcher;

import android.content.Context;

/**
 * A configuration filled in by the code that uses it, several folded into one name: the component set up
 * once per call (built, with its owner and theme), and the job that brings the stored shortcuts of some
 * packages up to date (the packages, their DAO, the user manager, the launcher settings, the converter,
 * and whether to rewrite unchanged rows).
 */
public final class ComponentConfig {
    public final Context context;
    public boolean built;
    public Object owner;
    public Object theme;
    public Object packages;
    public Object dao;
    public Object userManager;
    public Object settings;
    public Object converter;
    public boolean forceUpdate;

    public ComponentConfig(Context context) {
        this.context = context;
    }
}
