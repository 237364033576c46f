/*
 * Holds a configuration response as plain fields: an int code and msg, the int flags closeAd and
 * vacation, and a String-to-String map obj. The accessors only copy values, so getObj returns the
 * same map reference that was set, and every field starts at 0 or null.
 */
package com.belmenex.listening.entity;

import java.util.Map;

//广告配置信息
public class AdConfigModel {

    private int closeAd;
    private int code;
    private String msg;
    private int vacation;

    /**
     * PolicyModel declares the same three names with the same values.
     */
    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;

    private Map<String,String> obj;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
