/*
 * Keeps the home state in one lazily created LiveData2. requestHomeOrderData fetches getHomeState
 * and writes the response data into it.
 */
package app.viewmodel

import app.http.BaseViewModel
import app.http.LiveData2
import app.http.apiService
import app.http.httpLaunch
import com.bridavo.doctor.bean.ask.HomeStateBean

class HomeDataViewModel:BaseViewModel() {

    // 创建一个用于存储 HomeStateBean 数据的 LiveData 对象
    private val homeStateLiveData: LiveData2<HomeStateBean> by lazy {
        LiveData2()
    }


    // 返回 Home 数据的 LiveData
    fun getHomeStateData(): LiveData2<HomeStateBean> {
        return this.homeStateLiveData
    }


    fun requestHomeOrderData() {
        httpLaunch(
            { apiService.getHomeState() },
            {
                // A null response still calls update, with null.
                getHomeStateData().update(it?.data)
            }
        )
    }

}
