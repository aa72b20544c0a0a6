package app.launcher;

import kotlin.Unit;

/**
 * A tile of a sheet that answers its SheetHost with kind when clicked (the backup sheet: 3 share, 4 Pro backup,
 * 5 open downloads). ScreenController also keeps its screen listeners under this name.
 */
public class HostCallback implements Callback8 {
    public final SheetHost host;
    public final int kind;

    public HostCallback(SheetHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        this.host.answer(this.kind);
        return Unit.INSTANCE;
    }
}
