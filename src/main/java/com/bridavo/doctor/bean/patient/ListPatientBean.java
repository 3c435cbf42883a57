/*
 * Wraps a list of PatientInfoBean rows and a name-type string. When it is built without arguments,
 * both are filled with empty defaults, so in that case neither getter returns null.
 */
package com.bridavo.doctor.bean.patient;

import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class ListPatientBean {
    private List<PatientInfoBean> patientInfos;
    private String patientNameType;

    public final List<PatientInfoBean> getPatientInfos() {
        return this.patientInfos;
    }

    public final void setPatientInfos(List<PatientInfoBean> patientInfos) {
        this.patientInfos = patientInfos;
    }

    public final String getPatientNameType() {
        return this.patientNameType;
    }

    public final void setPatientNameType(String patientNameType) {
        this.patientNameType = patientNameType;
    }

    public ListPatientBean(@JsonProperty("patientInfos") List<PatientInfoBean> patientInfos, @JsonProperty("patientNameType") String patientNameType) {
        this.patientInfos = patientInfos;
        this.patientNameType = patientNameType;
    }

    // Uses a default for each argument whose bit is set in mask
    public ListPatientBean(List patientInfos, String patientNameType, int mask, DefaultConstructorMarker marker) {
        // Bit 1 swaps in a new empty ArrayList and bit 2 swaps in "", so mask 1 keeps only the
        // passed name type and mask 3 ignores both arguments.
        this((mask & 1) != 0 ? new ArrayList() : patientInfos, (mask & 2) != 0 ? "" : patientNameType);
    }

    public ListPatientBean() {
        // Mask 3 makes the null arguments irrelevant: the result holds an empty list and an empty
        // string.
        this((List) null, (String) null, 3, (DefaultConstructorMarker) null);
    }
}
