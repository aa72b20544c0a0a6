package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import org.koin.java.KoinJavaComponent;

/**
 * The "Continue" button of the Anycons customize sheet (kind 3: material, 4: outline): marks the chosen
 * style as confirmed and closes the sheet.
 */
public final class IconSetupAction extends SuspendLambda implements Function3 {
    public final Context2 confirmed;
    public final int kind;

    public IconSetupAction(Context2 confirmed, Continuation continuation, int kind) {
        super(3, continuation);
        this.confirmed = confirmed;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        this.confirmed.flag = true;
        // Close the shown sheet: mask bit 1 takes the shown one, bit 4 leaves out the destination
        Objects2.dismiss(KoinJavaComponent.get(ActionJobQueue.class), null, true, null, 5);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        return new IconSetupAction(this.confirmed, (Continuation) continuation, this.kind).invokeSuspend(Unit.INSTANCE);
    }
}
