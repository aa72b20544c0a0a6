package app.launcher

import java.util.ArrayList

class ListProcessRoutine(private val owner: PurchaseVerifier, private val items: ArrayList<*>) {

    suspend operator fun invoke() {
        owner.verifyAfterDelay(items)
    }
}
