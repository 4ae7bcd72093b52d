package com.obdanix.jzsp.data;

/**
 * Answer of getUser and requestUser; status -99 means the token is unknown and data is null.
 */
public class UserBean {

    /**
     * Check for -99 before reading data, which is null then.
     */
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The user as the server keeps it; getLogin answers the same object as its user.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String avatar;
        private int login_num;
        /**
         * 7 counts remaining uses (remain_num) instead of a period.
         */
        private int member_type;
        /**
         * Only counts when member_type is 7.
         */
        private int remain_num;
        /**
         * Membership end in epoch seconds, null until membership is granted.
         */
        private String member_time;
        private int is_tourist;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getLogin_num() {
            return login_num;
        }

        public int getMember_type() {
            return member_type;
        }

        public int getRemain_num() {
            return remain_num;
        }

        public String getMember_time() {
            return member_time;
        }

        public int getIs_tourist() {
            return is_tourist;
        }
    }
}
