package doctor.api;

import app.http.ServiceFactory;
import common.BaseUrlKt;

/**
 * Holds the legacy Call-style API and the other small clients, each built once on first use
 * through ServiceFactory against the base URL (calls with a whole URL ignore it).
 */
public class ApiClient {

    private static ApiService service;
    private static MapApi mapApi;
    private static WebhookApi webhookApi;

    private static <T> T create(Class<T> api, long timeout) {
        return ServiceFactory.Companion.getInstance().createService(api, BaseUrlKt.getBaseUrl(), timeout);
    }

    public static synchronized ApiService getService() {
        if (service == null) {
            service = create(ApiService.class, 120);
        }
        return service;
    }

    /**
     * The same service as getService(), for the screens that ask for it by these names.
     */
    public static ApiService getApi() {
        return getService();
    }

    public static ApiService getApiService() {
        return getService();
    }

    public static ApiService service() {
        return getService();
    }

    /**
     * The file upload client; timeout is in seconds, 0 for none (large files).
     */
    public static UploadService getUploadService(long timeout) {
        return create(UploadService.class, timeout);
    }

    public static synchronized MapApi getMapApi() {
        if (mapApi == null) {
            mapApi = create(MapApi.class, 120);
        }
        return mapApi;
    }

    public static synchronized WebhookApi getWebhookApi() {
        if (webhookApi == null) {
            webhookApi = create(WebhookApi.class, 120);
        }
        return webhookApi;
    }
}
