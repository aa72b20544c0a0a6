/*
 * Declares a read-only view of an app entry with no behavior of its own: display text, an icon
 * chosen by an int argument, launch intents, package identity, version and timestamps, categories
 * and several boolean state flags.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.util.Set;

public interface AppItemInfo {
    long getFirstInstallTime();

    CharSequence getLabel();

    long getLastUpdateTime();

    String getKey();

    CharSequence getTitle();

    Drawable getIcon(int i);

    Intent[] getIntents();

    CharSequence getDescription();

    String getSummaryKey();

    ComponentName getComponentName();

    String getPackageName();

    int getVersionCode();

    Set getCategories();

    boolean isEnabled();

    boolean isHidden();

    boolean isSelected();

    boolean isSystemApp();
}
