package com.bridavo.doctor.ui.mine.fragment;

/**
 * The status tabs of the fast-recipe records: ALL (-1) asks for every record; REFUND (2) is also
 * the payStatus and sheetStatus of a refunded sheet.
 */
public enum FastRecipeStatus {
    ALL(-1),
    END(1),
    REFUND(2);

    public int code;

    FastRecipeStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
