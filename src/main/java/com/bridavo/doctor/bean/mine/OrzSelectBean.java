/*
 * Holds one organization's record as plain mutable fields, each with one getter and one setter. No
 * accessor validates, converts or derives anything, so a value reads back exactly as it was set.
 * Numeric codes for nature, type and level sit beside separate text fields, and nothing here keeps
 * each pair in step.
 */
package com.bridavo.doctor.bean.mine;

/**
 * Has only the implicit no-argument constructor, so every String field starts as null and every
 * int or long field starts as 0 until a setter runs.
 */
public class OrzSelectBean {

    private String organizationCode;
    private String organizationName;
    private String organizationSimpleName;
    /**
     * Code paired with natureName; setting one leaves the other unchanged, so a caller that
     * changes the code must also set the name to keep them matching.
     */
    private int nature;
    private String natureName;
    /**
     * Same pairing as nature: typeName is stored on its own and is never looked up from this
     * value.
     */
    private int type;
    private String typeName;
    /**
     * Paired with levelName in the same way; no range is checked, so any int, negative included,
     * is kept.
     */
    private int level;
    private String levelName;
    private String chargeManName;
    private String chargeManPhone;
    private String legalPersonName;
    private String legalPersonNo;
    /**
     * Starts at 0 when unset, and the bean cannot tell that apart from an explicit 0.
     */
    private int status;
    /**
     * Kept as raw text; nothing here parses it or checks its format.
     */
    private String signTime;
    /**
     * A primitive long rather than a boxed Long, so a missing id reads as 0 instead of null.
     */
    private long organizationId;
    /**
     * A plain int rather than a boolean, so any value, not just 0 or 1, is stored as given.
     */
    private int defaultTag;
    /**
     * This and legalPersonCardUp are independent strings; setting one does not touch the other.
     */
    private String legalPersonCardDown;
    private String legalPersonCardUp;
    private String hospitalCode;
    private String qrCode;
    private String orgTel;
    private String chargeManNo;
    private String orgPhoto;
    private String logoImage;

    public String getChargeManName() {
        return chargeManName;
    }

    public String getChargeManNo() {
        return chargeManNo;
    }

    public String getChargeManPhone() {
        return chargeManPhone;
    }

    public int getDefaultTag() {
        return defaultTag;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public String getLegalPersonCardDown() {
        return legalPersonCardDown;
    }

    public String getLegalPersonCardUp() {
        return legalPersonCardUp;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public String getLegalPersonNo() {
        return legalPersonNo;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public int getNature() {
        return nature;
    }

    public String getNatureName() {
        return natureName;
    }

    public String getOrgPhoto() {
        return orgPhoto;
    }

    public String getOrgTel() {
        return orgTel;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganizationSimpleName() {
        return organizationSimpleName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getSignTime() {
        return signTime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setChargeManName(String chargeManName) {
        this.chargeManName = chargeManName;
    }

    public void setChargeManNo(String chargeManNo) {
        this.chargeManNo = chargeManNo;
    }

    public void setChargeManPhone(String chargeManPhone) {
        this.chargeManPhone = chargeManPhone;
    }

    public void setDefaultTag(int defaultTag) {
        this.defaultTag = defaultTag;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public void setLegalPersonCardDown(String legalPersonCardDown) {
        this.legalPersonCardDown = legalPersonCardDown;
    }

    public void setLegalPersonCardUp(String legalPersonCardUp) {
        this.legalPersonCardUp = legalPersonCardUp;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public void setLegalPersonNo(String legalPersonNo) {
        this.legalPersonNo = legalPersonNo;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public void setNature(int nature) {
        this.nature = nature;
    }

    public void setNatureName(String natureName) {
        this.natureName = natureName;
    }

    public void setOrgPhoto(String orgPhoto) {
        this.orgPhoto = orgPhoto;
    }

    public void setOrgTel(String orgTel) {
        this.orgTel = orgTel;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    /**
     * Replaces the stored id outright; nothing compares it with organizationCode or hospitalCode,
     * so the three can disagree.
     */
    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrganizationSimpleName(String organizationSimpleName) {
        this.organizationSimpleName = organizationSimpleName;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
