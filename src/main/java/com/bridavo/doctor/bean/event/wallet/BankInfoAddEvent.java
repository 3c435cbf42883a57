package com.bridavo.doctor.bean.event.wallet;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 银行卡已添加 (a bank card was added).
 */
public final class BankInfoAddEvent implements IEventBusEvent {
    public BankInfoAddEvent() {
    }
}
