/*
 * Runs an endless typewriter animation on a TextView. It builds a list that starts with one
 * configured string and continues with the title of each item loaded through LoadTargetsBlock. It
 * then cycles through that list: fade the view in, type the entry out, hold it, fade out, clear.
 * The loop has no exit condition.
 */
package app.launcher

import android.animation.TimeInterpolator
import android.widget.TextView
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope

class forecast(
	val owner: CoroutineScope2,
	val textView : TextView,
	val interpolator : TimeInterpolator,
	val sourceFlow : Launcher,
) : ScopedAction {
	
	override suspend operator fun invoke(scope: CoroutineScope){
		
		val targetsList = mutableListOf<String>()
		
		targetsList.add(owner.config.getString(R.string.niagara_launcher))
		
		val c = CoroutineDispatchers.context
		// The items are loaded in context c and must be returned before the animation starts.
		val items : List<RBTarget> = CoroutineLauncher.runInContext(c, LoadTargetsBlock(sourceFlow))
		
		items.forEach { t ->
			targetsList.add(t.title)
		}
		
		var iterations = 0
		
		while (true) {
			Delay.delay(600L)
			
			textView.animate()
				.alpha(1f)
				.setInterpolator(Interpolators.fadeIn)
				.setDuration(300L)
			// The modulo wraps around the list. For example, with 3 entries, iteration 4 shows
			// index 1.
			val targetText = targetsList[iterations % targetsList.size]
			
			val count = targetText.length
			// type the text out one character at a time, with a trailing "l" as cursor until done
			for (i in 0..count) {
				val step1 = i.toFloat() / count
				// The delay for each character is 60 ms scaled by the interpolator at progress
				// i/count. For example, with a linear interpolator, count 4 and i 2, the delay is
				// 30 ms.
				val step = (60f * interpolator.getInterpolation(step1)).toLong()
				Delay.delay(step)
				textView.setText(
					targetText.subSequence(0, i)
						.toString() + if (i == count) "" else "l"
				)
			}
			iterations++
			Delay.delay(1200L)
			
			val a = textView.animate()
				.alpha(0f)
				.setInterpolator(Interpolators.fadeOut)
				.setDuration(250L)
			// Waiting for the fade-out to finish keeps the text from vanishing mid-fade.
			AnimationAwaiter.awaitAnimation(a)
			textView.setText("")
		}
	}
	
}
