/*
 * Inflates ActivityClinicalDiagnosisBinding in a bare Activity to check that its included list
 * layout binds: the include's root is its refresh layout, and that layout directly holds the list.
 */
package com.bridavo.doctor.databinding;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void layoutWithAnIncludeInflatesWithEveryView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // inflate throws if any view the binding looks up is missing from the layout.
        ActivityClinicalDiagnosisBinding binding =
                ActivityClinicalDiagnosisBinding.inflate(LayoutInflater.from(activity));
        // The include's root and its refreshLayout field are the same object.
        assertSame(binding.includeList.refreshLayout, binding.includeList.getRoot());
        // The list's direct parent is the refresh layout, with no wrapper in between.
        assertSame(binding.includeList.refreshLayout, binding.includeList.rvList.getParent());
    }
}
