package com.bridavo.doctor;

/**
 * The infoType codes of the information lists: -1 lists every type, 1 典型医案, 3 学习园地 (the
 * values StudyFragment and ArticleListFragment use); 2 权威期刊.
 */
public enum RealTimeType {
    ALL(-1),
    CLASSIC_CASE(1),
    QUAN_WEN_QI_KAN(2),
    STUDY_PLEASE(3);

    public int value;

    RealTimeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
