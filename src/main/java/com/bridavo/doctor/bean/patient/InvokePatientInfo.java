/*
 * Holds a patient list together with a name-type string, each bound by its annotation to the JSON
 * key of the same name; both fields stay null until they are set or read from JSON.
 */
package com.bridavo.doctor.bean.patient;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 我的患者
 */
public class InvokePatientInfo {

    @JsonProperty("patientInfos")
    private List<MyPatientBean> patientInfos;
    @JsonProperty("patientNameType")
    private String patientNameType;

    public List<MyPatientBean> getPatientInfos() {
        return patientInfos;
    }

    public String getPatientNameType() {
        return patientNameType;
    }

    public void setPatientInfos(List<MyPatientBean> patientInfos) {
        this.patientInfos = patientInfos;
    }

    public void setPatientNameType(String patientNameType) {
        this.patientNameType = patientNameType;
    }
}
