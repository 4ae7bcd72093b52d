package com.obdanix.jzsp.data;

import java.util.List;

/**
 * Answer of getVipList: the membership plans.
 */
public class VipListResponse {

    /**
     * No initializer or setter, so this stays null unless parsing fills it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * Prices are strings such as "30.00".
         */
        private String money;
        /**
         * Also a string. Parse both prices as decimals, not floats, so "30.00" stays exactly
         * 30.00.
         */
        private String originalMoney;
        private int day_time;
        /**
         * Remark shown under the plan, e.g. the price per day.
         */
        private String avg;

        public int getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getOriginalMoney() {
            return originalMoney;
        }

        public int getDay_time() {
            return day_time;
        }

        public String getAvg() {
            return avg;
        }
    }
}
