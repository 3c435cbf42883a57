/*
 * Inflates the follow-user layout for each item but binds no item data and adds no click handlers,
 * so every row shows the layout as inflated.
 */
package com.bridavo.doctor.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.mine.FollowUserInfo;

public class FollowUserAdapter extends BaseQuickAdapter<FollowUserInfo.FollowUserBean, BaseViewHolder> {

    public FollowUserAdapter() {
        super(R.layout.adapter_follow_user);
    }

    @Override
    public void convert(BaseViewHolder helper, FollowUserInfo.FollowUserBean item) {

    }
}
