/*
 * Screen for writing a dated note with up to nine photos about one patient, opened with the
 * patient id and an edit flag. In edit mode it fetches the doctor's existing note for that patient
 * and fills the text, date and image grid from it. Photos are picked from the gallery and
 * uploaded, and their returned URLs are appended to the grid adapter. That adapter is also the
 * source of the image list sent on save. Saving checks that text and date are present, posts one
 * body holding the note fields and the image list, and closes when a response arrives.
 */
package com.bridavo.doctor.ui.patient;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.utils.CustomDefaultItemAnimator;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.recipe.PatientInfo;
import com.bridavo.doctor.widget.adapter.ImageGridAdapter;

import com.bridavo.doctor.bean.file.ImageUploadBean;
import com.bridavo.doctor.widget.BirthdayPickerDialog;
import com.bridavo.doctor.widget.DateFormatUtils;

import app.network.ApiCallback;
import doctor.api.ApiClient;
import app.util.PictureSelectHelper;
import app.util.ImageUploader;
import app.shared.core.util.image.ImageHelper;
import decoration.SpaceItemDecoration;
import app.AppInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddPatientRemarkActivity extends BaseActivity {
    @BindView(R.id.et_remark_type)
    public EditText et_remark_type;
    @BindView(R.id.rv_images)
    public RecyclerView rv_images;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    /**
     * Created on the first call to showTimePicker and reused after that.
     */
    public BirthdayPickerDialog timePicker;
    public long patientId;
    public boolean isEdit;
    public ImageGridAdapter imageAdapter;
    /**
     * Set only by loadRemark, so it stays null for a new note.
     */
    public PatientInfo.PatientRemarkDTOBean remarkBean;

    public static void start(Activity activity, long patientId, boolean isEdit) {
        Intent intent = new Intent(activity, AddPatientRemarkActivity.class);
        intent.putExtra("patient_id", patientId);
        intent.putExtra("is_edit", isEdit);
        activity.startActivity(intent);
    }

    @OnClick({R.id.ll_remark_type, R.id.tv_save, R.id.ll_time})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                saveRemark();
                break;
            case R.id.ll_time:
                showTimePicker();
                break;
        }
    }

    @Override
    public void initData() {
        // The grid is set up before the extras are read, so an edit-mode load always finds an
        // adapter to fill.
        setTitleText("添加备注");
        setupImageList();
        patientId = getIntent().getLongExtra("patient_id", 0);
        isEdit = getIntent().getBooleanExtra("is_edit", false);
        // Only edit mode fetches anything; a new note starts blank.
        if (isEdit) {
            loadRemark();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_patient_remark;
    }

    public final void loadRemark() {
        showLoading();
        // The note is looked up by doctor and patient, not by a note id.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("doctorId", AppInitializer.getDoctorId());
        hashMap.put("patientId", patientId);
        ApiClient.getService().getPatientRemark(hashMap).enqueue(new ApiCallback<PatientInfo.PatientRemarkDTOBean>(this.getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<PatientInfo.PatientRemarkDTOBean> data) {
                dismissDialog();
                if (data == null) {
                    return;
                }
                remarkBean = data.getData();
                showRemark();
            }
        });
    }

    public final void setupImageList() {
        // Three columns; the adapter starts from a null list, which BaseQuickAdapter treats as an
        // empty one.
        rv_images.setLayoutManager(new GridLayoutManager(this, 3));
        rv_images.addItemDecoration(new SpaceItemDecoration(10.0F));
        rv_images.setItemAnimator(new CustomDefaultItemAnimator());
        imageAdapter = new ImageGridAdapter();
        rv_images.setAdapter(imageAdapter);
        imageAdapter.setNewData(null);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> onImageItemClick(adapter, view, position));
    }

    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked cell's data is read as a string: either an image URL or the marker checked
        // below.
        String s = (String) imageAdapter.getData().get(position);
        // "paizhao" marks the add-photo cell
        if ("paizhao".equals(s)) {
            chooseImages();
        } else {
            // The preview gets the grid position together with the adapter's image list.
            PictureSelectHelper.previewImages(position, imageAdapter.getImages());
        }
    }

    /**
     * 选择图片
     */
    public final void chooseImages() {
        // The gallery limit is nine minus the images already in the grid: with four shown, at most
        // five more can be picked.
        PictureSelectHelper.openGalleryWithPermission(9 - imageAdapter.getImageCount(), true, new PictureSelectHelper.PictureSelectCallback() {
            @Override
            public void onResult2(List<String> list) {
                showLoadingDialog(AddPatientRemarkActivity.this, "上传图片...");
                // All picked files are uploaded as one batch; on failure only the dialog closes
                // and nothing is added.
                ImageUploader.uploadImages("member_encrypt", list, new ImageUploader.UploadCallback() {
                    @Override
                    public void onFailure2() {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(List<ImageUploadBean> uploaded) {
                        dismissDialog();
                        // URLs keep the order of the upload results.
                        List<String> data = new ArrayList<>();
                        for (ImageUploadBean bean : uploaded) {
                            data.add(bean.getImgUrl());
                        }
                        // The adapter change goes through runOnUiThread, so it runs on the main
                        // thread whichever thread delivers this callback.
                        runOnUiThread(() -> addImages(data));
                    }
                });
            }
        });
    }

    private void addImages(List<String> data) {
        imageAdapter.addData(data);
    }

    /**
     * Builds the request from the current form and grid, not from remarkBean.
     */
    public final void saveRemark() {
        String type = et_remark_type.getText().toString().trim();
        // The date text is whatever showTimePicker or showRemark last wrote into tv_time.
        String time = tv_time.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showShort("请输入备注详情");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            ToastUtils.showShort("请选择时间");
            return;
        }
        if (remarkBean != null) {
            if (remarkBean.getRemarkDTO() != null) {
                remarkBean.getRemarkDTO().getId();
            }
        }
        showLoading();
        Map<String, Object> remarkDTO = new HashMap<>();
        remarkDTO.put("doctorId", AppInitializer.getDoctorId());
        remarkDTO.put("patientId", patientId);
        remarkDTO.put("remark", type);
        // The picker writes only a day, so a fixed midnight time is appended to the date text.
        remarkDTO.put("remarkTime", time + " 00:00:00");
        // One map per image, each with the single key remarkImage; with no images the list is sent
        // empty rather than left out.
        List<Map<String, String>> imageDTO = new ArrayList<>();
        List<String> images = imageAdapter.getImages();
        if (!images.isEmpty()) {
            for (String url : images) {
                HashMap<String, String> map = new HashMap<>();
                map.put("remarkImage", url);
                imageDTO.add(map);
            }
        }
        // In the body, imageDTO holds the image list and remarkDTO holds the note fields.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("imageDTO", imageDTO);
        hashMap.put("remarkDTO", remarkDTO);
        ApiClient.getService().savePatientRemark(hashMap).enqueue(new ApiCallback<Object>(this.getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<Object> data) {
                dismissDialog();
                if (data == null) {
                    return;
                }
                finish();
            }
        });
    }

    /**
     * Does nothing when no note came back or the note has no remark part.
     */
    public final void showRemark() {
        if (remarkBean != null) {
            if (remarkBean.getRemarkDTO() != null) {
                PatientInfo.RemarkDTO remarkDTO = remarkBean.getRemarkDTO();
                tv_time.setText(remarkDTO.getRemarkTime());
                et_remark_type.setText(remarkDTO.getRemark());
                List<PatientInfo.PatientRemarkDTOBean.RemarkImageDTOListBean> imageDTO = remarkBean.getImageDTO();
                ArrayList<String> arrayList = new ArrayList<>();
                for (PatientInfo.PatientRemarkDTOBean.RemarkImageDTOListBean dto : imageDTO) {
                    new ImageHelper().load(dto.getRemarkImage());
                    arrayList.add(dto.getRemarkImage());
                }
                // Replaces the grid contents with the saved URLs, in the order the response lists
                // them.
                imageAdapter.setNewData(arrayList);
            }
        }
    }

    /**
     * 显示时间日期选择器
     */
    public final void showTimePicker() {
        long selectTime;
        String time = tv_time.getText().toString().trim();
        // An empty field starts the picker at the current moment; otherwise it starts at the day
        // parsed from the field.
        if (time.isEmpty()) {
            selectTime = System.currentTimeMillis();
        } else {
            selectTime = DateFormatUtils.parseMillisPattern(time, false);
        }
        if (timePicker == null) {
            long maxTime = DateFormatUtils.parseMillisPattern("2050-05-01", false);
            // The listener formats the chosen millis as day-only text and writes it into tv_time,
            // which saveRemark reads.
            timePicker = new BirthdayPickerDialog(this,
                    new Function1<Long, Unit>() {
                        @Override
                        public Unit invoke(Long select) {
                            String time = DateFormatUtils.formatMillisPattern(select, false);
                            tv_time.setText(time);
                            return Unit.INSTANCE;
                        }
                    }, 1L, maxTime);
            // Hour and time display are turned off, so only a date is chosen, matching the
            // midnight suffix added in saveRemark.
            timePicker.setShowHour(false);
            timePicker.setShowTime(false);
            timePicker.setLoop(false);
        }
        // Runs on every call, so a reused picker is set again from the current field value.
        timePicker.setSelectedDate(selectTime);
    }

}
