package com.obdanix.jzsp.data;

/**
 * Answer of getCode: msg_id names the code that was sent and goes back with it to getLogin.
 */
public class CodeBean {

    private int status;
    private String msg_id;

    public int getStatus() {
        return status;
    }

    public String getMsg_id() {
        return msg_id;
    }
}
