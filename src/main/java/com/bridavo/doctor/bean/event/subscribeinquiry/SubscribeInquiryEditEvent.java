/*
 * Event-bus event with no payload; listeners react to its type alone.
 */
package com.bridavo.doctor.bean.event.subscribeinquiry;

import com.bridavo.doctor.bean.event.IEventBusEvent;

public final class SubscribeInquiryEditEvent implements IEventBusEvent {
}
