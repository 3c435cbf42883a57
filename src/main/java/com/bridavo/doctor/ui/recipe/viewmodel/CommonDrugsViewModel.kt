/*
 * ViewModel for the common-drugs screens. Most methods build a parameter map inside a lambda and
 * hand the API call to apiRequest, returning the LiveData it yields for the caller to observe.
 * Deletion is the exception: it runs through httpLaunch and reports its outcome on the shared
 * resultData.
 */
package com.bridavo.doctor.ui.recipe.viewmodel

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.LiveData2
import app.http.getApiService
import app.http.httpLaunch

/**
 * 常用药 ViewModel
 */
class CommonDrugsViewModel : BaseViewModel() {

    /**
     * Created on first access. Only commonDrugsDelete writes to it, so observers receive either
     * null or a list position.
     */
    private val resultData by lazy { LiveData2<Any>() }

    fun getResultLiveData(): LiveData2<Any> {
        return resultData
    }

    fun commonDrugsList(map: HashMap<String, Any?>): LiveData<Any> =
        apiRequest({ getApiService().listCommonDrugs(map) })

    fun commonDrugsAdd(map: HashMap<String, Any>): LiveData<Any> =
        apiRequest({ getApiService().addCommonDrug(map) })

    /**
     * The position is never sent to the server. It is echoed back when the callback's value is
     * non-null: deleting row 3 posts 3, while a null response posts null.
     */
    fun commonDrugsDelete(drugId: String?, position: Int) {
        httpLaunch({ getApiService().deleteCommonDrug(drugId) }, {
            if (it == null) {
                getResultLiveData().update(null)
            } else {
                getResultLiveData().update(position)
            }
        })
    }

    /**
     * This is the only request here that sets emitWholeResponse.
     */
    fun isRepeat(pharmacopoeiaId: String?): LiveData<Any> =
        apiRequest({
            val map = hashMapOf(
                "pharmacopoeiaId" to pharmacopoeiaId
            )
            getApiService().checkCommonDrugRepeat(map)
        }, emitWholeResponse = true)

    fun searchShowCY(
        keyword: String?
    ): LiveData<Any> =
        apiRequest({
            val map = hashMapOf(
                "keyword" to keyword,
            )
            getApiService().searchShowCy(map)
        })

    fun adjustType(
        drugId: String?,
        typeIds: Array<Int>
    ): LiveData<Any> =
        apiRequest({
            val map = hashMapOf<String, Any?>()
            map["drugId"] = drugId
            map["typeIds"] = typeIds
            getApiService().adjustCommonDrugType(map)
        })


    fun listTypes(typeName: String? = ""): LiveData<Any> =
        apiRequest({
            val map = hashMapOf(
                "typeName" to typeName
            )
            getApiService().listCommonDrugTypes(map)
        })


    fun editType(
        typeName: String,
        id: String? = null
    ): LiveData<Any> =
        apiRequest({
            val map = hashMapOf<String, Any?>()
            map["typeName"] = typeName
            // With a null id the map holds typeName alone, so the request carries an id only when
            // the caller supplies one.
            if (id != null) {
                map["id"] = id
            }
            getApiService().editCommonDrugType(map)
        })

    fun deleteType(
        id: Int?
    ): LiveData<Any> =
        apiRequest({
            val map = hashMapOf(
                "id" to id
            )
            getApiService().deleteCommonDrugType(map)
        })
}
