/*
 * Network helpers shared by the HTTP layer. createMapper builds a lenient Jackson ObjectMapper,
 * which GsonUtils also reuses. buildHeaders copies an outgoing OkHttp request into a builder that
 * adds these headers: the login token, client and device identification, a fresh request id and
 * timestamp, and the URL-encoded organization code. The askAppointmentOrderNo header depends on
 * EventTracker's in-memory token and is withheld for the paths in ADDRESS_PATHS.
 */
package app.network;

import android.os.Build;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import com.blankj.utilcode.util.NetworkUtils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import app.config.AppConfig;
import app.util.EventTracker;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * 网络请求相关的辅助类
 *
 */
public final class RequestHelper {
    public static final RequestHelper INSTANCE = new RequestHelper();

    /**
     * 创建 ObjectMapper
     *
     * @return ObjectMapper
     */
    public static final ObjectMapper createMapper() {
        ObjectMapper mapper = new ObjectMapper();
        // Unknown JSON fields are ignored, and a single value may fill a List or array field. An
        // empty [] is accepted where an object is expected and is read as null.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
        mapper.configure(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT, true);
        mapper.enable(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT);
        return mapper;
    }

    public final String getDeviceInfo() {
        try {
            // Produces a string such as "BRAND-MODEL,RELEASE,NETWORK". Any exception, for example
            // from the network type lookup, yields an empty string, so dtype is sent empty instead
            // of buildHeaders throwing.
            String network = NetworkUtils.getNetworkType().name();
            StringCompanionObject companion = StringCompanionObject.INSTANCE;
            String format = String.format("%s-%s,%s,%s", Arrays.copyOf(new Object[]{
                    Build.BRAND, Build.MODEL, Build.VERSION.RELEASE, network
            }, 4));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            return format;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public final Request.Builder buildHeaders(Request request) throws UnsupportedEncodingException {
        Intrinsics.checkNotNullParameter(request, "request");
        HttpUrl url = request.url();
        String encodedPath = url.encodedPath();
        Request.Builder builder = request.newBuilder();
        // header replaces any token header already on the request, while the later addHeader calls
        // append. If the incoming request already carries those names, it ends up with duplicate
        // values.
        String ifEmpty = AppConfig.getToken();
        if (ifEmpty.length() == 0) {
            ifEmpty = "";
        }
        Intrinsics.checkNotNullExpressionValue(ifEmpty, "token.ifEmpty { \"\" }");
        builder.header("token", ifEmpty);
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("ctype", "android");
        // utype is "assistant" only when the contains check on "mdas/MediaDomainMS" passes and the
        // stored assistant flag is true. Otherwise it is "doctor".
        builder.addHeader("utype", encodedPath.contains("mdas/MediaDomainMS") && EventTracker.INSTANCE.isAssistant() ? "assistant" : "doctor");
        builder.addHeader("appName", "xyy");
        builder.addHeader("dtype", getDeviceInfo());
        builder.addHeader("vtype", "1");
        String token = EventTracker.INSTANCE.getToken();
        // Sent only when EventTracker's token is non-null, isBlank(token) is false, and the path is
        // not one of ADDRESS_PATHS.
        if (token != null && !StringsKt.isBlank(token) && !RequestHelper.INSTANCE.isAddressPath(encodedPath)) {
            builder.addHeader("askAppointmentOrderNo", token);
        }
        builder.addHeader("version", "6.7.0");
        builder.addHeader("backendVersion", "20260909");
        // requestId and Timestamp are regenerated on each call, so a request rebuilt through this
        // method gets new values.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        builder.addHeader("requestId", uuid);
        builder.addHeader("Timestamp", String.valueOf(System.currentTimeMillis()));
        // URL-encoding keeps non-ASCII organization codes acceptable to OkHttp, which rejects
        // non-ASCII header values. UTF-8 is always available on the JVM and Android.
        String encode = URLEncoder.encode(AppConfig.getOrgCode(), "UTF-8");
        Intrinsics.checkNotNullExpressionValue(encode, "encode(AppConfig.getOrgCode(), \"UTF-8\")");
        builder.addHeader("orgCode", encode);
        return builder;
    }

    /**
     * 地址相关接口不添加 askAppointmentOrderNo header
     */
    public final boolean isAddressPath(String encodedPath) {
        // Uses an exact string match against the encoded path, so a trailing slash or a different
        // prefix makes a path miss the list.
        return ADDRESS_PATHS.contains(encodedPath);
    }

    public static final List<String> ADDRESS_PATHS = CollectionsKt.listOf(new String[]{
        "/sxx/uas/UserBasicMS/doctor/shippingAddressManage/list",
        "/sxx/uas/UserBasicMS/doctor/shippingAddressManage/getDefault",
        "/sxx/uas/UserBasicMS/doctor/shippingAddressManage/add",
        "/sxx/uas/UserBasicMS/doctor/shippingAddressManage/edit",
        "/sxx/uas/UserBasicMS/doctor/shippingAddressManage/delete",
        "/sxx/uas/UserBasicMS/doctor/shippingAddressManage/setDefault"
    });
}
