/*
 * Each public method handles one quick-action type: it collects input through a dialog where one
 * is needed, validates it, and passes a title, a type code and payload to HandleData for storage.
 * Titles are a Chinese label followed by HandleData.count for a per-feature key, so each call also
 * advances that feature's stored counter. Type codes "0" to "8" must match the cases in
 * HandleData.save_op02 and the four-argument save_op, which pick the icon path from them. Apart
 * from SMS, every action goes through the three-argument save_op, which may show an ad before
 * saving.
 */
package com.raltenia.yysimpletop.Handle;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Camera;

import com.raltenia.yysimpletop.AD.ADSDK;
import com.raltenia.yysimpletop.SimpleTopApplication;
import com.raltenia.yysimpletop.Tools.Pop_tools;
import com.youyi.imgsdklibrary.PhotoSDK.YYImgSDK;
import com.youyi.imgsdklibrary.data.ImageBean;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnInputConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;

public class Design_OP {

    //导航
    public static void Navigation(Context context){
        YYSDK.getInstance().showEdit(context,"输入导航的目的地","请输入导航目的地","", new OnInputConfirmListener() {
            @Override
            public void onConfirm(String s) {
                // No validation: any destination text, including empty, is saved with type "0".
                // count returns the stored value before incrementing it, so if "navigation" holds
                // 3, the title ends in 3 and the key becomes 4.
                HandleData.save_op("导航"+ HandleData.count("navigation"), "0",s);
            }
        });
    }

    //拨号
    public static void Call(Context context){
        YYSDK.getInstance().showEdit(context,"快速拨号","请输入联系电话","", new OnInputConfirmListener() {
            @Override
            public void onConfirm(String s) {
                // An invalid number only shows a warning; nothing is saved, and the counter is not
                // advanced because count is called only in the success branch.
                if (HandleData.verify_phone(s)) {
                    HandleData.save_op("拨号"+ HandleData.count("call"), "1",s);
                } else {
                    ToastUtil.warning("电话格式不对");
                }

            }
        });
    }

    //发短信
    public static void Send(Context context){
        Pop_tools.Showcenter(context, "快速发短信", "请输入收件人电话", "请输入发送短信信息", "取消", "确定", new Pop_tools.OnListner() {
            @Override
            public void result(String s1, String s2, Dialog v) {
                // The dialog is dismissed only after a valid number, so on a warning it stays open
                // for the user to correct the input.
                if (HandleData.verify_phone(s1)) {
                    // Uses the four-argument overload, which stores the message body in data03 and
                    // skips the ad check.
                    HandleData.save_op("发短信"+ HandleData.count("send"), "2",s1, s2);
                    v.dismiss();
                } else {
                    ToastUtil.warning("电话格式不对");
                }
            }
        });

    }


    //自测网络
    public static void TestNetWork(Context context){
        YYSDK.getInstance().showSure(context, "添加自测网络？", "自测网络可以检测当前网络的连接类型与当前网速", "取消", "确定", true, true
                , new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // No payload is collected, so the message is the empty string.
                        HandleData.save_op("自测网络"+ HandleData.count("testnetwork"), "3","");
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
    }

    //连接网络
    public static void Connect_NetWork(Context context){
        YYSDK.getInstance().showSure(context, "添加连接网络？", "连接网络可以打开WiFi、移动数据等操作", "取消", "确定", true, true
                , new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        HandleData.save_op("连接网络"+ HandleData.count("connectnetWork"), "4","");
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
    }




    //跳转浏览器
    public static void OpenUri(Context context){

        YYSDK.getInstance().showEdit(context,"添加跳转浏览器的网址？","请输入规则的网址","", new OnInputConfirmListener() {
            @Override
            public void onConfirm(String s) {
                // The first parse rejects text without a known protocol; for example, text without
                // a scheme throws MalformedURLException and returns early.
                URL url = null;
                try {
                    url = new URL(s);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    ToastUtil.warning("链接格式不对");
                    return;
                }
                try {
                    // The URI built from the parsed parts is discarded; it is created only so that
                    // illegal characters in the host, path or query fail here.
                    new URI(url.getProtocol(), url.getHost(), url.getPath(), url.getQuery(), null);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    ToastUtil.warning("链接格式不对");
                    return;
                }
                // The original input string is stored, not the URI built above.
                HandleData.save_op("跳转浏览器"+ HandleData.count("openuri"), "5",s);
            }
        });
    }

    //手电筒开关
    private static Camera m_Camera;
    public static void LightSwitch(){
        // Needs no context or input; only the title and type "6" are stored.
        HandleData.save_op("手电筒的开关"+ HandleData.count("lightswitch"), "6","");
    }

    //固定图片
    public static  void  PicFixed(Context context){

        // For version strings starting with "HW" or "HO", access is checked with the
        // READ_EXTERNAL_STORAGE permission; other versions use hasSD instead.
        if (ADSDK.nowCheckVersion.startsWith("HW") || ADSDK.nowCheckVersion.startsWith("HO")) {
            if (YYPerUtils.checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
               choose_grallery(context);
            } else {
                //没权限
                YYSDK.getInstance().showSure(context, "是否允许我们获取存储权限", "为了正常使用固定图片功能，我们需要获取存储权限", "取消", "确定", true, true
                        , new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Confirming goes straight to the image chooser; no permission
                                // request is made in this method.
                                choose_grallery(context);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                ToastUtil.info("好吧");
                            }
                        });
            }
        } else {
            if (YYPerUtils.hasSD()) {
                choose_grallery(context);
            } else {
                //没权限
                YYSDK.getInstance().showSure(context, "是否允许我们获取存储权限", "为了正常使用固定图片功能，我们需要获取存储权限", "取消", "确定", true, true
                        , new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                choose_grallery(context);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                ToastUtil.info("好吧");
                            }
                        });
            }
        }
    }

    private static void choose_grallery(Context context){
        // Passes the app's internal files directory, with a trailing slash, as the chooser's path
        // argument.
        YYImgSDK.getInstance(context).chosePic(SimpleTopApplication.getContext().getFilesDir() + "/", false, 1, new YYImgSDK.OnPicListener() {
            @Override
            public void result(boolean choose, String filePath, List<ImageBean> imageBeans) {
                if (choose) {
                    // Only the first selected image's path is stored; the branch assumes a
                    // positive result carries at least one ImageBean.
                    HandleData.save_op("图片固定"+ HandleData.count("picfixed"), "7",imageBeans.get(0).getImagePath());
                }
            }
        });
    }

    //前往本机软件搜索
    public static  void ToAppinfo(Context context){
        // Stored immediately with type "8" and no payload.
        HandleData.save_op("本机软件搜索"+ HandleData.count("toappinfo"), "8","");
    }
}
