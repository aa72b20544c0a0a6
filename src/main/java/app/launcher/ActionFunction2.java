package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import kotlin.Unit;

/**
 * One-argument functions without captured state; kind selects one:
 * 8 and 10 fill the dialog that invites the user to the next wellbeing survey (first time and retry),
 * 9 fills the dialog that asks whether to keep receiving surveys (its answer is a Decision),
 * 22 gives an item's label for a list of items joined into one text.
 */
public final class ActionFunction2 implements ActionFunction {
    public final int kind;

    public ActionFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 8:
            case 10: {
                DialogHost2 dialog = (DialogHost2) arg;
                Context context = dialog.context;
                SharedExtensions.addMessage(dialog, context.getText(R.string.wi_survey_onboarding_tip_message), false,
                        false, 6);
                SharedExtensions.addPositiveButton(dialog, context.getText(R.string.button_okay), null, false, false,
                        false, null, 62);
                SharedExtensions.addNegativeButton(dialog, context.getText(R.string.survey_answer_decline), null, 2);
                return Unit.INSTANCE;
            }
            case 9: {
                DialogHost2 dialog = (DialogHost2) arg;
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.wi_survey_stop_receiving_surveys_title));
                SharedExtensions.addMessage(dialog, context.getText(R.string.wi_survey_stop_receiving_surveys_message),
                        false, false, 6);
                SharedExtensions.addPositiveButton(dialog, context.getText(R.string.button_keep_enabled), null, false,
                        false, false, null, 62);
                SharedExtensions.addNegativeButton(dialog, context.getText(R.string.button_disable), null, 2);
                return Unit.INSTANCE;
            }
            case 22:
                if (arg instanceof IconTarget) {
                    return ((IconTarget) arg).title;
                }
                if (arg instanceof LauncherItem) {
                    return ((LauncherItem) arg).label;
                }
                if (arg instanceof CustomIconEntry) {
                    return ((CustomIconEntry) arg).title;
                }
                return String.valueOf(arg);
            default:
                throw new IllegalArgumentException("ActionFunction2: unknown kind " + this.kind);
        }
    }
}
