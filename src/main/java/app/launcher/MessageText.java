package app.launcher;

import dralalio.launcher.R;

import kotlin.Unit;

/**
 * Dialog body of a failed restore: 0 the chosen file (text) is not a backup, 1 the backup is invalid,
 * 2 the backup is from a newer version; text is the file name for 0 and the title otherwise.
 */
public final class MessageText implements ActionFunction {
    public final String text;
    public final int kind;

    public MessageText(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogHost2 host = (DialogHost2) obj;
        CharSequence message;
        switch (kind) {
            case 0:
                host.setTitle(host.context.getText(R.string.backup_restore_failed));
                message = text + "\n" + host.context.getText(R.string.backup_restore_failed_cause_invalid_file);
                break;
            case 1:
                host.setTitle(text);
                message = host.context.getText(R.string.backup_restore_failed_cause_invalid_file);
                break;
            default:
                host.setTitle(text);
                message = host.context.getText(R.string.backup_restore_failed_cause_invalid_version);
                break;
        }
        DialogItems.addMessage(host, message, false, false, 6);
        DialogItems.setPositiveButton(host, host.context.getText(R.string.button_okay), null, false, false, false, null, 62);
        return Unit.INSTANCE;
    }
}
