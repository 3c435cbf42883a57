/*
 * Turns an object-storage URL into a signed URL. It takes the object path after the storage host
 * marker and asks the backend for auth through ApiClient. The result always goes back through
 * CosSignCallback. The callback gets the original URL when the input is empty, has no host marker,
 * or the reply's bucket does not match. A process-wide singleton also holds a simple path-to-URL
 * map.
 */
package app.util;

import android.text.TextUtils;

import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.file.CosAuthBean;

import java.util.HashMap;
import java.util.Objects;

import doctor.api.ApiClient;
import app.network.ApiCallback;

/**
 * cos签名util
 */
public class CosSignHelper {

    /**
     * Not synchronized; a plain HashMap keyed by object path.
     */
    public HashMap<String, String> cache = new HashMap<>();

    public static CosSignHelper getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        public static final CosSignHelper instance = new CosSignHelper();

        public static CosSignHelper getInstance() {
            return CosSignHelper.Holder.instance;
        }
    }

    /**
     * 获取signUrl
     *
     * @param url      原oss url
     * @param callBack 回调
     */
    public static void resolveCosUrl(String url, CosSignCallback callBack) {
        // The callback is the only output channel, so a null callback fails at once instead of
        // when the response arrives.
        Objects.requireNonNull(callBack, "OnCosSignCallBack must not null");
        if (TextUtils.isEmpty(url)) {
            callBack.onResult(url);
            return;
        }
        // Everything after the first host marker is the path plus any query. For example, a URL
        // ending in /img/a.png?x=1 after the host gives the path /img/a.png.
        String[] split = url.split("myqcloud.com");
        if (split.length < 2) {
            callBack.onResult(url);
            return;
        }
        String[] split1 = split[1].split("\\?");

        String path = split1[0];

        String finalUrl = url;
        ApiClient.getService().getCosAuth(path).enqueue(new ApiCallback<CosAuthBean>(null) {

            @Override
            public void onSuccess(BaseResponse<CosAuthBean> data) {
                try {
                    CosAuthBean cosAuthBean = data.getData();
                    // The signed URL is used only when the original URL names the same bucket as
                    // the reply. A null body or field throws and falls back to the original URL.
                    if (finalUrl.contains(cosAuthBean.getBucketName())) {
                        callBack.onResult(data.getData().getUrl());
                    } else {
                        callBack.onResult(finalUrl);
                    }
                } catch (Exception e) {
                    callBack.onResult(finalUrl);
                }
            }
        });

    }

    public interface CosSignCallback {
        void onResult(String cosUrl);
    }

    public String getCachedValue(String path) {
        return cache.get(path);
    }

    public void putCachedValue(String path, String signUrl) {
        cache.put(path, signUrl);
    }
}
