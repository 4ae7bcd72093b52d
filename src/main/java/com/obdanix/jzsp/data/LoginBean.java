package com.obdanix.jzsp.data;

import java.util.List;

/**
 * Answer of getLogin: status 1 carries the token, the user and the channel entries; -1, -2, -4 and
 * -6 carry only the status.
 */
public class LoginBean {

    private int status;
    private String token;
    private UserBean.DataBean user;
    /**
     * The element type is the ChannelBean nested below, not the top-level answer class of the same
     * name.
     */
    private List<ChannelBean> channel;

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public UserBean.DataBean getUser() {
        return user;
    }

    public List<ChannelBean> getChannel() {
        return channel;
    }

    public static class ChannelBean {
        private int status;
        private int status_num;

        public int getStatus() {
            return status;
        }

        public int getStatus_num() {
            return status_num;
        }
    }
}
