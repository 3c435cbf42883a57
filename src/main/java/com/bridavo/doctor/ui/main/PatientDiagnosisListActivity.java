/*
 * Shows patient consultation orders in three tabs, each a list fragment for one order type: new,
 * in progress and finished. initData reads the starting tab from the intent and builds the pages.
 * Leaving through the title bar's left button posts an event with code 3 before the screen closes.
 */
package com.bridavo.doctor.ui.main;

import android.content.res.ColorStateList;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bridavo.doctor.base.BaseFragment;
import app.organization.EventMessage;
import app.organization.CaSignPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.consts.OrderTypeConst;
import com.bridavo.doctor.ui.main.fragment.PatientDiagnosisListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PatientDiagnosisListActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    public TabLayout tab_layout;
    @BindView(R.id.view_pager)
    public ViewPager view_pager;

    public List<String> titles = new ArrayList<>();
    public List<BaseFragment> fragments = new ArrayList<>();
    public CaSignPagerAdapter pagerAdapter;
    /**
     * Index of the tab shown first, taken from the "select_position" extra; it is 0 when the extra
     * is absent.
     */
    public int initialPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_diagnosis_list;
    }


    public final void initPages() {
        titles.add("新问诊");
        titles.add("进行中");
        titles.add("已结束");
        fragments.add(new PatientDiagnosisListFragment(OrderTypeConst.WAITING_DIAGNOSIS));
        fragments.add(new PatientDiagnosisListFragment(OrderTypeConst.IN_PROCESS));
        fragments.add(new PatientDiagnosisListFragment(OrderTypeConst.COMPLETED));
        pagerAdapter = new CaSignPagerAdapter(getSupportFragmentManager(), fragments, titles);
        //绑定
        view_pager.setAdapter(pagerAdapter);
        // With three pages and a limit of three, every fragment stays created while the user
        // switches tabs, so each one keeps its loaded list.
        view_pager.setOffscreenPageLimit(fragments.size());
        tab_layout.setupWithViewPager(view_pager);
        //设置点击波纹颜色
        tab_layout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        // Set after the tab layout is attached, so the chosen tab and the visible page show the
        // same position.
        view_pager.setCurrentItem(initialPosition);
    }


    @Override
    public void initData() {
        setTitleText("患者问诊单");
        initialPosition = getIntent().getIntExtra("select_position", 0);
        initPages();
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        // Posted on the default event bus before finish, so any subscriber receives it while this
        // screen is still closing.
        EventBus.getDefault().post(new EventMessage(3, null));
        finish();
    }
}
