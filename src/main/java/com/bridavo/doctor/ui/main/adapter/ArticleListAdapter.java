/*
 * Binds each InformationListBean to the adapter_article row. convert loads the cover picture into
 * iv_icon as a Glide circle crop, shows the info name and author nickname, and puts the read count
 * after 阅读：.
 */
package com.bridavo.doctor.ui.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.information.InformationListBean;

import app.util.GlideOptions;

public class ArticleListAdapter extends BaseQuickAdapter<InformationListBean, BaseViewHolder> {

    public ArticleListAdapter() {
        super(R.layout.adapter_article);
    }

    @Override
    public void convert(BaseViewHolder helper, InformationListBean item) {
        Glide.with(mContext).load(item.getCoverPicUrl()).apply(GlideOptions.circleCrop()).into((ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_zhuanjia_detail, item.getInfoName());
        helper.setText(R.id.tv_zhuanjia_name, item.getAuthorNickname());
        // %s takes whatever getReadTime returns, so a null read count shows as 阅读：null.
        helper.setText(R.id.tv_visit_count, String.format("阅读：%s", item.getReadTime()));
    }
}
