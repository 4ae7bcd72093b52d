/*
 * A mutable holder of string settings, each a private field with a plain getter and setter.
 * Nothing is validated, derived or linked between fields, and every field stays null until its
 * setter is called.
 */
package com.obdanix.jzsp.data;

public class ConfigBean {

    /**
     * Every field, benefit_amount included, is stored as a String. Parsing any amount or flag, and
     * handling null or empty values, is left to whoever reads it.
     */
    private String activity_no;
    private String benefit_amount;

    private String gh_ori_id;
    private String mer_app_id;
    private String wx_app_id;
    private String buyer_id;
    private String openid;
    private String path_url;
    private String miniProgramType;
    private String accsplit_flag;
    private String jump_scheme;

    /**
     * Writes a field that is declared just below; Java lets a method refer to a field whose
     * declaration comes later in the class body.
     */
    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    private String signKey;
    public String getSignKey() {
        return signKey;
    }

    public void setMer_app_id(String mer_app_id) {
        this.mer_app_id = mer_app_id;
    }

    public String getMer_app_id() {
        return mer_app_id;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setWx_app_id(String wx_app_id) {
        this.wx_app_id = wx_app_id;
    }

    public String getWx_app_id() {
        return wx_app_id;
    }

    public void setGh_ori_id(String gh_ori_id) {
        this.gh_ori_id = gh_ori_id;
    }

    public String getGh_ori_id() {
        return gh_ori_id;
    }

    public void setPath_url(String path_url) {
        this.path_url = path_url;
    }

    public String getPath_url() {
        return path_url;
    }

    public void setMiniProgramType(String miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public void setAccsplit_flag(String accsplit_flag) {
        this.accsplit_flag = accsplit_flag;
    }

    public String getAccsplit_flag() {
        return accsplit_flag;
    }

    public void setJump_scheme(String jump_scheme) {
        this.jump_scheme = jump_scheme;
    }

    public String getJump_scheme() {
        return jump_scheme;
    }

    public void setActivity_no(String activity_no) {
        this.activity_no = activity_no;
    }

    public String getActivity_no() {
        return activity_no;
    }

    /**
     * Stores the amount exactly as given, with no trimming or number check, so a value like "abc"
     * is kept as is.
     */
    public void setBenefit_amount(String benefit_amount) {
        this.benefit_amount = benefit_amount;
    }

    public String getBenefit_amount() {
        return benefit_amount;
    }
}
