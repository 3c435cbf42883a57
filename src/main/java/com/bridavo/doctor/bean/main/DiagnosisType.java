/*
 * Maps diagnosis types to and from their string codes and localized display names. Lookups in
 * either direction test IMG_TXT, then AUDIO, and treat anything else as VIDEO, including null or
 * unknown input. getName(DiagnosisType) delegates to getName(String) through the constant's code.
 */
package com.bridavo.doctor.bean.main;

import com.bridavo.doctor.R;

import app.AppInitializer;

public enum DiagnosisType {
    IMG_TXT("1"),
    AUDIO("2"),
    VIDEO("3");
    
    public String code;

    DiagnosisType(String code) {
        this.code = code;
    }

    public static DiagnosisType getByCode(String code) {
        // getByCode("3"), getByCode("9") and getByCode(null) all return VIDEO, because equals on a
        // non-null code is false for any other value, including null.
        DiagnosisType diagnosisType = IMG_TXT;
        if (diagnosisType.getCode().equals(code)) {
            return diagnosisType;
        }
        DiagnosisType diagnosisType2 = AUDIO;
        return diagnosisType2.getCode().equals(code) ? diagnosisType2 : VIDEO;
    }

    public static DiagnosisType getByName(String name) {
        // Names are compared against the string resources looked up on each call, so whether a
        // name matches depends on the resources in effect at that moment.
        String string = AppInitializer.c().getString(R.string.diagnosis_type_img);
        String string2 = AppInitializer.c().getString(R.string.diagnosis_type_audio);
        if (string.equals(name)) {
            return IMG_TXT;
        }
        return string2.equals(name) ? AUDIO : VIDEO;
    }

    public static String getName(DiagnosisType diagnosisType) {
        // A null diagnosisType throws NullPointerException here.
        return getName(diagnosisType.getCode());
    }

    public String getCode() {
        return this.code;
    }

    public static String getName(String code) {
        try {
            if (IMG_TXT.getCode().equals(code)) {
                return AppInitializer.c().getString(R.string.diagnosis_type_img);
            }
            if (AUDIO.getCode().equals(code)) {
                return AppInitializer.c().getString(R.string.diagnosis_type_audio);
            }
            return AppInitializer.c().getString(R.string.diagnosis_type_video);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return code;
        }
    }
}
