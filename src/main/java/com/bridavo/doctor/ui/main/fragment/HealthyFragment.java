/*
 * Shows a health page: initView pushes the title below the status bar, builds a one-page ViewPager
 * tied to a TabLayout, and makes the search field a tap target. Tapping that field opens
 * ArticleListActivity rather than accepting typed text.
 */
package com.bridavo.doctor.ui.main.fragment;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseFragment;
import com.bridavo.doctor.ui.healthy.ArticleListActivity;
import com.bridavo.doctor.ui.healthy.fragment.HealthyRecommendFragment;
import app.organization.CaSignPagerAdapter;

import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.List;

public class HealthyFragment extends BaseFragment {
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.tab_layout)
    public TabLayout tab_layout;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.view_pager)
    public ViewPager view_pager;

    /**
     * Titles and fragments stay index-aligned: entry i of each becomes page i in the adapter, so
     * they must be added in pairs.
     */
    public List<String> titles = new ArrayList<>();
    public List<BaseFragment> fragments = new ArrayList<>();
    public CaSignPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_healthy;
    }

    @Override
    public void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(tv_title);
        setupViewPager();
        // Without focus, a tap on the field reaches the click handler instead of raising the
        // keyboard.
        et_search.setFocusable(false);
    }

    public final void setupViewPager() {
        titles.add("健康");
        fragments.add(new HealthyRecommendFragment());
        // The child fragment manager ties the page fragments' lifecycle to this fragment rather
        // than to the host activity.
        pagerAdapter = new CaSignPagerAdapter(getChildFragmentManager(), fragments, titles);
        view_pager.setAdapter(pagerAdapter);
        tab_layout.setupWithViewPager(view_pager);
        // Zero height hides the selected-tab underline.
        tab_layout.setSelectedTabIndicatorHeight(0);
        tab_layout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
    }

    @OnClick({R.id.et_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                BaseActivity.startActivityByClass(getActivity(), ArticleListActivity.class);
                break;
        }
    }
}
