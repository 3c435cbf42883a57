package web

import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb

/**
 * The settings the app's web pages are built with: AgentWeb's usual ones (JavaScript, DOM storage,
 * file access).
 */
class WebSettingsProvider : AbsAgentWebSettings() {

    override fun bindAgentWebSupport(agentWeb: AgentWeb?) {
    }

    companion object {
        @JvmStatic
        fun create(): WebSettingsProvider = WebSettingsProvider()

        @JvmStatic
        fun getInstance(): WebSettingsProvider = create()
    }
}
