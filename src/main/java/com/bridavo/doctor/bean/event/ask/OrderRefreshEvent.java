package com.bridavo.doctor.bean.event.ask;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * ================================================
 * 描述：订单刷新事件
 * <p>
 * ================================================
 */
public final class OrderRefreshEvent implements IEventBusEvent {

}
