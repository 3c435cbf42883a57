/*
 * Holds one patient's full record: identity and contact strings, age and birthday, location, a
 * focus flag, a remark with its images, and tags. The nested types form a tree:
 * PatientRemarkDTOBean bundles a list of RemarkImageDTOListBean with a RemarkDTO, and RemarkDTO is
 * declared directly inside PatientInfo rather than inside the remark bean. Only TagDtoSBean
 * implements Parcelable, so tag entries can be written to and rebuilt from an Android Parcel while
 * the rest of the record cannot. Numeric fields left unset read as 0 and object fields as null.
 */
package com.bridavo.doctor.bean.recipe;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PatientInfo {

    /**
     * Age and birthday are stored independently and nothing here derives one from the other, so
     * they can disagree if only one is set.
     */
    private int age;
    private String birthday;
    private String city;
    private String diseaseName;
    private int focusTag;
    private String idCardNo;
    /**
     * patientId and userId are separate longs, and an absent value reads as 0.
     */
    private long patientId;
    private String patientName;
    private String patientPhone;
    /**
     * Null unless set, so callers reaching the remark or images through it must check for null
     * first.
     */
    private PatientRemarkDTOBean patientRemarkAndImageDTO;
    private String province;
    private String remark;
    private int remarkTag;
    private String sexText;
    /**
     * Each element is a TagDtoSBean, whose Parcelable support lets a tag be passed through a
     * Parcel on its own even though PatientInfo itself is not Parcelable.
     */
    private List<TagDtoSBean> tagDtoS;
    private long userId;

    public int getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public int getFocusTag() {
        return focusTag;
    }

    public String getIdCardNo() {
        return idCardNo;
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

    public PatientRemarkDTOBean getPatientRemarkAndImageDTO() {
        return patientRemarkAndImageDTO;
    }

    public String getProvince() {
        return province;
    }

    public String getRemark() {
        return remark;
    }

    public int getRemarkTag() {
        return remarkTag;
    }

    public String getSexText() {
        return sexText;
    }

    public List<TagDtoSBean> getTagDtoS() {
        return tagDtoS;
    }

    public long getUserId() {
        return userId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public void setFocusTag(int focusTag) {
        this.focusTag = focusTag;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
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

    public void setPatientRemarkAndImageDTO(PatientRemarkDTOBean patientRemarkAndImageDTO) {
        this.patientRemarkAndImageDTO = patientRemarkAndImageDTO;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarkTag(int remarkTag) {
        this.remarkTag = remarkTag;
    }

    public void setSexText(String sexText) {
        this.sexText = sexText;
    }

    public void setTagDtoS(List<TagDtoSBean> tagDtoS) {
        this.tagDtoS = tagDtoS;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Carries the same id, patientId, tagId and tagName as MyPatientBean.TagsBean, adds doctorId,
     * and can travel through a Parcel.
     */
    public static class TagDtoSBean  implements Parcelable {

        private long doctorId;
        private long id;
        private long patientId;
        private long tagId;
        private String tagName;

        /**
         * Built empty and filled field by field when read from an answer's JSON.
         */
        public TagDtoSBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them, four longs and then the
         * name; changing either order without the other shifts values into the wrong fields.
         */
        public TagDtoSBean(Parcel in) {
            doctorId = in.readLong();
            id = in.readLong();
            patientId = in.readLong();
            tagId = in.readLong();
            tagName = in.readString();
        }

        /**
         * The Parcelable contract looks up this public static final field by the name CREATOR.
         * createFromParcel delegates to the Parcel constructor, and newArray only allocates an
         * array of null slots, so size 3 gives three nulls.
         */
        public static final Creator<TagDtoSBean> CREATOR = new Creator<TagDtoSBean>() {
            @Override
            public TagDtoSBean createFromParcel(Parcel in) {
                return new TagDtoSBean(in);
            }

            @Override
            public TagDtoSBean[] newArray(int size) {
                return new TagDtoSBean[size];
            }
        };

        public long getDoctorId() {
            return doctorId;
        }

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

        public void setDoctorId(long doctorId) {
            this.doctorId = doctorId;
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

        @Override
        public int describeContents() {
            // Zero declares that the written data holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is doctorId, id, patientId, tagId, tagName, and it must match the
            // Parcel constructor; a null tagName is written and read back as null by writeString
            // and readString.
            dest.writeLong(doctorId);
            dest.writeLong(id);
            dest.writeLong(patientId);
            dest.writeLong(tagId);
            dest.writeString(tagName);
        }
    }

    /**
     * Groups a remark's image list with the remark itself; both stay null until set.
     */
    public static class PatientRemarkDTOBean {

        private List<RemarkImageDTOListBean> imageDTO;
        /**
         * This type resolves to PatientInfo.RemarkDTO, a sibling of this class, not a type nested
         * in it.
         */
        private RemarkDTO remarkDTO;

        public List<RemarkImageDTOListBean> getImageDTO() {
            return imageDTO;
        }

        public RemarkDTO getRemarkDTO() {
            return remarkDTO;
        }

        public void setImageDTO(List<RemarkImageDTOListBean> imageDTO) {
            this.imageDTO = imageDTO;
        }

        public void setRemarkDTO(RemarkDTO remarkDTO) {
            this.remarkDTO = remarkDTO;
        }

        public static class RemarkImageDTOListBean {

            private long id;
            private long remarkId;
            private String remarkImage;

            public long getId() {
                return id;
            }

            public long getRemarkId() {
                return remarkId;
            }

            public String getRemarkImage() {
                return remarkImage;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setRemarkId(long remarkId) {
                this.remarkId = remarkId;
            }

            public void setRemarkImage(String remarkImage) {
                this.remarkImage = remarkImage;
            }
        }
    }

    /**
     * Also referenced from PatientRemarkDTOBean; the remark text, time and type are kept as plain
     * strings with no parsing here.
     */
    public static class RemarkDTO {

        private long doctorId;
        private long id;
        private long patientId;
        private String remark;
        private String remarkTime;
        private String type;

        public long getDoctorId() {
            return doctorId;
        }

        public long getId() {
            return id;
        }

        public long getPatientId() {
            return patientId;
        }

        public String getRemark() {
            return remark;
        }

        public String getRemarkTime() {
            return remarkTime;
        }

        public String getType() {
            return type;
        }

        public void setDoctorId(long doctorId) {
            this.doctorId = doctorId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPatientId(long patientId) {
            this.patientId = patientId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRemarkTime(String remarkTime) {
            this.remarkTime = remarkTime;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
