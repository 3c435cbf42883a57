package com.bridavo.doctor.bean.event.phrase;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 常用语已变更 (the common phrases changed).
 */
public final class CommonPhraseChangeEvent implements IEventBusEvent {
    public CommonPhraseChangeEvent() {
    }
}
