/*
 * Loads banner lists for one banner location in two ways. fetchBanners returns a new LiveData from
 * apiRequest for each call. requestBannerList sends the same request through httpLaunch and pushes
 * the result into the single shared LiveData2 returned by getBannerData. Both send platform fixed
 * at 1, the organization id from AppInitializer and the given location.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import app.AppInitializer
import app.http.BaseViewModel
import app.http.LiveData2
import app.http.apiService
import app.http.httpLaunch
import com.bridavo.doctor.bean.main.BannerBean

class BannerViewModel:BaseViewModel() {
    // 创建一个用于存储 Banner 数据的 LiveData 对象
    private val bannerLiveData: LiveData2<List<BannerBean>> by lazy {
        LiveData2()
    }


    fun fetchBanners( bannerLocation: Int): LiveData<Any> {
        val params = HashMap<String, Any>() // 创建请求参数的 Map

        params["platform"] = 1
        params["organizationId"] = AppInitializer.getOrganizationId()
        params["bannerLocation"] = bannerLocation

        return apiRequest(
            block = { apiService.listBanners(params) } // 定义 API 请求
        )
    }


    fun requestBannerList(bannerLocation: Int) {
        val params = HashMap<String, Any?>()
        params["platform"] = 1
        params["organizationId"] = AppInitializer.getOrganizationId()
        params["bannerLocation"] = bannerLocation
        httpLaunch(
            { apiService.listBanners(params) },
            {
                // If the response is null, update still runs and receives null.
                getBannerData().update(it?.data)
            }
        )
    }

    // 返回 Banner 数据的 LiveData
    fun getBannerData(): LiveData2<List<BannerBean>>{
        return this.bannerLiveData
    }

}
