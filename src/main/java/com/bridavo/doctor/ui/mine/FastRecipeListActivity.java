/*
 * Shows recipe orders under three tabs, each a FastRecipeListFragment built for one
 * FastRecipeStatus (END, REFUND, ALL). The pages live in a ViewPager that is linked to a
 * TabLayout. initData sets the screen title and then builds the tabs. The @BindView fields must
 * already be filled by FastRecipeListActivity_ViewBinding when initTabs runs.
 */
package com.bridavo.doctor.ui.mine;

import android.content.res.ColorStateList;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.ui.mine.fragment.FastRecipeListFragment;
import com.bridavo.doctor.ui.mine.fragment.FastRecipeStatus;

import app.organization.CaSignPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FastRecipeListActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    public TabLayout tab_layout;
    @BindView(R.id.view_pager)
    public ViewPager view_pager;

    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public CaSignPagerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_recipe_list;
    }

    @Override
    public void initData() {
        setTitleText("处方订单");
        initTabs();
    }


    /**
     * Titles and fragments are appended in matching order, so index i of each list describes the
     * same page for CaSignPagerAdapter. Calling this twice would append a duplicate set of three.
     */
    public final void initTabs() {
        titles.add("已结束");
        titles.add("退款/售后");
        titles.add("全部");

        fragments.add(new FastRecipeListFragment(FastRecipeStatus.END));
        fragments.add(new FastRecipeListFragment(FastRecipeStatus.REFUND));
        fragments.add(new FastRecipeListFragment(FastRecipeStatus.ALL));

        adapter = new CaSignPagerAdapter(getSupportFragmentManager(), fragments, titles);
        view_pager.setAdapter(adapter);
        // The offscreen limit equals the page count of 3, so all three list fragments stay alive
        // while the user switches tabs instead of being rebuilt.
        view_pager.setOffscreenPageLimit(fragments.size());
        tab_layout.setupWithViewPager(view_pager);
        tab_layout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));

    }
}
