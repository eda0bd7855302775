/*
 * Plain data holder that mirrors the table's columns. SimpleTopApplication's queryAll fills it
 * from a cursor, and insertData and deleteData read it field by field.
 */
package com.raltenia.yysimpletop.Enity;

/**
 * One saved function, a row of the Function_Design table. id 0 means not stored yet.
 */
public class Function_Design {
    /**
     * Stays 0 until insertData stores the row and writes back the id that replace returns;
     * deleteData matches rows by this value.
     */
    private long id;
    private String time;
    private String title;
    private String type;
    private String message;
    private String data01; // icon path
    private String data02; // unique id, also the shortcut id
    private String data03; // SMS body

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData01() {
        return data01;
    }

    public void setData01(String data01) {
        this.data01 = data01;
    }

    public String getData02() {
        return data02;
    }

    public void setData02(String data02) {
        this.data02 = data02;
    }

    public String getData03() {
        return data03;
    }

    public void setData03(String data03) {
        this.data03 = data03;
    }
}
