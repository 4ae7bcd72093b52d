package com.obdanix.jzsp.data;

import java.util.List;

/**
 * Answer of getChannel: the channel entries of the app's channel code; data is null when the code
 * is unknown.
 */
public class ChannelBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 1 runs the user check, -1 goes straight to the main screen.
         */
        private int status;
        /**
         * Logins a non-member may make before the membership page is shown.
         */
        private int statusNum;
        private boolean isAudit;
        /**
         * Payment route: primeval, reapal, sxy, sandH5, alipay, sand or "false" when paused.
         */
        private String pay_status;

        public int getStatus() {
            return status;
        }

        public int getStatusNum() {
            return statusNum;
        }

        public boolean isAudit() {
            return isAudit;
        }

        /**
         * This is text, not a boolean: "false" means payment is paused and must be compared as a
         * string.
         */
        public String getPay_status() {
            return pay_status;
        }
    }
}
