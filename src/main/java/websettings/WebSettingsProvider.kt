package websettings

import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb

/**
 * The web settings the app's pages are built with (AgentWeb's usual ones).
 */
class WebSettingsProvider private constructor() : AbsAgentWebSettings() {

    override fun bindAgentWebSupport(agentWeb: AgentWeb) {
    }

    companion object {
        @JvmStatic
        fun create(): WebSettingsProvider = WebSettingsProvider()
    }
}
