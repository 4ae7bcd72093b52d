/*
 * Nested holder for the seven string fields a pay request needs, reached as getData() and then one
 * getter each; nothing is built, signed or checked here.
 */
package com.obdanix.jzsp.data;

/**
 * Answer of setOrder for WeChat (pay_type 1): the fields of the WeChat pay request.
 */
public class WeChatBean {

    /**
     * Null when the answer has no data object, so check it before calling the getters.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timeStamp;
        /**
         * package is a Java keyword and cannot name a field, hence packageValue.
         */
        private String packageValue;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getSign() {
            return sign;
        }
    }
}
