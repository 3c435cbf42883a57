/*
 * Puts the learning home, StudyFragment, into this tab's container once, when the tab's view is
 * first created.
 */
package learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.http.BaseLoadingFragment
import com.bridavo.doctor.R
import com.bridavo.doctor.ui.healthy.fragment.StudyFragment

/**
 * The main screen's learning tab (学习): holds the learning home, StudyFragment.
 */
class LearnFragment : BaseLoadingFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_learn, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After the tab is recreated, the child fragment manager restores the earlier
        // StudyFragment, so adding it only when the container is empty avoids a second instance.
        if (childFragmentManager.findFragmentById(R.id.fl_learn_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_learn_container, StudyFragment.newInstance())
                .commit()
        }
    }
}
