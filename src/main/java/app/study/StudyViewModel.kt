/*
 * Builds parameter maps for study-content requests (hot topics, information lists, search, videos
 * and video collections), sends them through apiService and exposes each result as LiveData. Some
 * methods return BaseViewModel's apiRequest LiveData directly. The others run in a liveData block
 * on Dispatchers.IO, call requestHttp, adjust each item's infoType and emit the data. The platform
 * value and type string depend on AppConfig.isYsbApp().
 */
package app.study

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.bridavo.doctor.bean.information.InformationListBean
import app.config.AppConfig
import app.AppInitializer
import app.http.BaseViewModel
import app.http.apiService
import app.http.requestHttp
import kotlinx.coroutines.Dispatchers
import app.organization.PageResult

class StudyViewModel : BaseViewModel() {

    //知识资料热点列表
    fun getHotTopicList(hotName: String = "", page: Int = 1, pageSize: Int = 4): LiveData<Any> {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["pageSize"] = pageSize
        map["hotName"] = hotName
        // The app check gives platform 2 with type "ysbApp", and otherwise platform 1 with type
        // "App".
        map["platform"] = if (AppConfig.isYsbApp()) 2 else 1
        map["type"] = if (AppConfig.isYsbApp()) "ysbApp" else "App"
        return apiRequest({ apiService.getHotTopicList(map) })
    }

    fun getInformationList(infoType: Int, infoName: String = "", page: Int = 1, pageSize: Int = 2) =
        liveData(Dispatchers.IO) {
            val map = HashMap<String, Any>()
            map["page"] = page
            map["pageSize"] = pageSize
            map["infoName"] = infoName
            map["infoType"] = infoType
            // The organization id is read each time the request is built, so it follows the
            // current value from AppInitializer.
            map["organizationId"] = AppInitializer.organizationId()
            map["toppingStatus"] = 1
            map["platform"] = if (AppConfig.isYsbApp()) 2 else 1
            map["type"] = if (AppConfig.isYsbApp()) "ysbApp" else "App"
            val result = requestHttp({ apiService.listInformation(map) })
            // Plain let rather than ?.let means emit still runs when result or data is null, so
            // observers receive null in that case.
            result?.data.let {
                // -1 means "all types"; such items are shown as type 0
                it?.list?.filterNotNull()?.forEach { bean -> bean.infoType = if (infoType == -1) 0 else infoType }
                emit(it)
            }
        }

    //咨询搜索
    fun infoSearch(keywords: String) = liveData(Dispatchers.IO) {
        val map = HashMap<String, Any>()
        map["keywords"] = keywords
        map["organizationId"] = AppInitializer.organizationId()
        val result = requestHttp({
            // The app check picks between the two search endpoints; both receive the same keywords
            // and organizationId map.
            if (AppConfig.isYsbApp()) {
                apiService.searchInformation(map)
            } else {
                apiService.searchInformationForApp(map)
            }
        })
        result?.data.let { list ->
            list?.forEach {
                // Only results whose typeClass is "video" are set to infoType 20, the value the
                // video methods below use; other results keep the server's infoType.
                if (it.typeClass == "video") {
                    it.infoType = 20
                }
            }
            emit(list)
        }
    }

    fun videoCollectionList(page: Int) = liveData(Dispatchers.IO) {
        val map = HashMap<String, Any>()
        map["page"] = page
        // Page size is fixed at 10 here, unlike the other list methods, which take it as a
        // parameter.
        map["pageSize"] = 10
        val result = requestHttp({ apiService.listMyVideoCollections(map) })
        result?.data.let {
            it?.list?.filterNotNull()?.forEach { bean -> bean.infoType = 20 }
            emit(it)
        }
    }

    /**
     * 获取视频详情
     * id 视频Id
     */
    fun videoDetail(id: String?): LiveData<Any> {
        // A null id is passed in the map unchanged.
        return apiRequest({ apiService.getVideoDetails(hashMapOf("id" to id)) })
    }

    /**
     * 收藏视频
     * videoId 视频Id
     */
    fun videoIsCollection(videoId: String?, isCollection: Int): LiveData<Any> {
        return apiRequest({
            apiService.checkVideoCollection(
                hashMapOf(
                    "videoId" to videoId,
                    "isCollection" to isCollection
                )
            )
        })
    }

    //视频列表
    fun videoList(title: String = "", page: Int = 1, pageSize: Int = 5) = liveData(Dispatchers.IO) {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["title"] = title
        map["pageSize"] = pageSize
        map["platform"] = if (AppConfig.isYsbApp()) 2 else 1
        val result = requestHttp({ apiService.listVideos(map) })
        result?.data.let {
            // Sets infoType to 20 on each non-null item in place before the whole page object is
            // emitted.
            it?.list?.filterNotNull()?.map { bean -> bean.infoType = 20 }
            emit(it)
        }
    }
}
