/*
 * Maps one patient row from JSON, and ignoreUnknown makes it skip any key it has no property for.
 * The public fields are matched by their own names and start as empty strings, except label, which
 * starts null. The private fields are reached through getters and setters and start as null, 0 or
 * false. Each patient's tags arrive as a list of the nested TagsBean.
 */
package com.bridavo.doctor.bean.patient;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Describe : 我的患者
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyPatientBean {

    /**
     * These public fields are read and written directly without accessors, and the "" defaults
     * mean a missing key leaves an empty string rather than null.
     */
    public String userName = "";
    public String userPhone = "";
    public String sourceName = "";
    public String source = "";
    public String createtime = "";
    public String label;


    private String diseaseName;
    private String patientName;
    private long patientId;
    private String remark;
    private int count;//订单条数


    private String patientPhone;//手机号
    private String lastTime;//最近就诊时间
    private String ageText;//年龄
    private String sexText;//性别
    private List<TagsBean> tags;//标签s

    /**
     * Through the isSelect/setSelect pair this flag is the bean property "select", not "isSelect",
     * so a JSON key named isSelect would be treated as unknown and ignored.
     */
    private boolean isSelect;

    private int focusTag;

    /**
     * Needed because declaring the label constructor removes Java's implicit no-argument one, and
     * field-by-field filling starts from this empty form.
     */
    public MyPatientBean() {
    }

    public String getAgeText() {
        return ageText;
    }

    public int getCount() {
        return count;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public int getFocusTag() {
        return focusTag;
    }

    public String getLastTime() {
        return lastTime;
    }

    public long getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public String getRemark() {
        return remark;
    }

    public String getSexText() {
        return sexText;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAgeText(String ageText) {
        this.ageText = ageText;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public void setFocusTag(int focusTag) {
        this.focusTag = focusTag;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSexText(String sexText) {
        this.sexText = sexText;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    /**
     * Sets only label; every other field keeps its initial value.
     */
    public MyPatientBean(String label) {
        this.label = label;
    }

    /**
     * Static, so it can be created without an outer MyPatientBean; it declares no constructor, so
     * the default one is used.
     */
    public static class TagsBean {

        private long id;
        private long patientId;
        private long tagId;
        private String tagName;

        public long getId() {
            return id;
        }

        public long getPatientId() {
            return patientId;
        }

        public long getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPatientId(long patientId) {
            this.patientId = patientId;
        }

        public void setTagId(long tagId) {
            this.tagId = tagId;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
