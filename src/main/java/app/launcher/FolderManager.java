package app.launcher;

/** The container's folder component: the folder store and the folder look it hands to its users. */
public final class FolderManager {
    public final FolderRepository folderRepository;
    public final FolderStyle folderStyle;

    public FolderManager(FolderRepository folderRepository, FolderStyle folderStyle) {
        this.folderRepository = folderRepository;
        this.folderStyle = folderStyle;
    }
}
