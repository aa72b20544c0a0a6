/*
 * Geocodes the text typed into the input and stores the result in the location holder. A lost
 * server connection or a geocode miss shows a matching error on the input layout and stores null
 * instead.
 */
package app.launcher

import android.widget.EditText
import dralalio.launcher.R
import com.google.android.material.textfield.TextInputLayout
import java.io.IOException

internal class LocationSearchTask(
    private val input: EditText,
    private val query: LocationHolder,
    private val geocoder: WeatherRepository,
    private val inputLayout: TextInputLayout,
    private val onFinished: BaseDialog
) {

    suspend fun run() {
        val locationString = ColorAttributes.textOf(input)

        query.location = try {
            geocoder.parseLocation(locationString)
        } catch (io: IOException) {
            inputLayout.setError(onFinished.context.getString(R.string.error_no_server_connection))
            null
        } catch (ge: GeocodeException) {
            inputLayout.setError(onFinished.context.getString(R.string.dialog_weather_location_no_results))
            null
        }

        // A caught failure leaves the location null, so the dialog stays open with its error for
        // another try.
        if (query.location != null) {
            onFinished.dismiss()
        }
    }

}
