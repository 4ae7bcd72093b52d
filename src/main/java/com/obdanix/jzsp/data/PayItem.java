/*
 * Plain holder for one order answer: a status code beside a nested Data record that carries every
 * field of every merchant's order form, each a String behind its own getter. Nothing here
 * validates, converts or combines values; callers pick the fields their merchant uses and ignore
 * the rest. With no setters and no constructor arguments, each field keeps its Java default (null,
 * or 0 for code) until something sets it directly.
 */
package com.obdanix.jzsp.data;

/**
 * Answer of getPayItem: code 200 with the order for the merchant named in the request. The Sand
 * cashier reads the mer_* / order fields, reapal the mini program fields, the others code_url or
 * redirectUrl.
 */
public class PayItem {

    /**
     * An int, so an unset code reads 0, which is never the 200 the answer uses for success.
     */
    private int code;
    /**
     * Null when the answer carries no order, so callers check it before calling any getter.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    /**
     * One flat record for all merchants: an answer fills only the fields its merchant sends, and
     * every other field stays null.
     */
    public static class Data {
        private String version;
        private String mer_no;
        private String mer_key;
        private String mer_order_no;
        private String create_time;
        private String expire_time;
        /**
         * Amounts stay strings exactly as sent; any arithmetic on them needs the caller to parse
         * them first.
         */
        private String order_amt;
        private String notify_url;
        private String return_url;
        private String create_ip;
        private String goods_name;
        private String store_id;
        private String product_code;
        private String clear_cycle;
        private String pay_extra;
        /**
         * Stored as received; this class neither computes nor checks it.
         */
        private String sign;
        /**
         * From here down to transtime is a second set of fields, separate from the mer_* block
         * above; the two sets share no values.
         */
        private String appid_source;
        private String body;
        private String member_ip;
        private String merchant_id;
        private String order_no;
        private String seller_email;
        private String store_name;
        private String store_phone;
        private String terminal_info;
        private String terminal_type;
        private String title;
        /**
         * Like order_amt, this is a string amount that is never parsed here.
         */
        private String total_fee;
        private String transtime;
        /**
         * code_url and redirectUrl are the fields the remaining merchants read; either may be null
         * when the cashier fields are used instead.
         */
        private String code_url;
        private String redirectUrl;

        public String getVersion() {
            return version;
        }

        public String getMer_no() {
            return mer_no;
        }

        public String getMer_key() {
            return mer_key;
        }

        public String getMer_order_no() {
            return mer_order_no;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public String getOrder_amt() {
            return order_amt;
        }

        public String getNotify_url() {
            return notify_url;
        }

        public String getReturn_url() {
            return return_url;
        }

        public String getCreate_ip() {
            return create_ip;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getProduct_code() {
            return product_code;
        }

        public String getClear_cycle() {
            return clear_cycle;
        }

        public String getPay_extra() {
            return pay_extra;
        }

        public String getSign() {
            return sign;
        }

        public String getAppid_source() {
            return appid_source;
        }

        public String getBody() {
            return body;
        }

        public String getMember_ip() {
            return member_ip;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getSeller_email() {
            return seller_email;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_phone() {
            return store_phone;
        }

        public String getTerminal_info() {
            return terminal_info;
        }

        public String getTerminal_type() {
            return terminal_type;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public String getTranstime() {
            return transtime;
        }

        public String getCode_url() {
            return code_url;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }
    }
}
