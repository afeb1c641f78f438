package com.dorronex.sweetlover.legacy.db;

import android.net.Uri;

public class SweedLoverContract {
    /**
     * ContentResolver routes a URI to a provider by this authority, and the provider's URI_MATCHER
     * matches against this same value.
     */
    public static final String AUTHORITY = "com.dorronex.sweetlover";
    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

    public static final Uri USER_URI = Uri.withAppendedPath(AUTHORITY_URI, "user");

    public static final class UserInfoColumns {
        /**
         * Built by string concatenation rather than appending a path, but it yields the same URI
         * text as USER_URI. TABLE_NAME must match both the table the helper creates and the name
         * switchTable returns for this URI.
         */
        public static final Uri CONTENT_URI = Uri.parse(AUTHORITY_URI + "/user");

        //表名称
        public static final String TABLE_NAME = "user";
        //用户ID
        public static final String ID = "id";
        //用户姓名
        public static final String NAME = "name";
        //个性签名
        public static final String SIGN = "sign";
        //年龄
        public static final String AGE = "age";
        //性别
        public static final String GENDER = "gender";
        //头像地址
        public static final String PORTRAIT_URL = "portrait_url";
        //城市
        public static final String CITY = "city";
        //公司
        public static final String COMPANY = "company";
        //职业
        public static final String PROFESSION = "profession";
        //学校
        public static final String SCHOOL = "school";
        //星座
        public static final String CONSTELLATION = "constellation";
        //生日
        public static final String BIRTHDAY = "birthday";
        //情感状态
        public static final String EMITON_STATE = "emotion_state";
    }

}
