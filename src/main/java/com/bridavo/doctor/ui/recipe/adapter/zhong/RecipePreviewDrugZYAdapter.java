/*
 * Binds each drug row of a recipe preview. One text line joins the common name with the quantity
 * and unit. A signature image is shown only when the shared DoctorSignConfig holds a non-empty
 * signature URL and the item's getDoctorSign flag is true.
 */
package com.bridavo.doctor.ui.recipe.adapter.zhong;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.DrugZYBean;

import com.bridavo.doctor.ui.recipe.DoctorSignConfig;
import com.bumptech.glide.Glide;

public class RecipePreviewDrugZYAdapter extends BaseQuickAdapter<DrugZYBean, BaseViewHolder> {
    public RecipePreviewDrugZYAdapter() {
        super(R.layout.adapter_recipe_zhong);
    }

    @Override
    public void convert(BaseViewHolder holder, DrugZYBean drugZYBean) {
        // Name and quantity are separated by a space, but quantity and unit are joined directly:
        // name "X", quantity 10 and unit "g" give "X 10g".
        holder.setText(R.id.tv_name_weight, String.format("%s %s%s", drugZYBean.getCommonName(), drugZYBean.getQuantity(), drugZYBean.getUnit()));
        ImageView iv_sign = holder.getView(R.id.iv_sign);
        String signImageUrl = DoctorSignConfig.INSTANCE.getElectronicSignature();
        if (!TextUtils.isEmpty(signImageUrl) && drugZYBean.getDoctorSign()) {
            iv_sign.setVisibility(View.VISIBLE);
            // load the doctor's signature image into the view
            Glide.with(iv_sign).load(signImageUrl).into(iv_sign);
        } else {
            // Hiding explicitly is needed because RecyclerView reuses row views, and a reused row
            // may still be VISIBLE from an earlier item; GONE also frees the space.
            iv_sign.setVisibility(View.GONE);
        }
    }
}
