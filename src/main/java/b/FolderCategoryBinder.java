package b;

import app.launcher.FolderCategoryItem;
import app.launcher.FolderRepository;
import app.launcher.IconLoader;
import app.launcher.Streams;

/** Bound as Streams (ServiceFactory kind 20); its users call nothing on it. */
public final class FolderCategoryBinder implements Streams {
    public final FolderRepository folderRepository;
    public final IconLoader iconLoader;
    public final FolderCategoryItem folderCategoryItem;

    public FolderCategoryBinder(FolderRepository folderRepository, IconLoader iconLoader, FolderCategoryItem folderCategoryItem) {
        this.folderRepository = folderRepository;
        this.iconLoader = iconLoader;
        this.folderCategoryItem = folderCategoryItem;
    }
}
