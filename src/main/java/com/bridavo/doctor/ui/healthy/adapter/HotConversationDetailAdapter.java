/*
 * Binds each sub-topic of a hot-post detail: author name, note, content, and like and collection
 * counts. It then swaps the like, collection and follow visuals according to three nullable
 * Integer flags, where only the value 1 means set. Taps on like, collection, follow and the whole
 * row are registered on each bind and are reported to the host through the adapter's child click
 * callback.
 */
package com.bridavo.doctor.ui.healthy.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.healthy.SubTopicDetailBean;

/**
 * 热贴详情-子话题列表Adapter
 */
public final class HotConversationDetailAdapter extends BaseQuickAdapter<SubTopicDetailBean.SubTopic, BaseViewHolder> {

    public HotConversationDetailAdapter() {
        super(R.layout.adapter_hot_conversation_detail);
    }

    @Override
    public void convert(BaseViewHolder helper, SubTopicDetailBean.SubTopic item) {

        helper.setText(R.id.tv_doctor_name, item.getAuthorNickname());
        helper.setText(R.id.tv_user_level, item.getAuthorNote());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_dian_zan_count, String.valueOf(item.getLikes()));
        helper.setText(R.id.tv_collection_count, String.valueOf(item.getCollections()));

        ImageView dianZanImageView = helper.getView(R.id.iv_dian_zan);
        // A null flag or any value other than 1 counts as not liked. Both branches set an image,
        // so a recycled row never keeps the previous item's icon.
        if (item.isLike() != null && item.isLike() == 1) {
            dianZanImageView.setImageResource(R.drawable.ic_dian_zaned);
        } else {
            dianZanImageView.setImageResource(R.drawable.ic_dian_zan);
        }

        ImageView collectionImageView = helper.getView(R.id.iv_collection);
        // Uses the same rule as the like flag: only a non-null 1 shows the collected icon.
        if (item.isCollected() != null && item.isCollected() == 1) {
            collectionImageView.setImageResource(R.drawable.ic_collectioned);
        } else {
            collectionImageView.setImageResource(R.drawable.ic_collection);
        }

        TextView followTextView = helper.getView(R.id.tv_follow);
        if (item.isFollow() != null && item.isFollow() == 1) {
            followTextView.setText("已关注");
            // Clears the drawables because a recycled row may still carry the add icon from an
            // unfollowed item.
            followTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            followTextView.setText("关注");
            followTextView.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.drawable.ic_add), null, null, null);
            // The value 10 is passed as pixels, not dp.
            followTextView.setCompoundDrawablePadding(10);
        }

        // These IDs go to the child click listener. The host is expected to use the reported
        // position to act on like, collect, follow or a whole-row tap.
        helper.addOnClickListener(R.id.ll_dian_zan, R.id.ll_collection, R.id.tv_follow,R.id.item_view);
    }


}
