/*
 * Wraps one Fragment as a no-argument function that returns that same instance.
 */
package com.bridavo.doctor.ui.fastrecipe

import androidx.fragment.app.Fragment

class LastVisitFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
