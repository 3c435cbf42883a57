package com.bridavo.doctor.bean.event.recipe;

/**
 * What happened to a common drug type: added, edited or deleted.
 */
public enum CommonDrugTypeEvent {
    ADD,
    EDIT,
    DELETE
}
