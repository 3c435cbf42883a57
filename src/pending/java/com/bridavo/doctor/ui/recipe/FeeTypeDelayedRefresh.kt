/*
 * Waits 400 ms, then asks the activity to load inquiry data.
 */
package com.bridavo.doctor.ui.recipe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FeeTypeDelayedRefresh(private val activity: RecipeCreateActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Being a suspend delay, cancelling the calling coroutine here skips the load.
        delay(400)
        activity.triggerInquiryLoad()
    }
}
