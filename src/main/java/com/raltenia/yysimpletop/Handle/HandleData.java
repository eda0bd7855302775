/*
 * Provides helpers shared by the quick-action code: dp-to-pixel conversion, list joining, resource
 * decoding, and counters kept through the application's int storage. It also provides phone-number
 * checking and the builders that turn a title, type code and payload into a Function_Design
 * record. That record gets a timestamp, a generated unique id and an icon path chosen by type
 * code, and is inserted through SimpleTopApplication. The three-argument save_op may first show an
 * ad, based on the stored "quickcount" value.
 */
package com.raltenia.yysimpletop.Handle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.chu.mylibrary.Utils01.TimeUtils;
import com.raltenia.yysimpletop.AD.ADSDK;
import com.raltenia.yysimpletop.Enity.Function_Design;
import com.raltenia.yysimpletop.SimpleTopApplication;
import com.raltenia.yysimpletop.Utils.IdGenerate;
import com.raltenia.yysimpletop.Utils.RandomUtil;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class HandleData {

    //将dp换算为像素
    public static int dp(int px) {
        // The result is truncated, not rounded; for example, 10 at density 2.75 gives 27.5, which
        // becomes 27.
        float scale = SimpleTopApplication.getContext().getResources().getDisplayMetrics().density;
        return (int) (px * scale);
    }

    //处理List变成String
    public static String handle_listtostring(List<String>  iniplist,String xiangge){
        // List.toString yields "[a, b]"; removing brackets and replacing commas turns it into "a;
        // b" for separator ";", keeping the space after each separator. Brackets or commas inside
        // elements are altered too.
        return  iniplist.toString().replace("[", "").replace("]", "").replace(",", xiangge);
    }

    public static Bitmap Bitmapto(Context context, int drawables){
        return BitmapFactory.decodeResource(context.getResources(), drawables);
    }

    /**
     * Returns the value held before the increment; for example, if the key holds 4, it writes 5
     * and returns 4.
     */
    public static Integer count(String key){
        Integer head=0;
        try{
            head = SimpleTopApplication.getInstance().getIntData(key);
            try {
                SimpleTopApplication.getInstance().setIntData(key,head+1);
            }catch (Exception e){
                e.printStackTrace();
                // If the write fails, the key is reset to 0, but the value already read is still
                // returned.
                SimpleTopApplication.getInstance().setIntData(key,0);
            }
        }catch(Exception e){
            e.printStackTrace();
            // If the read throws, the key is reset to 0 and head keeps its initial 0, so the
            // caller gets 0.
            SimpleTopApplication.getInstance().setIntData(key,0);
        }
        return head;
    }
    public static Integer getstatus(String key){
        return SimpleTopApplication.getInstance().getIntData(key);
    }
    public static void setstatus(String key,int num){
        try {
            SimpleTopApplication.getInstance().setIntData(key,num);
        }catch (Exception e){
            e.printStackTrace();
            // A failed write falls back to storing 0 instead of leaving the old value.
            SimpleTopApplication.getInstance().setIntData(key,0);
        }

    }


    //验证电话号码
    public static boolean verify_phone(String phone){
        // 定义几种电话号码格式的正则
        String regex01 = "^\\d{3}-\\d{3}-\\d{4}$"; // 如 020-123-4567
        String regex02 = "^(\\+\\d{1,2})? -?(\\d{3,4}) -?(\\d{4})$"; // 如 +86 123 4567
        String regex03 = "^1[3456789]\\d{9}$"; // 如 13800138000
        String regex04 = "^(\\d{3}) ?-?(\\d{3,4}) ?-?(\\d{4})$"; // 如 020 12345678
        // Any one match is enough, so the order of the checks does not change the result. A null
        // phone makes Pattern.matches throw rather than return false.
        boolean matches1 = Pattern.matches(regex01, phone);
        if (matches1) {
            return true;
        }
        boolean matches2 = Pattern.matches(regex02, phone);
        if (matches2) {
            return true;
        }
        boolean matches3 = Pattern.matches(regex03, phone);
        if (matches3) {
            return true;
        }
        boolean matches4 = Pattern.matches(regex04, phone);
        if (matches4) {
            return true;
        }
        // These three fixed short numbers are accepted outright, because none of the patterns
        // above matches them.
        if (phone.equals("10086")) {
            return true;
        }
        if (phone.equals("1008611")) {
            return true;
        }
        if (phone.equals("97878")) {
            return true;
        }
        return false;
    }

    public static void save_op(final String s, final String type,final String data) {
        // A new threshold is drawn on every call, so the number of saves between ads varies.
        int ad_count = RandomUtil.getRandomNum(3,6);
        // Ads are shown only when mIsGDT is false and "quickcount" has reached the drawn
        // threshold; this method reads quickcount but never raises it.
        if (SimpleTopApplication.getInstance().getIntData("quickcount") >= ad_count && !ADSDK.mIsGDT) {
            ADSDK.getInstance().showAD(SimpleTopApplication.getContext(), false, new ADSDK.OnADFinishListener() {
                @Override
                public void result(boolean success) {
                    ToastUtil.info("感谢支持！");
                    // The reset and the save both run inside the ad callback whatever success is,
                    // so the record is written only once the callback fires.
                    SimpleTopApplication.getInstance()
                            .setIntData("quickcount", 0);
                    save_op02(s, type, data);
                }
            });
        }else{
            save_op02(s, type, data);
        }
    }

    public static void save_op02(String s, String type,String data) {
        // This is the record class imported from the Enity package, not the enum of the same name
        // nested in Custom_Enums.
        Function_Design zf = new Function_Design();
        zf.setTime(TimeUtils.getCurrentTimeByDate(new Date()));
        zf.setTitle(s);
        zf.setType(type);
        zf.setData02(IdGenerate.generateUniqueID());
        zf.setMessage(data);
        // data01 holds an icon path in the internal files directory chosen by type code; type "2"
        // and unknown codes leave it unset.
        switch (type){
            //导航
            case "0":
                zf.setData01(SimpleTopApplication.getContext().getFilesDir() + "/navigation.png");
                break;
            //拨号
            case "1":
                zf.setData01(SimpleTopApplication.getContext().getFilesDir() + "/phone.png");
                break;
            case "3":
                zf.setData01(SimpleTopApplication.getContext().getFilesDir() + "/testnetwork.png");
                break;
            case "4":
                zf.setData01(SimpleTopApplication.getContext().getFilesDir() + "/network.png");
                break;
            //跳转浏览器
            case "5":
                zf.setData01(SimpleTopApplication.getContext().getFilesDir() + "/openuri.png");
                break;
            //手电筒
            case "6":
                zf.setData01(SimpleTopApplication.getContext().getFilesDir() + "/light.png");
                break;
            //图片固定
            case "7":
                zf.setData01(SimpleTopApplication.getContext().getFilesDir() + "/pic_fixed.png");
                break;
            //本机软件搜索
            case "8":
                zf.setData01(SimpleTopApplication.getContext().getFilesDir() + "/quick_all.png");
                break;
            // Type "2" is handled by the four-argument save_op, which is why it has no case here.
            default:
                break;
        }

        SimpleTopApplication.getInstance().insertData(zf);
        ToastUtil.success("创建成功");

    }
    public static void save_op03(String s, String type,String dates,String data) {
        Function_Design zf = new Function_Design();
        zf.setTime(TimeUtils.getCurrentTimeByDate(new Date()));
        zf.setTitle(s);
        zf.setType(type);
        zf.setData02(IdGenerate.generateUniqueID());
        zf.setMessage(data);
        switch (type){
            // Type "9" takes data01 straight from the caller's dates argument instead of a fixed
            // icon path.
            case "9":
                zf.setData01(dates);
                break;
            default:
                break;
        }

        SimpleTopApplication.getInstance().insertData(zf);
        ToastUtil.success("创建成功");

    }

    /**
     * Saves directly with no ad check; it is the only builder that also fills data03.
     */
    public static void save_op(final String s, final String type,final String data,final String data03) {
        Function_Design zf = new Function_Design();
        zf.setTime(TimeUtils.getCurrentTimeByDate(new Date()));
        zf.setTitle(s);
        zf.setType(type);
        zf.setData02(IdGenerate.generateUniqueID());
        zf.setMessage(data);
        // For SMS, data holds the recipient and data03 holds the message body.
        zf.setData03(data03);
        switch (type){
            //发短信
            case "2":
                zf.setData01(SimpleTopApplication.getContext().getFilesDir() + "/send_msg.png");
                break;
            default:
                break;
        }

        SimpleTopApplication.getInstance().insertData(zf);
        ToastUtil.success("创建成功");

    }


}
