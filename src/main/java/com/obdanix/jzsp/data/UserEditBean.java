package com.obdanix.jzsp.data;

/**
 * Answer of the calls that change the account (requestTourist, setExchange, requestLogout);
 * result is the server's text for the outcome.
 */
public class UserEditBean {

    /**
     * status gives the outcome; result carries only the server's message text.
     */
    private int status;
    private String result;

    public int getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }
}
