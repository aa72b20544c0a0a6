package app.launcher;

import android.database.Cursor;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.io.ByteArrayInputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Lambdas that hand a value back through a cell, told apart by kind: 0 reads a contact photo's bytes (the
 * cursor's first column) into a {@link ValueHolder}; 5 fills in the wellbeing initiative's migration dialog
 * and keeps the answer in a {@link Ref.ObjectRef} (Continue: FALSE, no objection; Cancel: TRUE, which the
 * caller asks to confirm).
 */
public final class MigrationStateFlowCollector implements ActionFunction {
    public final Object state;
    public final int kind;

    public MigrationStateFlowCollector(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                byte[] photo = ((Cursor) obj).getBlob(0);
                if (photo != null) {
                    ((ValueHolder) state).value = new ByteArrayInputStream(photo);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                DialogHost2 host = (DialogHost2) obj;
                host.setTitle(host.context.getText(R.string.digital_wellbeing_initiative));
                DialogItems.addMessage(host, host.context.getText(R.string.wellbeing_initiative_v2_migration_tip_message), false, false, 6);
                addAnswer(host, host.context.getText(R.string.button_continue), DefaultResult.FALSE);
                addAnswer(host, host.context.getText(R.string.button_cancel), DefaultResult.TRUE);
                return Unit.INSTANCE;
            }
            default:
                throw new SwitchCaseException(kind);
        }
    }

    private void addAnswer(final DialogHost2 host, CharSequence text, final DefaultResult answer) {
        DialogItems.setPositiveButton(host, text, null, false, false, false, (Function1<View, Unit>) view -> {
            ((Ref.ObjectRef) state).element = answer;
            host.result = answer;
            return Unit.INSTANCE;
        }, 62);
    }
}
