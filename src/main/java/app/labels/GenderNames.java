/*
 * Maps a nullable integer gender code to a Chinese display label through the stateless singleton
 * INSTANCE.
 */
package app.labels;

public final class GenderNames {
    
    // 单例实例
    public static final GenderNames INSTANCE = new GenderNames();
    
    /**
     * 获取性别名称
     * 
     * @param gender 性别编码
     * @return 性别名称
     */
    public final String getGenderName(Integer gender) {
        String genderText;
        // Null and any code other than 1 or 2 fall through to 保密, e.g. 0 or 3.
        if (gender != null && gender == 1) {
            genderText = "男";
        } else if (gender != null && gender == 2) {
            genderText = "女";
        } else {
            genderText = "保密";
        }
        return genderText;
    }
}
