/*
 * Wraps the follow-up backend calls for a view: each request method forwards the caller's map or
 * builds a small hashMapOf of arguments, then passes a lambda calling getApiService() to the
 * inherited apiRequest and returns the LiveData<Any> it yields. The class keeps no fields of its
 * own, so its methods can be called in any order and share nothing between calls. toTaskMaps is
 * the one method with no network call; it turns task beans and their projects into nested maps
 * numbered by list position.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.getApiService
import com.bridavo.doctor.bean.followup.FollowupTaskBean
import com.bridavo.doctor.bean.followup.FollowupTaskProjectBean

class FollowUpViewModel : BaseViewModel() {

    fun finishFollow(followGroupId: String?): LiveData<Any> {
        return apiRequest {
            getApiService().finishFollow(followGroupId)
        }
    }

    /**
     * 随访计划列表
     */
    fun getPlanList(params: Map<String, Any?>): LiveData<Any> {
        // The caller's params map goes to the service unchanged, so the caller chooses its keys;
        // the same holds for the other Map-taking methods.
        return apiRequest {
            getApiService().listPlans(params)
        }
    }

    fun followCardAdd(careText: String?): LiveData<Any> {
        return apiRequest {
            getApiService().addOptionCare(hashMapOf("careText" to careText))
        }
    }

    fun getFollowTemplateList(page: Int): LiveData<Any> {
        return apiRequest {
            // Templates are requested 10 per page, with the page number used exactly as the caller
            // gives it.
            getApiService().listFollowUpTemplates(hashMapOf("page" to page, "pageSize" to 10))
        }
    }

    /**
     * 随访卡片列表
     */
    fun followCardList(page: Int, keyword: String? = ""): LiveData<Any> {
        return apiRequest {
            // Cards are requested 20 per page. The keyword is sent under "careText", the same key
            // followCardAdd uses for a new card's text.
            getApiService().listFollowCare(hashMapOf("page" to page, "pageSize" to 20, "careText" to keyword))
        }
    }

    /**
     * 删除常用语
     */
    fun followCareDelete(optionalCareId: String?): LiveData<Any> {
        return apiRequest {
            getApiService().deleteOptionCare(hashMapOf("id" to optionalCareId))
        }
    }

    /**
     * 随访确认信息
     */
    fun followConfirmPhoneNo(params: Map<String, Any?>): LiveData<Any> {
        return apiRequest {
            getApiService().confirmFollowPhoneNo(params)
        }
    }

    /**
     * 随访分组
     */
    fun followGetGroup(followId: String?, type: String?): LiveData<Any> {
        return apiRequest {
            getApiService().getFollowGroup(followId, type)
        }
    }

    /**
     * 发起随访
     */
    fun followStart(params: Map<String, Any?>): LiveData<Any> {
        return apiRequest {
            getApiService().startFollowUp(params)
        }
    }

    /**
     * 根据分组获取随访
     */
    fun getOneByGroupId(followId: String?): LiveData<Any> {
        return apiRequest {
            getApiService().getFollowUpByGroupId(followId)
        }
    }

    fun getTemplateDetail(tplId: Int?): LiveData<Any> {
        return apiRequest {
            // The Int template id is sent under the key "planId", just as deleteTemplate sends it.
            getApiService().getFollowUpTemplateDetail(hashMapOf("planId" to tplId))
        }
    }

    fun isNewFollowUp(param: Map<String, Any?>): LiveData<Any> {
        return apiRequest {
            getApiService().checkIsNewFollowUp(param)
        }
    }

    fun sendPlan(param: Map<String, Any?>): LiveData<Any> {
        return apiRequest {
            getApiService().sendFollowUpPlan(param)
        }
    }

    fun updateTemplate(params: Map<String, Any?>): LiveData<Any> {
        return apiRequest {
            getApiService().updateFollowUpTemplate(params)
        }
    }

    fun addTemplate(param: Map<String, Any?>): LiveData<Any> {
        return apiRequest {
            getApiService().addFollowUpTemplate(param)
        }
    }

    /**
     * 实体类转任务列表
     */
    fun toTaskMaps(task: List<FollowupTaskBean>?): List<HashMap<String, Any?>>? {
        // A null task list gives null rather than an empty list, and an empty list gives an empty
        // list.
        return task?.mapIndexed { i, e ->
            return@mapIndexed HashMap<String, Any?>().apply {
                put("taskName", e.taskName)
                put("delayDay", e.delayDay)
                // Sort comes from the list position plus one, so tasks [A, B] get sort 1 and 2,
                // whatever order the beans held before.
                put("sort", i + 1)
                // A null project list is stored as a null "project" value. Project numbering
                // starts again at 1 inside each task, so the first project of the second task also
                // gets sort 1.
                put("project", e.project?.mapIndexed { ii: Int, bean: FollowupTaskProjectBean ->
                    return@mapIndexed HashMap<String, Any?>().apply {
                        put("type", bean.type)
                        put("referenceId", bean.referenceId)
                        put("content", bean.content)
                        put("sort", ii + 1)
                    }
                })
            }

        }
    }


    /**
     * 删除计划模板
     */
    fun deleteTemplate(id: Int?): LiveData<Any> {
        return apiRequest {
            getApiService().deleteFollowUpTemplate(hashMapOf("planId" to id))
        }
    }

    fun getFeedbackList(currentPage: Int): LiveData<Any> {
        return apiRequest {
            // Only the page is sent here, with no pageSize, unlike the template and card lists
            // above.
            getApiService().listPlanFeedbacks(hashMapOf("page" to currentPage))
        }
    }

    fun getArticleDetail(id: String?): LiveData<Any> {
        return apiRequest {
            getApiService().getPlanArticle(hashMapOf("id" to id))
        }
    }

    fun getArticleList(currentPage: Int, keyword: String?): LiveData<Any> {
        return apiRequest {
            // The search keyword is sent under the key "title", next to the page number.
            getApiService().listPlanArticles(hashMapOf("page" to currentPage, "title" to keyword))
        }
    }

    fun getReviewList(currentPage: Int): LiveData<Any> {
        return apiRequest {
            getApiService().listPlanReviews(hashMapOf("page" to currentPage))
        }
    }

    fun getPlanDetail(planId: String?): LiveData<Any> {
        return apiRequest {
            getApiService().getPlanDetail(hashMapOf("planId" to planId))
        }
    }

}
