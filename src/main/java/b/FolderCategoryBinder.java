/*
 * Keeps three services from its constructor in public final fields and declares no methods. It is
 * the object bound where a Streams is wanted.
 */
package b;

import app.launcher.FolderCategoryItem;
import app.launcher.FolderRepository;
import app.launcher.IconLoader2;
import app.launcher.Streams;

/** Bound as Streams (ServiceFactory kind 20); its users call nothing on it. */
public final class FolderCategoryBinder implements Streams {
    public final FolderRepository folderRepository;
    public final IconLoader2 iconLoader;
    public final FolderCategoryItem folderCategoryItem;

    /**
     * Stored unchecked; a null argument stays null.
     */
    public FolderCategoryBinder(FolderRepository folderRepository, IconLoader2 iconLoader, FolderCategoryItem folderCategoryItem) {
        this.folderRepository = folderRepository;
        this.iconLoader = iconLoader;
        this.folderCategoryItem = folderCategoryItem;
    }
}
