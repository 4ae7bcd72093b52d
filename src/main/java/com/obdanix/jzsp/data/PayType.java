package com.obdanix.jzsp.data;

import java.util.List;

/**
 * Answer of setPayType: the payment channels that are open, by code.
 */
public class PayType {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as a string; a channel is open when its code is in the list.
         */
        private String code;

        public String getCode() {
            return code;
        }
    }
}
