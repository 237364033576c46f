/*
 * Holds a code, a message and a nested Obj whose privContent string carries the text. obj stays
 * null unless assigned.
 */
package com.belmenex.listening.entity;

//隐私协议
public class PolicyModel {
    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;

    public String msg;
    public int code;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
