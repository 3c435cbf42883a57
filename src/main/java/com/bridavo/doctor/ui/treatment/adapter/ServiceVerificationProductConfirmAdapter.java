package com.bridavo.doctor.ui.treatment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.treatment.WriteOffDTO;

/**
 * Confirmation list of the write-offs to submit; each WriteOffDTO row shows its product name and
 * write-off count, and null entries leave the row untouched.
 */
public final class ServiceVerificationProductConfirmAdapter extends BaseQuickAdapter<WriteOffDTO, BaseViewHolder> {


    public ServiceVerificationProductConfirmAdapter() {
        super(R.layout.adapter_service_verification_product_confirm_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WriteOffDTO writeOffDTO) {
        if (writeOffDTO != null) {
            baseViewHolder.setText(R.id.tv_product_name, writeOffDTO.getProductName());
            // Passing a string keeps the count from being read as a string resource id.
            baseViewHolder.setText(R.id.tv_count, String.valueOf(writeOffDTO.getWriteOffNum()));
        }
    }
}
