/*
 * Wraps assistant-related API calls for the doctor app. Each action method starts a request
 * through httpLaunch, and its callback pushes the response, or its data, into a matching LiveData2
 * field that observers read. The fields are created lazily, on first access. The conversation list
 * works differently: it returns a new LiveData on the IO dispatcher and fetches with requestHttp.
 * It then sorts the groups with ImGroupComparator and sets each group's unread count from
 * ChatGroupJoiner before emitting.
 */
package com.bridavo.doctor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.http.BaseViewModel
import app.http.LiveData2
import app.http.apiService
import app.http.httpLaunch
import app.http.requestHttp
import app.organization.PageResult
import app.util.ChatGroupJoiner
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.assistant.AssistantBean
import com.bridavo.doctor.bean.assistant.AssistantNoticeBindBean
import com.bridavo.doctor.bean.msg.ConversationListBean
import kotlinx.coroutines.Dispatchers

class AssistantsViewModel : BaseViewModel() {

    fun assistantBind(assistantCode: String?) {
        //绑定助理
        httpLaunch({
            apiService.bindAssistant(assistantCode)
        }, {
            // A null response gives a null value, so observers of bindLiveData must handle null.
            bindLiveData.value = it?.data
        })
    }

    fun assistantConfirmBind(assistantCode: String?) {
        //确认绑定助理
        httpLaunch({
            apiService.confirmAssistantBind(assistantCode)
        }, {
            confirmBindLive.value = it?.data
        })
    }

    fun assistantGetBind() {
        //获取绑定的助手消息
        httpLaunch({
            apiService.getAssistantBind()
        }, {
            getBindLive.value = it?.data
        })
    }


    /**
     * Each call builds a separate LiveData whose block fetches when that instance becomes active,
     * so callers should observe the returned value rather than a field.
     */
    fun assistantImGroupList(map: HashMap<String, Any?>?): LiveData<List<ConversationListBean>?> = liveData(Dispatchers.IO) {
        val assistantImGroups = this@AssistantsViewModel.requestHttp {
            apiService.listAssistantImGroups(map)
        }

        val data = assistantImGroups?.data?.list
        // A missing response, data or list all lead to one null emission, so null means a failed
        // or empty load.
        if (data == null) {
            emit(null)
            return@liveData
        }

        // Sorting happens first. The apply call then changes each bean in place, setting unRead to
        // the count for its realGroupId as a string.
        emit(data.sortedWith(ImGroupComparator()).map { imGroup ->
            imGroup.apply { unRead = ChatGroupJoiner.getUnreadCount(realGroupId).toString() }
        })
    }



    fun assistantList(map: HashMap<String, Any?>) {
        //助理列表
        httpLaunch({
            apiService.listAssistants(map)
        }, {
            // Unlike the other callbacks, this one publishes the whole response, not just its
            // data.
            assistantListLive.value = it

        })
    }


    fun assistantNoticeBind() {
        // 通知绑定助理
        httpLaunch({
            apiService.getAssistantNoticeBind()
        }, {
            noticeBindLive.value = it?.data
        })
    }


    fun assistantRefuseBind(assistantCode: String?) {
        //拒绝助理
        httpLaunch({
            apiService.refuseAssistantBind(assistantCode)
        }, {
            refuseBindLive.value = it?.data
        })
    }

    fun assistantUnbind(assistantCode: String?) {
        // 解绑助理
        httpLaunch({
            apiService.unbindAssistant(assistantCode)
        }, {
            unbindLive.value = it?.data
        })
    }

    //绑定助理
    val bindLiveData by lazy { LiveData2<Any>() }

    //确认绑定助理
    val confirmBindLive by lazy { LiveData2<Any>() }
    //获取绑定助理
    val getBindLive by lazy { LiveData2<AssistantBean>() }
    //助理列表
    val assistantListLive by lazy { LiveData2<BaseResponse<List<AssistantBean>>>() }
    //通知绑定助手
    val noticeBindLive by lazy { LiveData2<AssistantNoticeBindBean>() }

    //拒绝助理
    val refuseBindLive by lazy { LiveData2<Any>() }
    //解绑助理
    val unbindLive by lazy { LiveData2<Any>() }
    //助理会话分页列表
    val imGroupListLive by lazy { LiveData2<PageResult<ConversationListBean>>() }


    private class ImGroupComparator : Comparator<ConversationListBean> {
        override fun compare(o1: ConversationListBean, o2: ConversationListBean): Int {
            // 管理员会话置顶，其余按消息时间倒序
            val a = if (o1.groupId == "administrator") Long.MAX_VALUE else o1.msgTime
            val b = if (o2.groupId == "administrator") Long.MAX_VALUE else o2.msgTime
            // Swapping the arguments gives descending order. Two administrator groups compare
            // equal, and the stable sortedWith keeps their original order.
            return compareValues(b, a)
        }
    }

}
