package com.bridavo.doctor.bean.event.main;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 首页滚动状态 (the main page scrolled; state is the scroll state or offset).
 */
public final class MainScrollStateEvent implements IEventBusEvent {
    private int state;

    public MainScrollStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
