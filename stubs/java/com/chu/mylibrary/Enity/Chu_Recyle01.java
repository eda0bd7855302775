// Stand-in for the maker's com.chu.mylibrary (not served by any registry), written from its callers:
// one list row. img1 is a drawable id (0: none) or a Drawable; img2 is a drawable id or plain data
// such as an app's uid.
package com.chu.mylibrary.Enity;

public class Chu_Recyle01 {
    private Object img1;
    private int img2;
    private String t1, t2;

    public Chu_Recyle01(Object img1, int img2, String t1, String t2) {
        this.img1 = img1;
        this.img2 = img2;
        this.t1 = t1;
        this.t2 = t2;
    }

    public Chu_Recyle01(Object img1, String t1, String t2) {
        this(img1, 0, t1, t2);
    }

    public Object getImg1() {
        return img1;
    }

    public int getImg2() {
        return img2;
    }

    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }
}
