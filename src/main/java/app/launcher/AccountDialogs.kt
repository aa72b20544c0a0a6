package app.launcher

import android.text.InputType
import dralalio.launcher.R
import kotlin.jvm.internal.Ref

/**
 * The account dialogs that show [text]: kind 3 an account error message, kind 4 the address the account is
 * signed in with now; both are closed with OK.
 */
fun messageAction(text: String, kind: Int): (Any?) -> Any? = { arg ->
    val dialog = arg as DialogHost2
    val context = dialog.context
    when (kind) {
        3 -> {
            dialog.setTitle(context.getText(R.string.account_error_title))
            CoroutineLauncher.showMessage(dialog, text, false, false, 6)
        }
        4 -> dialog.setTitle(context.getString(R.string.account_signed_in_as, text))
        else -> throw dralalio.launcher.util.SwitchCaseException(kind)
    }
    CoroutineLauncher.showButton(dialog, context.getText(R.string.button_okay), null, false, false, false, null, 62)
    Unit
}

/**
 * The e-mail prompt of kind 1: [promptText] over a field prefilled with [initialValue]; a confirmed address that
 * [checker] accepts is put in [result], another one is refused with the invalid-address error.
 */
internal fun createValidationRunnable(
    promptText: String,
    initialValue: String?,
    result: Ref.ObjectRef<String?>,
    repository: PurchaseRepository,
    checker: EmailChecker,
    kind: Int,
): (Any?) -> Any? = { arg ->
    if (kind != 1) throw dralalio.launcher.util.SwitchCaseException(kind)
    val dialog = arg as DialogHost2
    val context = dialog.context
    dialog.setTitle(promptText)
    val invalid = context.getText(R.string.account_error_invalid_email_address)
    val onConfirm: (CharSequence?) -> Boolean = { input ->
        val email = input?.toString()?.trim().orEmpty()
        val valid = checker.isValid(email)
        if (valid) {
            result.element = email
        }
        valid
    }
    CoroutineLauncher.showLinkDialog(
        dialog, context.getText(R.string.email_app), null, initialValue, 0,
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, true, null,
        invalid, onConfirm, null, 0,
    )
    // Okay confirms the field's address as the keyboard's done does: a refused one keeps the page open
    val onOkay: suspend (Any?, Any?) -> Boolean = { sheet, _ ->
        val field = (sheet as ThemeState).rootView.findViewById<android.widget.EditText>(R.id.input_edit_text)
        onConfirm(field?.text).also { if (!it) field?.error = invalid }
    }
    CoroutineLauncher.showButton(dialog, context.getText(R.string.button_okay), null, false, false, false, onOkay, 62)
    Unit
}
