/*
 * Shows each MineMenu entry in item_mine_menu as its icon resource and its description text.
 */
package com.bridavo.doctor.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.consts.MineMenu;

import java.util.List;

/**
 * 我的界面菜单
 */
public final class MineMenuAdapter extends BaseQuickAdapter<MineMenu, BaseViewHolder> {

    public MineMenuAdapter(List<? extends MineMenu> data) {
        // The unchecked cast lets callers pass a list of any MineMenu subtype to the base adapter,
        // which expects List<MineMenu>.
        super(R.layout.item_mine_menu, (List<MineMenu>) data);
    }

    @Override
    public void convert(BaseViewHolder helper, MineMenu item) {
        helper.setImageResource(R.id.iv_icon, item.getIconRes());
        helper.setText(R.id.tv_title, item.getDesc());
    }
}
