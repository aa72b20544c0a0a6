package app.launcher;

/**
 * The container's folder component, registered as the {@link Folder} that the item list builds app items with:
 * the item store of the folder store and the LauncherApps of the folder look (the launcher apps monitor).
 */
public final class FolderManager extends Folder {
    public final FolderRepository folderRepository;
    public final FolderStyle folderStyle;

    public FolderManager(FolderRepository folderRepository, FolderStyle folderStyle) {
        super(((Folders) folderRepository).itemRepository, ((LauncherSettings) folderStyle).getLauncherApps());
        this.folderRepository = folderRepository;
        this.folderStyle = folderStyle;
    }
}
