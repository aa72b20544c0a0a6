package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import kotlin.jvm.functions.Function0;

/**
 * Entries of the item options made when first shown; the kind says which: 0 the "more options" row
 * that stands for the options kept aside, 1 the button to the Pro screen.
 */
public final class OptionLazy implements Function0<Object> {
    public final AppOptionsBuilder builder;
    public final int kind;

    public OptionLazy(AppOptionsBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new DetailsItem(ActionType2.MORE_OPTIONS, IdCounter.counter.getAndIncrement(), 2);
            case 1: {
                Context context = builder.context;
                ActionDispatcher openProScreen = new ActionDispatcher((ProPurchaseManager) builder.accountSession, 0);
                return new PurchaseButtonData(context.getText(R.string.upgrade_to_pro),
                        context.getText(R.string.pro_feature_discovered), openProScreen);
            }
            default:
                throw new SwitchCaseException(kind);
        }
    }
}
