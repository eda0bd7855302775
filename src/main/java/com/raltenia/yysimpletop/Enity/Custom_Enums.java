/*
 * Three enums each pair a Chinese display label with an icon resource id: the quick-action types
 * users can create, a two-entry secondary list, and the settings menu entries. Each constant
 * stores its pair in instance fields set by the constructor and read through getters. Because enum
 * constants exist once per class loader, the public setters change the label or icon for every
 * user of that constant, not for a copy.
 */
package com.raltenia.yysimpletop.Enity;

import com.raltenia.yysimpletop.R;

public class Custom_Enums {

    /**
     * Constants are listed in declaration order, which is the order values() returns them; the
     * suffix numbering skips 8, so suffixes cannot be used as indexes.
     */
    public enum Function_Design{
        Function_Design1("导航", R.drawable.navigation),
        Function_Design2("打电话", R.drawable.phone),
        Function_Design3("发短信", R.drawable.send_msg),
        Function_Design4("自测网络", R.drawable.testnetwork),
        Function_Design5("连接网络", R.drawable.network),
        Function_Design6("跳转浏览器", R.drawable.openuri),
        Function_Design7("手电筒开关", R.drawable.light),
        Function_Design9("固定图片", R.drawable.pic_fixed),
        Function_Design10("本机软件搜索", R.drawable.quick_all),
        Function_Design11("添加应用", R.drawable.zoom_app),

        ;
        private String t1;
        private int imgs;

        Function_Design(String t1, int imgs) {
            this.t1 = t1;
            this.imgs = imgs;
        }

        public String getT1() {
            return t1;
        }

        /**
         * Mutates the shared constant itself, so a new label stays in effect until the process
         * ends.
         */
        public void setT1(String t1) {
            this.t1 = t1;
        }

        public int getImgs() {
            return imgs;
        }

        public void setImgs(int imgs) {
            this.imgs = imgs;
        }
    }

    /**
     * Icons here come from the library module's resource class rather than this app's R.
     */
    public enum Function_en{
        Function_en1("链接网络", com.chu.mylibrary.R.drawable.common),
        Function_en2("回家", com.chu.mylibrary.R.drawable.photo)
        ;
        private String t1;
        private int imgs;

        Function_en(String t1, int imgs) {
            this.t1 = t1;
            this.imgs = imgs;
        }

        public String getT1() {
            return t1;
        }

        public void setT1(String t1) {
            this.t1 = t1;
        }

        public int getImgs() {
            return imgs;
        }

        public void setImgs(int imgs) {
            this.imgs = imgs;
        }
    }


    /**
     * Settings entries; the last two carry 0 in place of an icon id.
     */
    public enum Set_Enity{
        Set_Enity1("问题反馈", com.chu.mylibrary.R.drawable.set_feedback),
        Set_Enity2("检测更新", com.chu.mylibrary.R.drawable.set_update),
        Set_Enity3("隐私政策", com.chu.mylibrary.R.drawable.set_proli),
        Set_Enity4("服务协议", com.chu.mylibrary.R.drawable.set_server),
        /**
         * Android resource ids are never 0, so code that loads this icon must check for 0 before
         * decoding.
         */
        Set_Enity7("个人信息收集清单", 0),
        Set_Enity8("第三方信息共享清单",  0),
        ;

        private String t1;
        private int imgs;

        Set_Enity(String t1, int imgs) {
            this.t1 = t1;
            this.imgs = imgs;
        }

        public String getT1() {
            return t1;
        }

        public void setT1(String t1) {
            this.t1 = t1;
        }

        public int getImgs() {
            return imgs;
        }

        public void setImgs(int imgs) {
            this.imgs = imgs;
        }
    }
}
