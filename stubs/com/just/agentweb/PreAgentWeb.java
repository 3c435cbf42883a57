package com.just.agentweb;

/**
 * Stand-in for AgentWeb's PreAgentWeb (not served): the built holder before its first page.
 */
public final class PreAgentWeb {

    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    /** Loads url (nothing for null or empty) and hands back the holder. */
    public AgentWeb go(String url) {
        agentWeb.loadUrl(url);
        return agentWeb;
    }
}
