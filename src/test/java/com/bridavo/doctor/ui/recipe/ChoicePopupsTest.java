/*
 * Exercises popups built with a host context: three organisation choosers, the drug sign-off and
 * the processing-method picker. Each popup is shown through XPopup on a bare Activity, and then
 * the main looper is idled. A row is tapped, and the callback is checked for the value it
 * received. The callbacks are Kotlin function types, so the Java lambdas return Unit.INSTANCE.
 */
package com.bridavo.doctor.ui.recipe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.org.OrgInfoBean;
import com.bridavo.doctor.bean.recipe.DrugZYBean;
import com.bridavo.doctor.bean.recipe.ProcessMethodBean;
import com.bridavo.doctor.ui.org.dialog.ChangeOrgBottomPopupView;
import com.bridavo.doctor.ui.org.dialog.OrgChoiceDropDownPopupView;
import com.bridavo.doctor.ui.org.dialog.RecipeChoiceOrgPopupView;
import com.bridavo.doctor.ui.recipe.zhong.ProcessMethodPopup;
import com.bridavo.doctor.widget.popup.DrugsSignPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/** The choosers a screen builds with its own context: each shows its rows and hands on the pick. */
@RunWith(RobolectricTestRunner.class)
public class ChoicePopupsTest {

    private static List<OrgInfoBean> orgs() {
        // Builds a new two-item list on each call, so no chooser shares its list with another.
        OrgInfoBean first = new OrgInfoBean();
        first.setOrganizationName("仁心诊所");
        OrgInfoBean second = new OrgInfoBean();
        second.setOrganizationName("康宁医院");
        return Arrays.asList(first, second);
    }

    private static void show(Activity host, BasePopupView popup) {
        new XPopup.Builder(host).asCustom(popup).show();
        // Idling the main looper runs the queued show work, so the popup's views can be found
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theOrganisationChoosersHandOnTheTappedOne() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // One slot per chooser, so the final check shows that each chooser passed on its own pick.
        String[] chosen = new String[3];

        ChangeOrgBottomPopupView sheet = new ChangeOrgBottomPopupView(host);
        sheet.onSelected = org -> { chosen[0] = org.getOrganizationName(); return Unit.INSTANCE; };
        show(host, sheet);
        // The bottom sheet and the drop-down get their data after showing, through setNewData.
        sheet.setNewData(orgs());
        // Index 1 is the second organisation, which the final check expects from every chooser.
        Lists.click(sheet.findViewById(R.id.rv_content), 1);

        OrgChoiceDropDownPopupView dropDown = new OrgChoiceDropDownPopupView(host);
        dropDown.onSelected = org -> { chosen[1] = org.getOrganizationName(); return Unit.INSTANCE; };
        show(host, dropDown);
        dropDown.setNewData(orgs());
        Lists.click(dropDown.findViewById(R.id.rv_content), 1);

        RecipeChoiceOrgPopupView chooser = new RecipeChoiceOrgPopupView(host);
        // This chooser takes its list and mode as fields set before it is shown.
        chooser.orgList = orgs();
        // In prescribe mode the confirm button carries the label asserted below, and the pick is
        // handed on when it is tapped.
        chooser.prescribeMode = true;
        chooser.onSelected = org -> { chosen[2] = org.getOrganizationName(); return Unit.INSTANCE; };
        show(host, chooser);
        Lists.click(chooser.findViewById(R.id.rv_content), 1);
        TextView confirm = chooser.findViewById(R.id.tv_confirm);
        assertEquals("在选中机构开方", confirm.getText().toString());
        confirm.performClick();

        assertEquals(Arrays.asList("康宁医院", "康宁医院", "康宁医院"), Arrays.asList(chosen));
    }

    @Test
    public void theDrugSignGoesOnOnlyOnceTicked() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DrugZYBean drug = new DrugZYBean();
        drug.setCommonName("附子");
        drug.setQuantity("30");
        drug.setUnit("g");
        DrugsSignPopup popup = new DrugsSignPopup(host);
        // The excess list holds one drug; its row joins quantity and unit, so 30 and g give 30g.
        popup.excess = Collections.singletonList(drug);
        popup.cancelText = "返回修改";
        int[] confirmed = new int[1];
        popup.onConfirm = () -> { confirmed[0]++; return Unit.INSTANCE; };
        show(host, popup);
        RecyclerView excess = popup.findViewById(R.id.rv_excess);
        // The list is laid out so that its first child row exists.
        Lists.layOut(excess);
        assertEquals("30g", ((TextView) excess.getChildAt(0).findViewById(R.id.tv_quantity)).getText().toString());
        assertEquals("返回修改", ((TextView) popup.findViewById(R.id.tv_cancel)).getText().toString());

        popup.findViewById(R.id.tv_confirm).performClick();
        // Confirming before the box is ticked shows a prompt and does not call onConfirm.
        assertEquals("请先勾选确认", Rx.toast());
        assertEquals(0, confirmed[0]);
        ((CheckBox) popup.findViewById(R.id.cb_confirm)).setChecked(true);
        popup.findViewById(R.id.tv_confirm).performClick();
        // Once the box is ticked, one confirm calls onConfirm exactly once.
        assertEquals(1, confirmed[0]);
    }

    @Test
    public void theProcessMethodChosenIsHandedOn() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ProcessMethodBean boil = new ProcessMethodBean();
        boil.setProcessId(1);
        boil.setName("代煎");
        ProcessMethodBean paste = new ProcessMethodBean();
        paste.setProcessId(2);
        paste.setName("制膏");
        ProcessMethodBean[] chosen = new ProcessMethodBean[1];
        ProcessMethodPopup popup = new ProcessMethodPopup(host);
        // The two methods have ids 1 and 2; the tap at index 1 selects the second one.
        popup.setList(Arrays.asList(boil, paste));
        popup.setOnSelect(method -> { chosen[0] = method; return Unit.INSTANCE; });
        show(host, popup);
        Lists.click(popup.findViewById(R.id.rv_process_method), 1);
        // The chosen method reaches onSelect when confirm is tapped.
        popup.findViewById(R.id.tv_confirm).performClick();
        assertEquals("制膏", chosen[0].getName());
    }
}
