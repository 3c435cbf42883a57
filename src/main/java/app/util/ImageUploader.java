/*
 * Uploads local images with two requests each. It asks the API for an upload URL for the scene and
 * file suffix, sends the file bytes to that URL, and reports the address from getReturnUrl.
 * uploadImages starts one such upload per path at once and collects the outcomes into shared lists
 * under a lock. When every path has reported, it calls notifyResult a single time with the failed
 * paths and the uploaded beans. The early checks fail synchronously on the caller's thread, and
 * later outcomes arrive through Retrofit callbacks.
 */
package app.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fasterxml.jackson.databind.exc.MismatchedInputException;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.file.CosUploadUrlBean;
import com.bridavo.doctor.bean.file.ImageUploadBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import doctor.api.ApiClient;
import app.network.ApiCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageUploader {

    public interface SingleUploadCallback {
        void onSuccess(String imageUrl);

        void onFailure3();
    }
    public interface UploadCallback {
        /**
         * 所有任务完成后的回调
         *
         * @param uploadedList 成功上传的图片列表
         */
        void onSuccess(List<ImageUploadBean> uploadedList);

        /**
         * 上传失败的文件
         */
        default void onFailedFiles(List<String> failedFiles) {
        }

        void onFailure2();
    }

    public static void uploadSingleImage(String scene, String imageUrl, SingleUploadCallback callback) {
        // Both early checks call onFailure3 before any request is made, then show a toast.
        if (TextUtils.isEmpty(imageUrl)) {
            callback.onFailure3();
            ToastUtils.showShort("文件不存在");
            return;
        }
        File file = new File(imageUrl);
        if (!FileUtils.isFileExists(file)) {
            callback.onFailure3();
            ToastUtils.showShort("文件不存在");
            return;
        }

        String fileName = file.getName();
        String fileSuffix = "png";
        try {
            // For "a.jpg", substring gives ".jpg" and the regex "." in replaceFirst removes its
            // first character, leaving "jpg"; a name without a dot makes substring throw, so the
            // suffix stays "png".
            fileSuffix = fileName.substring(fileName.lastIndexOf(".")).replaceFirst(".", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        HashMap<String, Object> uploadParam = new HashMap<>();
        uploadParam.put("scene", scene);
        uploadParam.put("suffix", fileSuffix);

        ApiClient.getApiService().getCosUploadUrl(uploadParam).enqueue(new ApiCallback<CosUploadUrlBean>(null) {
            @Override
            public void onSuccess(BaseResponse<CosUploadUrlBean> response) {
                // A null response is reported as a failure and nothing is uploaded.
                if (response == null) {
                    callback.onFailure3();
                    return;
                }
                CosUploadUrlBean cosUploadUrl = response.getData();
                // The body carries the raw file bytes labelled multipart/form-data, not a
                // multipart envelope.
                RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                ApiClient.getUploadService(0L).uploadFile(cosUploadUrl.getUrl(), requestBody).enqueue(new Callback<Object>() {
                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // 响应体解析失败时仍视为上传成功
                        if (t instanceof MismatchedInputException) {
                            callback.onSuccess(cosUploadUrl.getReturnUrl());
                        } else {
                            // Any other error counts as a failure, and its message is shown as a
                            // toast.
                            callback.onFailure3();
                            ToastUtils.showShort(t.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // Only a successful status reports success.
                        if (response.isSuccessful()) {
                            callback.onSuccess(cosUploadUrl.getReturnUrl());
                        } else {
                            callback.onFailure3();
                        }
                    }
                });
            }
        });
    }


    public static void uploadImages(String scene, List<String> imagePaths, UploadCallback callback) {
        // A null or empty list fails at once, without any upload.
        if (imagePaths == null || imagePaths.isEmpty()) {
            ToastUtils.showShort("文件不存在");
            callback.onFailure2();
            return;
        }

        /*
         * 图片上传
         */
        final Object lock = new Object();
        final List<ImageUploadBean> uploadedBeans = new ArrayList<>();
        final List<String> failedFiles = new ArrayList<>();
        // A one-element array lets the anonymous callbacks set the flag; it marks that the final
        // result was already delivered.
        final boolean[] hasFailed = {false}; // 标记是否已回调
        // total is fixed here, and completion is counted against it.
        final int total = imagePaths.size();

        for (int i = 0; i < imagePaths.size(); i++) {
            String imageUrl = imagePaths.get(i);
            ImageUploader.uploadSingleImage(scene, imageUrl, new SingleUploadCallback() {
                @Override
                public void onSuccess(String returnUrl) {
                    boolean isDone = false;
                    synchronized (lock) {
                        if (hasFailed[0]) return; // 已回调，跳过

                        ImageUploadBean uploadBean = new ImageUploadBean();
                        uploadBean.setSourceFile(imageUrl);
                        uploadBean.setImgUrl(returnUrl);
                        uploadedBeans.add(uploadBean);
                        // Done when successes plus failures reach total: with three paths, two
                        // uploads and one failure finish on the third report, whatever order they
                        // arrive in.
                        isDone = (uploadedBeans.size() + failedFiles.size()) == total;
                        if (isDone) {
                            // Setting the flag makes any later report return early, so
                            // notifyResult runs only once.
                            hasFailed[0] = true;
                        }
                    }
                    // 回调放到同步块外
                    if (isDone) {
                        // Once the flag is set no callback adds to the lists, so reading them
                        // outside the lock sees their final contents.
                        notifyResult(callback, failedFiles, uploadedBeans);
                    }
                }

                @Override
                public void onFailure3() {
                    boolean isDone = false;
                    synchronized (lock) {
                        if (hasFailed[0]) return; // 已回调，跳过
                        failedFiles.add(imageUrl);
                        isDone = (uploadedBeans.size() + failedFiles.size()) == total;
                        if (isDone) {
                            hasFailed[0] = true;
                        }
                    }
                    // 回调放到同步块外
                    if (isDone) {
                        notifyResult(callback, failedFiles, uploadedBeans);
                    }
                }
            });
        }
    }

    public static void notifyResult(UploadCallback callback, List<String> failedFiles, List<ImageUploadBean> uploadedBeans) {
        // onFailedFiles runs only when something failed, and before onSuccess; onSuccess always
        // runs, with an empty list if every upload failed, and both receive copies of the lists.
        if (!failedFiles.isEmpty()) {
            callback.onFailedFiles(new ArrayList<>(failedFiles));
        }
        callback.onSuccess(new ArrayList<>(uploadedBeans));
    }
}
