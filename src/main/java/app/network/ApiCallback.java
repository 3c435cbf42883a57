/*
 * Retrofit callback base that unwraps a BaseResponse envelope and routes every finished call to
 * onSuccess or to the failure path, unless the bound lifecycle is destroyed. onResponse turns each
 * of three cases into a Throwable and passes it to onFailure: a non-2xx reply, a null body, or a
 * body whose isSuccess is false. onFailure reports the error to CrashReport, calls
 * onSuccess(null), logs the error and lets showError choose a toast or the update screen.
 * Subclasses implement onSuccess and may override shouldSkipError to silence the generic toasts.
 */
package app.network;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.http.ApiException;
import com.bridavo.doctor.ui.main.AppUpdateActivity;

import app.util.ToastHelper;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T> implements Callback<BaseResponse<T>> {

    /** 生命周期已销毁后不再处理回调 */
    public boolean destroyed;

    /**
     * A null lifecycle leaves destroyed false and registers nothing, so results are always
     * delivered. An already DESTROYED lifecycle gets no observer, because no further ON_DESTROY
     * event would arrive.
     */
    public ApiCallback(Lifecycle lifecycle) {
        if (lifecycle == null) return;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            destroyed = true;
        } else {
            lifecycle.addObserver((LifecycleEventObserver) this::onLifecycleEvent);
        }
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroyed = true;
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable throwable) {
        // onSuccess is invoked with null before the error is shown, so every onSuccess
        // implementation must accept a null body.
        if (destroyed) return;
        CrashReport.postCatchedException(throwable);
        onSuccess(null);
        LogUtils.e("请求失败", throwable.getMessage());
        showError(throwable);
    }

    public final void showError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException e = (ApiException) throwable;
            // Statuses 1005, 1001 and 93851 and the msg comparison are acted on regardless of
            // shouldSkipError. Only the fallback toast of e.msg can be suppressed.
            if (e.status == 1005 || "TOKEN过期".equals(e.msg)) {
                ToastHelper.showToast("登录已失效，请重新登录");
            } else if (e.status == 1001) {
                ToastHelper.showToast("您的账号已在其他设备登录");
            } else if (e.status == 93851) {
                LogUtils.e("MUST_UPDATE", e.data);
                AppUpdateActivity.start(ActivityUtils.getTopActivity(), e.updateBean, false);
            } else if (!shouldSkipError(throwable)) {
                ToastUtils.showShort(e.msg);
            }
        } else if (!shouldSkipError(throwable)) {
            if (throwable instanceof IOException) {
                String message = ((IOException) throwable).getMessage();
                // A null IOException message maps to the empty string, which matches no case and
                // falls to the default toast. Switching on the null itself would throw
                // NullPointerException.
                switch (message == null ? "" : message) {
                    case "timeout":
                        ToastUtils.showShort("网络请求超时,请稍后重试");
                        break;
                    case "NetworkBroken":
                        ToastUtils.showShort("网络已断开,请检查网络设置");
                        break;
                    default:
                        ToastUtils.showShort("加载失败,请重试");
                        break;
                }
            } else {
                ToastUtils.showShort(throwable.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        if (destroyed) return;
        // isSuccessful covers HTTP 200 to 299. The envelope's own isSuccess is then checked, and
        // its error code, message, data and update payload travel inside the ApiException that
        // showError reads.
        if (response.isSuccessful()) {
            BaseResponse<T> body = response.body();
            if (body == null) {
                onFailure(call, new Throwable("返回数据格式有误"));
            } else {
                if (!body.isSuccess()) {
                    onFailure(call, new ApiException(
                            body.getErrorCode(),
                            body.getErrorMsg(),
                            body.getData(),
                            body.getUpdate()
                    ));
                } else {
                    onSuccess(body);
                }
            }
        } else {
            onFailure(call, new Throwable(String.format("HTTP %s %s", response.code(), response.message())));
        }
    }

    public boolean shouldSkipError(Throwable throwable) {
        return false;
    }

    abstract public void onSuccess(BaseResponse<T> body);
}
