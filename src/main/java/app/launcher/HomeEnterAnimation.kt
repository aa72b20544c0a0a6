/*
 * Loads scene data off the calling thread and stores it on the owner, then wires a container
 * listener and shows a prompt. After a two-second pause it adds the scroll indicator to the root
 * view and registers the owner for status bar events. Rendering starts only after the indicator's
 * first layout.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Starts the arcade game over the home screen: loads its scene, shows the hint, then adds the game view. */
class HomeEnterAnimation(@JvmField val owner: WakeLockHolder) {
    suspend operator fun invoke() {
        val screen = this.owner
        // The load runs on the IO dispatcher, and execution returns to the caller's dispatcher for
        // the view calls that follow.
        screen.sceneData = withContext(Dispatchers.IO) {
            screen.loadSceneData()
        }
        ListenerUtils.attach(screen.container, ListenerWrapper(ScreenCallback(4, screen)))
        (screen.pinManager as DefaultPinManager).createPrompt(3, SimpleCallback(19)).showIn(screen.context.rootView)

        // If the calling coroutine is cancelled during this wait, none of the steps below run.
        delay(2000L)

        screen.setScrollIndicatorState(2)
        screen.workspaceController.settings.toggle(screen)
        val activity = screen.context
        val scrollIndicator = screen.scrollIndicator
        activity.rootView.addView(scrollIndicator)
        activity.services.statusBarListeners.register(screen)
        scrollIndicator.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // The listener removes itself, so viewport setup and the first frame callback
                // happen only once, after layout has set the view's size.
                v.removeOnLayoutChangeListener(this)
                val width = scrollIndicator.width
                val height = scrollIndicator.height
                val density = scrollIndicator.resources.displayMetrics.density
                // Size the renderer to the view before the first frame.
                scrollIndicator.renderer.setViewport(density, width, height)
                scrollIndicator.choreographer.postFrameCallback(FrameCallbacks(1, scrollIndicator))
            }
        })
    }
}
