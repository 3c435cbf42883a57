package com.bridavo.doctor.bean.event;

/**
 * An event posted through EventBus to the screens that set an event handler.
 */
public interface IEventBusEvent {
}
