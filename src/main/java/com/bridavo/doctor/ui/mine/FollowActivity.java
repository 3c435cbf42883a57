/*
 * Shows followed items under four titled tabs paged by a ViewPager, which is linked to a TabLayout
 * whose ripple is set to white. initData sets the screen title and then builds the tabs. The tab
 * and pager fields must already be bound when initTabs runs.
 */
package com.bridavo.doctor.ui.mine;

import android.content.res.ColorStateList;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.ui.mine.fragment.FollowUserFragment;
import com.bridavo.doctor.ui.mine.fragment.MyFollowFragments;

import app.organization.CaSignPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FollowActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    public TabLayout tab_layout;
    @BindView(R.id.view_pager)
    public ViewPager view_pager;

    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    public CaSignPagerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    public void initData() {
        setTitleText("我的关注");
        initTabs();
    }

    public final void initTabs() {
        titles.add("医生");
        titles.add("用户");
        titles.add("商品");
        titles.add("服务");

        // Pages pair with titles by index. The first, third and fourth tabs each get their own
        // separate MyFollowFragments instance, and the second tab gets a FollowUserFragment.
        fragments.add(new MyFollowFragments());
        fragments.add(new FollowUserFragment());
        fragments.add(new MyFollowFragments());
        fragments.add(new MyFollowFragments());

        adapter = new CaSignPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // No offscreen page limit is set here, unlike FastRecipeListActivity, so the ViewPager
        // default applies. Pages away from the current one can therefore be destroyed and
        // recreated.
        view_pager.setAdapter(adapter);
        tab_layout.setupWithViewPager(view_pager);
        tab_layout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));

    }
}
