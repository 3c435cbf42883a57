package doctor.api;

import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.file.CosAuthBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The legacy Call-style API that the older screens enqueue on.
 */
public interface ApiService {

    /**
     * 获取腾讯云存储文件的签名地址
     */
    @GET("sxx/comas/comas/cos/getAuth")
    Call<BaseResponse<CosAuthBean>> getCosAuth(@Query("path") String path);
}
