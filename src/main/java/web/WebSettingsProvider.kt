package web

import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb

/**
 * The web settings the app's AgentWeb pages are built with (AgentWeb's usual ones).
 */
class WebSettingsProvider private constructor() : AbsAgentWebSettings() {

    override fun bindAgentWebSupport(agentWeb: AgentWeb?) = Unit

    companion object {
        @JvmStatic
        fun getInstance(): WebSettingsProvider = WebSettingsProvider()

        @JvmStatic
        fun create(): WebSettingsProvider = getInstance()
    }
}
