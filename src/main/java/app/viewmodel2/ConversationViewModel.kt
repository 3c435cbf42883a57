/*
 * Fetches the doctor's IM group list and exposes it as LiveData, ordered by GroupOrderComparator,
 * with each unread count replaced by the value ChatGroupJoiner reports. Message deletion goes
 * through apiRequest from BaseViewModel.
 */
package app.viewmodel2

import androidx.lifecycle.liveData
import app.http.BaseViewModel
import app.http.getApiService
import app.http.requestHttp
import app.util.ChatGroupJoiner
import com.bridavo.doctor.bean.msg.ConversationListBean
import kotlinx.coroutines.Dispatchers

class ConversationViewModel : BaseViewModel() {

    /**
     * Runs on the IO dispatcher and emits one value: null if the result, its data or its list is
     * null, otherwise the sorted list.
     */
    fun getImGroupList() = liveData(Dispatchers.IO) {
        val tmpList =
            requestHttp({ getApiService().listDoctorImGroups(HashMap<String, Any>()) })?.data?.list
        if (null == tmpList) {
            emit(null)
            return@liveData
        }
        val list = tmpList.sortedWith(GroupOrderComparator())
        val filteredList = list.map {
            // Overwrites the server's unRead in place, so the emitted list holds the same objects.
            it.unRead = ChatGroupJoiner.getUnreadCount(it.realGroupId).toLong().toString()
            it
        }
        emit(filteredList)
    }

    /**
     * Newest message first; the administrator conversation always comes first.
     */
    private class GroupOrderComparator : java.util.Comparator<ConversationListBean>{
        override fun compare(p0: ConversationListBean, p1: ConversationListBean): Int {
            // The arguments are swapped, which gives descending order: p0 at 5 and p1 at 9 yields
            // compareValues(9, 5) = 1, so p0 sorts after.
            val first = if (p1.groupId == "administrator") {
                Long.MAX_VALUE
            } else {
                p1.msgTime
            }

            val second = if (p0.groupId == "administrator") {
                Long.MAX_VALUE
            } else {
                p0.msgTime
            }

            return compareValues(first, second)
        }

    }

    fun delImMsg(conversationId: String?) = apiRequest({
        getApiService().deleteImMessage(hashMapOf("conversationID" to conversationId))
    })
}
