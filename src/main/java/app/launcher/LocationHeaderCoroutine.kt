/*
 * Finds the device location, turns it into a readable address and shows it in a header, replacing
 * a loading animation. `run` picks the fused location or the provider location, reverse-geocodes
 * it on the IO dispatcher and saves the result. It then fades out the animation and fades in the
 * header text. Location errors are either shown as an error message in the header, passed to the
 * clock's handler, or simply close the header.
 */
package app.launcher

import android.content.Context
import android.location.Location
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.weather.location.ExpectedNoLocationException
import dralalio.launcher.weather.location.NoLocationException
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.api.ResolvableApiException
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LocationHeaderCoroutine(
   private val useSystemLocation: Boolean,
   private val presenter: WeatherRepository,
   private val contextRef: WeakReference<Context?>,
   private val settings: LabelSink,
   private val fromCache: Boolean
) : SuspendCoroutine {

   override suspend fun run(scope: CoroutineScope2, rootView: View) {
      val animationView = rootView.findViewById<LottieAnimationView>(R.id.animation_view)
      val headerTextView = rootView.findViewById<TextView>(R.id.header_text_view)

      // The parent scope is notified before any location work starts.
      scope.getParentScope().childScopeUpdated()

      val location: Location = try {
         val locationProvider: LocationFetcher = presenter.getSettingsSource()
         if (useSystemLocation) {
            // A missing fused location becomes a NoLocationException with code 2, so it goes to
            // the clock handler below rather than into the header.
            locationProvider.getFusedLocation(contextRef) ?: throw NoLocationException(2, null, "No location known")
         } else {
            // With the feature flag off, the provider location is never requested.
            if (!FeatureFlags.getLocationEnabled()) {
               throw SwitchCaseException(false)
            }
            locationProvider.getProviderLocation()
         }
      } catch (e: ExpectedNoLocationException) {
         // A resolvable error just closes the header; any other shows the error message.
         if (e.cause is ResolvableApiException) {
            scope.dismiss()
            return
         }
         val onBackgroundThread = scope.getContext()
         val onMainThread = onBackgroundThread.getString(R.string.error_no_location)
         val onRuntimeQueueIdle = onMainThread

         // Both the error path and the success path wait 600 ms before the fade-out, so the header
         // has the same timing either way.
         delay(600L)
         dismissAnimation(animationView)
         showLocation(scope, animationView, headerTextView, onRuntimeQueueIdle, HapticFeedbackConstants.REJECT)
         return
      } catch (e: NoLocationException) {
         val onBackgroundThread = scope.getContext()
         val onMainThread = onBackgroundThread.getString(R.string.error_no_location)

         val onRuntimeQueueIdle = onMainThread
         presenter.getClock().handle(e, onRuntimeQueueIdle)
         return
      }

      // Reverse geocoding runs on the IO dispatcher; the saved location and the UI updates
      // afterwards resume on the caller's context.
      val address = withContext(
         Dispatchers.IO,
         ReverseGeocode(presenter, location)
      )
      (presenter.getGeocoder() as WeatherLocationStore).saveLocation(address, fromCache)

      // The formatted address is preferred, and the display name is used when no address was
      // resolved.
      val maybe =
         address.address?.let { AddressFormatter.formatAddress(it) } ?: address.displayName()
     delay(600L)

      dismissAnimation(animationView)
      showLocation(scope, animationView, headerTextView, maybe, HapticFeedbackConstants.CONFIRM)
   }

   private suspend fun dismissAnimation(animationView: View) {
      animationView.run {
         val animation = animate()
            .alpha(0f)
            .setInterpolator(fadeOutInterpolator)
            .setDuration(250L)
         // Suspends until the 250 ms fade to transparent has completed.
         AnimationAwaiter.await(animation)
      }
   }

   private suspend fun showLocation(
      scope: CoroutineScope2,
      animationView: LottieAnimationView,
      headerTextView: TextView,
      name: String,
      feedback: Int
   ) {
      // GONE removes the stopped animation from layout so the text takes its place.
      animationView.visibility = View.GONE
      animationView.cancelAnimation()
      headerTextView.text = name
      // Haptics need both the user setting and the location flag; feedback is CONFIRM on success
      // and REJECT on the error path.
      if (settings.getProvider().isHapticsEnabled() && FeatureFlags.getLocationEnabled()) {
         headerTextView.performHapticFeedback(feedback)
      }
      headerTextView.run {
         val animation = animate()
            .alpha(1f)
            .setInterpolator(fadeInInterpolator)
            .setDuration(300L)
         AnimationAwaiter.await(animation)
      }
      // On success the header appears about 3150 ms after lookup (600 delay + 250 fade-out + 300
      // fade-in + 2000 hold) before dismissal.
      delay(2000L)
      scope.dismiss()
   }
}
