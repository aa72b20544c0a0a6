package app.launcher

import android.content.Context

/**
 * The arcade game's end dialog: the score as its title and [message] (the high score texts) as its
 * text; [celebrate] when the score is a new high score.
 */
class ConfettiSetup(
    @JvmField val celebrate: Boolean,
    @JvmField val host: WakeLockHolder,
    @JvmField val score: Int,
    @JvmField val message: String,
) : ActionFunction {
    override fun invoke(dialog: Any?): Any? {
        val host2 = dialog as DialogHost2
        val context: Context = host2.context
        host2.setTitle(score.toString())
        BuildersKt.setMessage(host2, message, celebrate, false, 6)
        BuildersKt.`setPositiveButton$default`(host2, context.getText(android.R.string.ok), null, false, false, false, null, 62)
        return Unit
    }
}
