/*
 * Pairs a chosen project with the name of the plan task it was picked for; the task is identified
 * only by that name, not by an id.
 */
package com.bridavo.doctor.bean.event.follow;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.followup.FollowupTaskProjectBean;

/**
 * 任务添加项目 (a project chosen for a plan task).
 */
public final class FollowTaskAddProjectEvent implements IEventBusEvent {
    /**
     * With only a name to go by, two tasks that share a name cannot be told apart from this event.
     */
    private String taskName;
    private FollowupTaskProjectBean projectBean;

    public FollowTaskAddProjectEvent(String taskName, FollowupTaskProjectBean projectBean) {
        this.taskName = taskName;
        this.projectBean = projectBean;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public FollowupTaskProjectBean getProjectBean() {
        return projectBean;
    }

    public void setProjectBean(FollowupTaskProjectBean projectBean) {
        this.projectBean = projectBean;
    }
}
