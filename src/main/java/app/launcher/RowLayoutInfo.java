package app.launcher;

import java.util.List;

public final class RowLayoutInfo {
    public static final RowLayoutHelper Companion = new RowLayoutHelper();
    public final ViewToken token;
    public final int index;

    // What the layout was worked out from: the widget host manager, the row's widgets and their provider infos
    // (a popup card's resize slider reads its range and value from them)
    public final Object repository;
    public final List items;
    public final List infos;

    public RowLayoutInfo(ViewToken viewToken, int index) {
        this(viewToken, index, null, null, null);
    }

    public RowLayoutInfo(ViewToken viewToken, int index, Object repository, List items, List infos) {
        this.token = viewToken;
        this.index = index;
        this.repository = repository;
        this.items = items;
        this.infos = infos;
    }
}
