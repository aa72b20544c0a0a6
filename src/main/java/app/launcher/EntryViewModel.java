package app.launcher;

/** The entries' view model over the entry repository. */
public final class EntryViewModel {
    public final EntryRepository entryRepository;

    public EntryViewModel(EntryRepository entryRepository) {
        this.entryRepository = entryRepository;
    }
}
