package com.obdanix.jzsp.data;

import java.util.List;

/**
 * Answer of getVipData: the payment settings of the app's channel code.
 */
public class PayDataBean {

    /**
     * No initializer or setter, so this stays null unless parsing fills it.
     */
    private List<PayChannel> channel;

    public List<PayChannel> getChannel() {
        return channel;
    }

    public static class PayChannel {
        /**
         * Amount taken off an Alipay payment, a string such as "5.00".
         */
        private String discount;
        /**
         * Flags kept as ints, as the server sends them.
         */
        private int is_pay_wx;
        private int is_pay_ali;
        /**
         * Merchant route for WeChat and for Alipay.
         */
        private String pay_wx;
        private String pay_ali;
        /**
         * Routes for the Sand cashier, one each for WeChat, Alipay and H5.
         */
        private String pay_sand_wx;
        private String pay_sand_ali;
        private String pay_sand_h5;

        public String getDiscount() {
            return discount;
        }

        public int getIs_pay_wx() {
            return is_pay_wx;
        }

        public int getIs_pay_ali() {
            return is_pay_ali;
        }

        public String getPay_wx() {
            return pay_wx;
        }

        public String getPay_ali() {
            return pay_ali;
        }

        public String getPay_sand_wx() {
            return pay_sand_wx;
        }

        public String getPay_sand_ali() {
            return pay_sand_ali;
        }

        public String getPay_sand_h5() {
            return pay_sand_h5;
        }
    }
}
