package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.http.BaseViewModel
import app.http.getApiService

class AccountInfoViewModel : BaseViewModel() {

    /**
     * 获取账户信息
     */
    fun getAccountInfo(imUserName: String): LiveData<Any> {
        return apiRequest({ getApiService().getImUserInfo(imUserName) })
    }

    /**
     * Asks the server to remove the given push alias; the result arrives through the returned
     * LiveData.
     */
    fun deleteAlias(alias: String): LiveData<Any> {
        return apiRequest { getApiService().deleteJpushAlias(alias) }
    }

    /**
     * The push alias to bind on this device: emitted once, for the caller to hand to JPush (the
     * server keeps no alias binding of its own).
     */
    fun bindAlias(alias: String?): LiveData<String?> = liveData { emit(alias) }
}
