/*
 * Builds request maps for common-phrase titles and contents and hands each API call to apiRequest.
 * Listing and adding tag the request with a role type taken from OrgHelper.isAssistant(). The
 * three write calls pass emitWholeResponse = true, and the read calls do not.
 */
package app.viewmodel2

import app.http.BaseViewModel
import app.http.getApiService
import app.organization.OrgHelper

class CommonPhrasesViewModel : BaseViewModel() {

    fun getCommonPhrasesTitles() = apiRequest({ getApiService().listCommonPhrasesTitles() })

    fun getPhrasesContents(page: Int, titleId: String?) = run {
        // Page size is fixed at 20, so page 2 asks for items 21–40; type is "assistant" or
        // "doctor" depending on the current role.
        val map = hashMapOf<String, Any?>(
                "page" to page,
                "pageSize" to 20,
                "titleId" to titleId,
                "type" to if (OrgHelper.isAssistant()) "assistant" else "doctor"
        )
        apiRequest({
            getApiService().listCommonPhrasesContent(map)
        })
    }

    fun phrasesContentAdd(content: String, titleId: String?) = run {
        // The titleId may be null and is still sent under its key.
        val map = hashMapOf<String, Any?>(
                "content" to content,
                "titleId" to titleId,
                "type" to if (OrgHelper.isAssistant()) "assistant" else "doctor"
        )
        apiRequest({
            getApiService().addCommonPhrase(map)
        }, emitWholeResponse = true)
    }


    fun phrasesContentUpdate(content: String, id: String) = run {
        // No type key is sent here, unlike listing and adding.
        val map = hashMapOf<String, Any?>(
                "content" to content,
                "id" to id
        )
        apiRequest({
            getApiService().updateCommonPhrase(map)
        }, emitWholeResponse = true)
    }

    fun phrasesContentDel(id: String?) =
            apiRequest({
                // The nullable id is passed straight to the API without a null check.
                getApiService().deleteCommonPhrase(id)
            }, emitWholeResponse = true)
}
