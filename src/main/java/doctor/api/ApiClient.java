package doctor.api;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import common.BaseUrlKt;

/**
 * Holds the legacy Call-style API, built once on first use against the base URL.
 */
public class ApiClient {

    private static ApiService service;

    public static synchronized ApiService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(BaseUrlKt.getBaseUrl())
                    .addConverterFactory(JacksonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
