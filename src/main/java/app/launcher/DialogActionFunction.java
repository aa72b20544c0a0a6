/*
 * Fills in one of four dialogs from the same item list, chosen by type: a thank-you after voting,
 * a vote confirmation, a usage-stats list, and, for any other type, a widget-stack-full notice.
 * invoke casts its argument to the dialog or builder class the chosen case expects. The caller
 * must therefore pass an object matching the type. Every case returns Unit.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.List;
import kotlin.Unit;

public final class DialogActionFunction implements Callback8 {

    /**
     * 0, 1 and 2 pick their own dialogs; any other value falls to the widget-stack-full case.
     */
    public final int type;
    public final List items;

    public DialogActionFunction(int type, List items) {
        this.type = type;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        switch (this.type) {
            case 0:
                DialogHost2 dialog = (DialogHost2) obj;
                Context context = dialog.context;
                String thanksText = context.getText(R.string.voting_thanks_dialog_description)
                        .toString();
                dialog.setTitle(context.getText(R.string.thank_you));
                // Both vote dialogs use the same tracking tag.
                dialog.trackingTag =
                        "confirm_vote";
                CoroutineLauncher.setIcon(dialog,
                        R.drawable.ic_ip_act_heart, true, 2);

                StringBuilder sb = new StringBuilder();
                sb.append(thanksText);

                // With no items the message is only the thank-you text; otherwise a blank line and
                // the joined app list follow it.
                if (!items.isEmpty()) {
                    java.lang.CharSequence concatenationComma =
                            context.getText(R.string.concatenation_comma_standalone);
                    String votedApps = CollectionUtils.joinToString(items,
                            concatenationComma, null, null,
                            new RedrawEvent(12), 30);
                    sb.append("\n\n");
                    sb.append(context.getString(
                            R.string.voting_thanks_dialog_voted_apps,
                            votedApps));
                }

                CoroutineLauncher.setMessage(dialog,
                        sb.toString(), false, false, 6);
                CoroutineLauncher.setPositiveButton(dialog,
                        context.getText(R.string.button_great),
                        null, false, true, false, null, 54);
                return unit;
            case 1:
                DialogHost2 dialog2 = (DialogHost2) obj;
                Context context2 = dialog2.context;
                dialog2.setTitle(context2.getText(
                        R.string.confirm_votes_dialog_title));
                dialog2.trackingTag =
                        "confirm_vote";
                dialog2.setHeaderIcon(true, true,
                        new ContextWorker(
                                R.drawable.ic_ip_act_vote_sent, null));

                // Counts against a fixed budget of five: three items leave 2, so the unused-votes
                // note is added. Five or more items give zero or less, and no note is added.
                int remainingVotes = 5 - items.size();
                java.lang.CharSequence remainingVotesText =
                        context2.getText(
                                R.string.confirm_votes_dialog_description_unused_votes);
                java.lang.CharSequence commaText =
                        context2.getText(R.string.concatenation_comma_standalone);
                String appList = CollectionUtils.joinToString(items,
                        commaText, null, null,
                        new RedrawEvent(6), 30);

                StringBuilder sb2 = new StringBuilder();
                sb2.append(context2.getText(
                        R.string.confirm_votes_dialog_description));
                sb2.append('\n');
                sb2.append(appList);

                if (remainingVotes > 0) {
                    sb2.append("\n\n");
                    sb2.append(remainingVotesText);
                }

                CoroutineLauncher.setMessage(dialog2,
                        sb2.toString(), false, false, 6);
                CoroutineLauncher.setPositiveButton(dialog2,
                        context2.getText(R.string.button_vote),
                        null, false, false, false, null, 62);
                // The confirmation dialog is left with no dismiss action.
                dialog2.setDismissAction(null);
                return unit;
            case 2:
                DialogBuilder builder2 = (DialogBuilder) obj;
                builder2.setTitle("Usage stats");
                // The usage list cannot be cancelled by the user.
                builder2.cancelable = false;
                // Each item must be a ValuePair of an IconTarget and a LongUtils. The long value
                // is formatted into the entry's text next to the item title.
                for (Object entry : items) {
                    ValuePair pair = (ValuePair) entry;
                    IconTarget info = (IconTarget) pair.first;
                    long allTime = ((LongUtils) pair.second).value;
                    FeedKey key = info.componentKey;
                    String timeStr = LongUtils.format(allTime);
                    AssistantIconCoroutine iconThing =
                            new AssistantIconCoroutine(info, null, 1);
                    DialogItems.addEntry(
                            builder2,
                            key,
                            info.title,
                            timeStr,
                            iconThing,
                            new ViewActionDispatcher(3, info),
                            false,
                            false,
                            480
                    );
                }
                return unit;
            default:
                DialogBuilder builder = (DialogBuilder) obj;
                Context context3 = builder.context;
                builder.setTitle(context3.getText(
                        R.string.widget_stack_full_dialog_title));

                java.lang.CharSequence infoText = context3.getText(
                        R.string.widget_stack_full_dialog_text);
                DialogItems.addText(builder,
                        infoText, false, false, 14);

                for (Object item : items) {
                    // Items are cast to WeatherWidget, so this case fails with a
                    // ClassCastException on any other element type.
                    IconTarget iconTarget = (WeatherWidget) item;
                    IconTarget localInfo = iconTarget;
                    java.lang.String itemTitle = localInfo.title;
                    java.lang.CharSequence itemDescription = null;
                    AssistantIconCoroutine coroutine =
                            new AssistantIconCoroutine(localInfo, null, 7);
                    DialogItems.addItem(builder, localInfo, itemTitle,
                            itemDescription, coroutine, null, null, false,
                            false, null, null, 1012);
                }

                // The footer is added once, after every item row.
                DialogItems.addFooter(builder);
                return unit;
        }
    }
}
