package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;

/**
 * Dialog bodies told apart by kind: 3 asks whether to show the weather (positive to enable it),
 * 4 tells that no location could be found, 7 asks for usage access for the wellbeing initiative. Kinds 8, 9
 * and 11 (phone usage) are not written yet.
 */
public final class BufferSize implements ActionFunction {
    public final int kind;

    public BufferSize(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 3: {
                DialogHost2 host = (DialogHost2) obj;
                host.setTitle(host.context.getText(R.string.pref_weather));
                DialogItems.addMessage(host, host.context.getText(R.string.weather_enable_prompt), false, false, 6);
                DialogItems.addAnswer(host, host.context.getText(R.string.button_okay), Decision.POSITIVE);
                DialogItems.addAnswer(host, host.context.getText(R.string.button_cancel), Decision.NEGATIVE);
                return Unit.INSTANCE;
            }
            case 4: {
                DialogHost2 host = (DialogHost2) obj;
                host.setTitle(host.context.getText(R.string.pref_weather));
                DialogItems.addMessage(host, host.context.getText(R.string.error_no_location), false, false, 6);
                DialogItems.addAnswer(host, host.context.getText(R.string.button_okay), Decision.POSITIVE);
                return Unit.INSTANCE;
            }
            case 7: {
                // Usage access for the wellbeing initiative: positive goes on to the system's usage access screen.
                DialogHost2 host = (DialogHost2) obj;
                host.setTitle(host.context.getText(R.string.digital_wellbeing_initiative));
                DialogItems.addMessage(host, host.context.getText(R.string.usage_stats_permission_text), false, false, 6);
                DialogItems.addAnswer(host, host.context.getText(R.string.button_grant_permission), Decision.POSITIVE);
                DialogItems.addAnswer(host, host.context.getText(R.string.button_cancel), Decision.NEGATIVE);
                return Unit.INSTANCE;
            }
            default:
                throw new SwitchCaseException(kind);
        }
    }
}
