package com.obdanix.jzsp.data;

/**
 * Answer of requestOpenTime, parsed as {@link DataBeanX}.
 */
public class SplashBean {

    /**
     * Outer wrapper of the answer; the seconds are at data.open_time.
     */
    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }
    }

    public static class DataBean {
        /**
         * Seconds the splash screen stays up.
         */
        private int open_time;

        public int getOpen_time() {
            return open_time;
        }
    }
}
