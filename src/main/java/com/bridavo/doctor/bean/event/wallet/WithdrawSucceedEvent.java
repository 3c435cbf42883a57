/*
 * Event-bus event with no payload; listeners react to its type alone.
 */
package com.bridavo.doctor.bean.event.wallet;

import com.bridavo.doctor.bean.event.IEventBusEvent;

public final class WithdrawSucceedEvent implements IEventBusEvent {
}
