/*
 * Issues the cloud-group HTTP requests for the doctor app's rooms and publishes each outcome to
 * its own lazily created LiveData2 field, which the UI observes. Most methods build a HashMap of
 * request parameters and pass a request block and a completion callback to httpLaunch; the
 * callback pushes either the response data or a value derived from the call's arguments.
 * loadCloudGroups runs its requests one after another on the IO dispatcher: it gets the fold
 * count, then the two full lists merged by getJoinedAndBossGroups, then the first page of unjoined
 * rooms. It combines them into one CloudGroupsInitDataBean and posts it on the main thread. Two
 * methods post change events on the default EventBus instead of issuing requests.
 */
package com.bridavo.doctor.viewmodel

import androidx.lifecycle.viewModelScope

import app.http.BaseViewModel
import app.http.LiveData2
import app.http.httpLaunch
import app.http.requestHttp

import app.organization.PageResult

import com.bridavo.doctor.bean.cloudgroup.ClinicListBean
import com.bridavo.doctor.bean.cloudgroup.CloudGroupsInitDataBean
import com.bridavo.doctor.bean.cloudgroup.GroupDetailBean
import com.bridavo.doctor.bean.cloudgroup.GroupSetTopBean
import com.bridavo.doctor.bean.cloudgroup.MemberListBean
import com.bridavo.doctor.bean.cloudgroup.PlatformDoctorInfoBean
import com.bridavo.doctor.bean.event.cloudgroup.CloudConversationRefreshEvent
import com.bridavo.doctor.bean.event.cloudgroup.RoomInfoChangeEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class CloudRoomViewModel : BaseViewModel() {
    /**
     * Filled only by loadCloudGroups, with the merged and sorted room lists.
     */
    val cloudGroupsInitResult by lazy {
        LiveData2<CloudGroupsInitDataBean>()
    }
    val clinicListResult by lazy {
        LiveData2<PageResult<ClinicListBean>>()
    }

    // 修改房间
    val groupInfoUpdateResult by lazy {
        LiveData2<String>()
    }

    /**
     * After a non-null response this holds the ClinicListBean passed to applyToJoinGroup, or true
     * when none was passed; otherwise it holds null.
     */
    val joinGroupResult by lazy {
        LiveData2<Any>()
    }

    // 退出房间
    val quitGroupResult by lazy {
        LiveData2<Any>()
    }
    // 解散房间
    val dissolveGroupResult by lazy {
        LiveData2<Any>()
    }
    // 提交房间信息
    val postGroupDataResult by lazy {
        LiveData2<Any>()
    }
    // 房间成员信息
    val joinedMemberListResult by lazy {
        LiveData2<PageResult<MemberListBean>>()
    }
    // 房间成员信息
    val unJoinedMemberListResult by lazy {
        LiveData2<PageResult<MemberListBean>>()
    }
    // 房成员角色
    val memberRoleResult by lazy {
        LiveData2<Any>()
    }
    // 群成员移出房间
    val memberRemoveResult by lazy {
        LiveData2<Any>()
    }
    // 群成员新增
    val memberAddResult by lazy {
        LiveData2<Any>()
    }
    // 群成员删除
    val memberDeleteResult by lazy {
        LiveData2<Any>()
    }
    // 邀请群成员
    val memberInviteResult by lazy {
        LiveData2<Any>()
    }
    // 群成员待审批列表
    val groupMemberListResult by lazy {
        LiveData2<PageResult<MemberListBean>>()
    }
    // 群验证
    val verifyTypeResult by lazy {
        // Holds the verify type that was sent, echoed back after a non-null response, or null
        // after a null response.
        LiveData2<Int?>()
    }

    // 群置顶
    val groupTopResult by lazy {
        LiveData2<Any>()
    }

    val roomMapResult by lazy {
        LiveData2<Any>()
    }

    // 群详情
    val groupDetailResult by lazy {
        LiveData2<GroupDetailBean>()
    }

    val platformDoctorListResult by lazy {
        LiveData2<PageResult<PlatformDoctorInfoBean>>()
    }

    /**
     * Requests pages of 20 under the key "page", where the other methods use "pageNo"; searchText
     * is sent only when non-null.
     */
    fun searchPlatformDoctors(pageNo: Int, searchText: String?) {
        val paramsMap = HashMap<String, Any>().apply {
            this["page"] = pageNo
            this["pageSize"] = 20
            searchText?.let { this["searchText"] = it }
        }
        httpLaunch({
            GetAllPlatformDoctorInfo(paramsMap)()
        }, {
            platformDoctorListResult.update(it?.data)
        })
    }

    /**
     * Suspends through two sequential requests and returns the rooms split into a pinned list and
     * a normal list, each ordered by lastMsgTime with the newest first.
     */
    suspend fun getJoinedAndBossGroups(): CloudGroupsInitDataBean {
        val paramsMap = HashMap<String, Any>().apply {
            this["pageNo"] = 1
            // A page size of Int.MAX_VALUE asks for every row in one page, so no paging loop is
            // needed.
            this["pageSize"] = Int.MAX_VALUE
        }
        val fetchSetGroups = HashMap<String, Any>().apply {
            this["pageNo"] = 1
            this["pageSize"] = Int.MAX_VALUE
            this["isInto"] = 3
        }
        val mTopData = requestHttp {
            GetBossTopList(paramsMap)()
        }
        val mSetData = requestHttp {
            GetJoinedGroupList(fetchSetGroups)()
        }
        // A null response or a null list becomes an empty list, so the loop below simply adds
        // nothing.
        val mTopRoomList =
            mTopData?.data?.list ?: ArrayList<ClinicListBean>()
        val mSetRoomList = mutableListOf<ClinicListBean>()
        val mNormalRoomList = mutableListOf<ClinicListBean>()

        // 置顶或系统置顶的群放入置顶列表
        mSetData?.data?.list?.forEach {
            // A room goes to the pinned list when either its own isTop or its systemIsTop equals
            // 2, the same value setGroupTop sends for pinning.
            if (it.isTop == 2 || it.systemIsTop == 2) {
                mSetRoomList.add(it)
            } else {
                mNormalRoomList.add(it)
            }
        }

        val mTopNormalRoomList = mutableListOf<ClinicListBean>()

        // Boss-top entries with isInto 3 join the pinned list before sorting, so they are ordered
        // with it; all other boss-top entries are held back to be added later.
        mTopRoomList.forEach {
            if (it.isInto != 3) {
                mTopNormalRoomList.add(it)
            } else {
                mSetRoomList.add(it)
            }
        }

        // 排序后倒序
        mSetRoomList.sortBy { it.lastMsgTime }
        // An ascending sort followed by a reverse gives newest first: lastMsgTime values 5, 9 and
        // 7 become 9, 7, 5.
        mSetRoomList.reverse()
        // The held-back boss-top entries go after the sorted pinned rooms and keep the order the
        // server returned.
        mSetRoomList.addAll(mTopNormalRoomList)
        mNormalRoomList.sortBy { it.lastMsgTime }
        mNormalRoomList.reverse()
        return CloudGroupsInitDataBean(
            mSetRoomList = mSetRoomList,
            mJoinedRoomList = mNormalRoomList,
        )
    }


    /**
     * A non-null response counts as success, and the observer then receives the requested
     * verifyType rather than a value read from the response.
     */
    fun updateVerifyType(groupId: String?, verifyType: Int) {
        httpLaunch(
            block = {
                GroupSetVerifyType(
                        HashMap<String, Any?>().apply {
                            this["groupId"] = groupId
                            this["verifyType"] = verifyType
                        })()
            }, onComplete = {
                if (it != null) {
                    verifyTypeResult.update(verifyType)
                } else {
                    verifyTypeResult.update(null)
                }
            })
    }

    fun fetchClinicList(
        pageNo: Int,
        fetchJoined: Int? = null,
        extName: String? = "",
    ) {
        val params = HashMap<String, Any>().apply {
            this["pageNo"] = pageNo
            this["pageSize"] = 20
            // Any non-null fetchJoined sends isInto 1, whatever its value; passing 0 still sends
            // 1.
            fetchJoined?.let { this["isInto"] = 1 }
            // Blank names, including the default "", are left out of the request.
            extName?.takeIf { it.isNotBlank() }?.let { this["extName"] = it }
        }
        httpLaunch({
            LoadCloudGroupList(params)()
        }, {
            clinicListResult.update(it?.data)
        })
    }

    fun loadCloudGroups() {
        // 启动异步执行任务
        viewModelScope.launch(Dispatchers.IO) {
            val queryParams = HashMap<String, Any>().apply {
                this["pageNo"] = 1
                this["pageSize"] = 20
                this["isInto"] = 1
            }
            val mFoldNumResponse = requestHttp {
                fetchGroupFoldNum()
            }
            val cloudGroupsBean = getJoinedAndBossGroups()
            val unJoinListResponse = requestHttp {
                fetchUnJoinList(queryParams)
            }
            // Only the first page of 20 unjoined rooms is fetched here.
            val unJoinedList = unJoinListResponse?.data
            // 未返回折叠数量时默认为 3
            cloudGroupsBean.foldNum = mFoldNumResponse?.data?.foldNum ?: 3
            cloudGroupsBean.unJoinedList = unJoinedList?.list
            // For example, total 35 with a page of 20 gives false, and total 12 with 12 rows gives
            // true; when the response is null, both sides are null and the flag is true.
            cloudGroupsBean.loadComplete = unJoinedList?.total == unJoinedList?.list?.size
            // The update is switched to the main thread before it is posted.
            withContext(Dispatchers.Main) {
                cloudGroupsInitResult.update(cloudGroupsBean)
            }

        }

    }

    /**
     * Posts a new event instance each time and does no request work of its own.
     */
    fun sendConversationRefreshEvent() {
        EventBus.getDefault().post(CloudConversationRefreshEvent())
    }

    fun sendRoomInfoChangeEvent() {
        EventBus.getDefault().post(RoomInfoChangeEvent())
    }

    /**
     * On a non-null response the observer receives the role argument; the data argument is passed
     * to the request unchanged.
     */
    fun updateMemberRole(data: Any?, role: Int) {
        httpLaunch(
            block = {
                setGroupAgree(
                        data,
                    )
            }, onComplete = {
                if (it != null) {
                    memberRoleResult.update(role)
                } else {
                    memberRoleResult.update(null)
                }
            })
    }

    fun postGroupData(map: HashMap<String, Any?>) {
        httpLaunch(
            block = {
                setGroupInfo(map)
            }, onComplete = {
                postGroupDataResult.update(it?.data)
            })
    }

    /**
     * The Boolean is encoded as 2 for pinned and 1 for unpinned, the same codes that
     * getJoinedAndBossGroups checks.
     */
    fun setGroupTop(groupId: String?, isTop: Boolean) {
        httpLaunch(
            block = {
                setGroupTop(
                        HashMap<String, Any?>().apply {
                            this["groupId"] = groupId
                            this["isTop"] = if (isTop) 2 else 1
                        },
                    )
            }, onComplete = {
                if (it != null && it.data != null) {
                    // The observer receives the group id and the new top code, built from the
                    // arguments and not from the response.
                    groupTopResult.update(GroupSetTopBean(groupId, if (isTop) 2 else 1))
                } else
                    groupTopResult.update(it?.data)
            }
        )
    }

    fun applyToJoinGroup(groupId: String?, applyRemark: String? = null, bean: ClinicListBean? = null) {
        httpLaunch({
            ApplyJoinGroup(HashMap<String, Any?>().apply {
                this["groupId"] = groupId
                // The remark is left out when null.
                applyRemark?.let { this["applyRemark"] = it }
            })()
        }, {
            if (it != null) {
                joinGroupResult.update(bean ?: true)
            } else {
                joinGroupResult.update(null)
            }
        })
    }

    fun postRoomMap(map: HashMap<String, Any>) {
        httpLaunch({
            AttentionMsgSend(map)()
        }, {
            roomMapResult.update(it?.data)
        })
    }

    /**
     * Loads a page of 20 members into groupMemberListResult; a null pageNo is still put in the map
     * as a null value.
     */
    fun loadGroupMembers(groupId: String?, pageNo: Int?) {
        httpLaunch({
            CloudGroupApplyMemberList(HashMap<String, Any?>().apply {
                this["groupId"] = groupId
                this["pageNo"] = pageNo
                this["pageSize"] = 20
            })()
        }, {
            groupMemberListResult.update(it?.data)
        })
    }

    fun addGroupMembers(groupId: String?, memberList: List<Any?>?) {
        httpLaunch({
            CloudGroupCancelManager(HashMap<String, Any?>().apply {
                this["groupId"] = groupId
                this["memberList"] = memberList
            })()
        }, {
            memberAddResult.update(it?.data)
        })
    }

    fun loadGroupDetail(groupId: String?) {
        httpLaunch({
            CloudGroupDetail(groupId)()
        }, {
            groupDetailResult.update(it?.data)
        })
    }

    fun dissolveGroup(groupId: String?) {
        httpLaunch({
            CloudGroupDismiss(HashMap<String, Any?>().apply {
                this["groupId"] = groupId
            })()
        }, {
            dissolveGroupResult.update(it?.data)
        })
    }

    fun quitGroup(groupId: String?) {
        httpLaunch({
            checkGroupExits(HashMap<String, Any?>().apply {
                this["groupId"] = groupId
            })
        }, {
            quitGroupResult.update(it?.data)
        })
    }

    fun inviteMembers(groupId: String?, memberList: MutableList<Any>?, applyRemark: String? = "") {
        httpLaunch({
            joinGroup(
                HashMap<String, Any?>().apply {
                    this["groupId"] = groupId
                    this["memberList"] = memberList
                    // The default "" is still sent; only an explicit null leaves the remark out.
                    applyRemark?.let { this["applyRemark"] = it }
                })
        }, {
            memberInviteResult.update(it?.data)
        })
    }

    /**
     * Unlike fetchClinicList, only a null extName is left out here; a blank one is sent as it is.
     */
    fun loadUnJoinedMembers(groupId: String?, pageNo: Int, extName: String? = null) {
        val mapParams = HashMap<String, Any?>().apply {
            this["groupId"] = groupId
            this["pageNo"] = pageNo
            this["pageSize"] = 20
            extName?.let {
                this["extName"] = it
            }
        }
        httpLaunch({
            fetchManageList(mapParams)
        }, {
            unJoinedMemberListResult.update(it?.data)
        })
    }

    /**
     * Builds the same parameters as loadUnJoinedMembers but calls a different request and posts to
     * joinedMemberListResult.
     */
    fun loadJoinedMembers(groupId: String?, pageNo: Int, extName: String? = null) {
        val mapParams = HashMap<String, Any?>().apply {
            this["groupId"] = groupId
            this["pageNo"] = pageNo
            this["pageSize"] = 20
            extName?.let {
                this["extName"] = it
            }
        }
        httpLaunch({
            fetchMemberList(mapParams)
        }, {
            joinedMemberListResult.update(it?.data)
        })
    }

    /**
     * The caller's list is put into the map itself, not a copy of it.
     */
    fun deleteGroupMembers(groupId: String?, memberList: MutableList<Any>?) {
        val paramsMap = HashMap<String, Any?>().apply {
            this["groupId"] = groupId
            this["memberList"] = memberList
        }
        httpLaunch({
            cloudGroupRemoveMembers(paramsMap)
        }, {
            memberDeleteResult.update(it?.data)
        })
    }

    fun removeGroupMembers(groupId: String?, memberList: MutableList<String>?) {
        val paramsMap = HashMap<String, Any?>().apply {
            this["groupId"] = groupId
            this["memberList"] = memberList
        }
        httpLaunch({
            cloudGroupSetManage(paramsMap)
        }, {
            memberRemoveResult.update(it?.data)
        })
    }

    /**
     * Both keys are put even when their values are null, because the map allows null values; no
     * groupId is included.
     */
    fun updateGroupInfo(name: String?, introduction: String?) {
        val mParams = HashMap<String, Any?>().apply {
            this["name"] = name
            this["introduction"] = introduction
        }
        httpLaunch({
            createGroup(mParams)
        }, {
            groupInfoUpdateResult.update(it?.data)
        })
    }
}
