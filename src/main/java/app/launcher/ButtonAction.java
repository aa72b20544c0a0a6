package app.launcher;

import dralalio.launcher.util.SwitchCaseException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Dialog button actions by kind; 3 opens the invite terms (why an invite could not be accepted). */
public final class ButtonAction implements Function1<Object, Object> {
    public final int kind;
    public final int flags;
    public final Object owner;

    public ButtonAction(int kind, int flags, Object owner) {
        this.kind = kind;
        this.flags = flags;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object dialog) {
        if (kind != 3) {
            throw new SwitchCaseException(Integer.valueOf(kind));
        }
        LinkOpener.openUrl(((DialogHost2) dialog).context, "https://help.app.example/article/146-invite-terms");
        return Unit.INSTANCE;
    }
}
