package app.launcher;

public final class DelegatingProvider implements IconLoader5 {
    public final int kind;
    public final CustomIconResetter resetter;

    public DelegatingProvider(CustomIconResetter resetter, int kind) {
        this.kind = kind;
        this.resetter = resetter;
    }

    @Override
    public final Object get() {
        return this.kind != 0 ? this.resetter.appScope.getAll() : this.resetter.historyDao.getAll();
    }
}
