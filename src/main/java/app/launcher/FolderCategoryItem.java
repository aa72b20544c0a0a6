/*
 * Builds one MenuItem for the folders category from its localized title and two drawables, and
 * exposes it as item.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

public final class FolderCategoryItem {
    public final MenuItem item;

    public FolderCategoryItem(Context context) {
        String title = context.getString(R.string.category_pop_up_folders);
        this.item = new MenuItem(R.drawable.ic_diamond_small, title, 0L, R.drawable.ic_ip_act_folder, 4, 4);
    }
}
