package app.launcher

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.VibrationEffect
import android.os.Vibrator
import dralalio.launcher.R

// The secret commands' dialogs, filled into the launcher's dialog model.

/** A title, a text and an okay button. */
fun DialogHost2.showText(title: CharSequence, text: CharSequence) {
    setTitle(title)
    DialogItems.addMessage(this, text, false, false, 6)
    DialogItems.setPositiveButton(this, context.getText(R.string.button_okay), null, false, false, false, null, 62)
}

fun DialogHost2.showMessage(messageRes: Int) {
    DialogItems.addMessage(this, context.getText(messageRes), false, false, 6)
    DialogItems.setPositiveButton(this, context.getText(R.string.button_okay), null, false, false, false, null, 62)
}

fun DialogHost2.showInvalidCommand(command: String) =
    showText(context.getText(R.string.secret_command_dialog_title), "The command \"$command\" is invalid")

fun DialogHost2.showError(error: Throwable) =
    showText(context.getText(R.string.secret_command_dialog_title), error.message ?: context.getString(R.string.error_unknown))

fun DialogHost2.showVibratorMissing() = showText("Vibration", "This device has no vibrator")

/** One button per predefined vibration effect; each plays its effect. */
fun DialogHost2.showVibrationTest(vibrator: Vibrator) {
    setTitle("Vibration test")
    val effects = listOf(
        "Tick" to VibrationEffect.EFFECT_TICK,
        "Click" to VibrationEffect.EFFECT_CLICK,
        "Heavy click" to VibrationEffect.EFFECT_HEAVY_CLICK,
        "Double click" to VibrationEffect.EFFECT_DOUBLE_CLICK
    )
    for ((name, effect) in effects) {
        DialogItems.setPositiveButton(this, name, null, false, false, false, { _: Any? ->
            vibrator.vibrate(VibrationEffect.createPredefined(effect))
        }, 62)
    }
    DialogItems.setNegativeButton(this, context.getText(R.string.button_cancel), null, 6)
}

/** The device's sensors, which the folders' sensor actions can use. */
fun DialogHost2.showFolderSensors(folderRepository: FolderRepository, actions: DiagnosticsReporter) {
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val text = sensorManager.getSensorList(Sensor.TYPE_ALL).joinToString("\n") { "${it.name} (${it.stringType})" }
    showText("Sensors", text.ifEmpty { "No sensors" })
}

/** The public secret commands with their descriptions. */
fun DialogHost2.showSecretCommands(helper: SecretCommandHelper) {
    val text = CommandType.values()
        .filter { it.visibility == CommandVisibility.PUBLIC }
        .joinToString("\n") { type -> "/" + type.keyword + (type.description?.let { " – $it" } ?: "") }
    showText(context.getText(R.string.secret_command_dialog_title), text)
}

/** The system's adaptive icon shape (its mask path). */
fun DialogHost2.showIconShapes(picker: IconShapePicker) {
    showText("Icon shape", picker.systemIconMask() ?: "No icon shape")
}

/** Asks whether to run [command]: run (POSITIVE), learn more (NEGATIVE) or neither. */
fun DialogHost2.showConfirmation(command: SecretCommand, helper: SecretCommandHelper) {
    DialogContinuation(command, 29, WidgetHost(context)).invoke(this)
}
