/*
 * Gates app start behind a privacy-agreement dialog, then shows a splash ad and opens
 * MainActivity. showTip reads a shared-preferences flag. If the flag is unset, it builds a
 * non-cancelable dialog whose confirm button works only when the checkbox is ticked. On confirm it
 * saves the flag, starts a background copy of bundled drawables to app files, starts application
 * init and calls first00. If the flag is already set, it goes straight to application init and
 * first00, whose ad callback always ends in jumMain.
 */
package com.raltenia.yysimpletop.AD;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chu.mylibrary.CustomView.MyTexttview01;
import com.chu.mylibrary.Utils01.LayoutDialogUtil;
import com.raltenia.yysimpletop.Handle.HandleData;
import com.raltenia.yysimpletop.Handle.HandleFunction01;
import com.raltenia.yysimpletop.MainActivity;
import com.raltenia.yysimpletop.R;
import com.raltenia.yysimpletop.SimpleTopApplication;
import com.youyi.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

public class FirstActivity extends Activity  {

    /**
     * Set when a highlighted link in the message is tapped, so the click that follows on the same
     * view does not also toggle the checkbox.
     */
    private boolean idclik;
    private Intent mIntent;
    private Dialog mDialog;
    private static final String TAG ="SplashActivity00";//日志

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title bar and status bar are hidden so the dialog and the splash ad cover the whole
        // screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        showTip();
    }

    private void showTip() {
        // False both before the first acceptance and when the preference file has never been
        // written, since getFirstVersionData defaults to false.
        boolean isShowDialog=getFirstVersionData(this);//是否已同意过协议
        if(!isShowDialog){
            // Dismisses any earlier dialog before a new one replaces mDialog, so a repeated
            // showTip call does not leave an orphaned window.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = LayoutDialogUtil.createDialog(this, R.layout.dialog_xy_agreement);
            // Back and outside taps cannot dismiss it; the user must pick cancel or confirm.
            mDialog.setCancelable(false);
            TextView id_content = mDialog.findViewById(R.id.id_content);
            MyTexttview01 msg= mDialog.findViewById(R.id.msg);
            TextView tvCancel = mDialog.findViewById(R.id.tv_cancel);
            TextView tvSure = mDialog.findViewById(R.id.tv_sure);
            CheckBox checkBox= mDialog.findViewById(R.id.start_dialog01_check01);
            msg.setT_start(14,20);
            msg.setT_color(Color.GREEN); //颜色
            id_content.setText("感谢您使用本软件，应国家工信部要求，同时为了更好地保护您的合法权益。请您务必在使用本软件前，认真阅读《服务协议》和《隐私政策》里面的全部条款，建议您在理解条款并接受的情况下才点击同意，一旦您点击了同意，即表示您已经阅读并接受条款的全部内容，该条款内容将构成对您具有法律约束力的法律文件。");
            // Opens the matching web page under ADSDK.HOST and ADSDK.appFlag: link text containing
            // the service-agreement title loads server.html, and any other link text loads
            // private.html.
            msg.setNewclick(new MyTexttview01.OnclickColorTextListner() {
                @Override
                public void newTextClick(String text) {
                    idclik = true;
                    if(text.contains("服务协议"))
                        HandleFunction01.Jump_web(FirstActivity.this,"《服务协议》",ADSDK.HOST+"/"+ADSDK.appFlag+"/server.html");
                    else
                        HandleFunction01.Jump_web(FirstActivity.this,"《隐私政策》",ADSDK.HOST+"/"+ADSDK.appFlag+"/private.html");
                }

                @Override
                public void newTextClick02(String text) {

                }
            });
            msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A link tap leaves idclik true, so this click only clears it; a tap elsewhere
                    // on the message flips the checkbox.
                    if (idclik){
                        idclik=false;
                    }else{
                        checkBox.setChecked(!checkBox.isChecked());
                    }

                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining closes the dialog and the activity without saving the flag, so the
                    // dialog appears again on the next launch.
                    mDialog.dismiss();
                    FirstActivity.this.finish();
                }
            });

            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(checkBox.isChecked()){//记住本次，下次不弹出
                        // Makes the confirm path run once: a second tap after the first has set
                        // symbol returns before repeating the background copy, init and ad.
                        if (symbol) return;
                        symbol = true;
                        // init_data runs on a background executor while the ad is shown on the UI
                        // thread; nothing here waits for it to finish.
                        BackgroundExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                init_data();
                            }
                        });
                        // commit writes synchronously, so the flag is stored before the app moves
                        // on and the next launch takes the else branch.
                        setFirstVersionData(FirstActivity.this, true);
                        SimpleTopApplication.getInstance().startInit();
                        mDialog.dismiss();
                        first00();
                    }else {
                        ToastUtil.warning("请先同意隐私政策！");
                    }
                }
            });
        }else {
            // Returning users skip the dialog but go through the same init and ad sequence as a
            // fresh confirm.
            SimpleTopApplication.getInstance().startInit();
            first00();
        }
    }

    private void first00() {
                // The callback ignores success, so a failed or skipped ad still leads to
                // MainActivity.
                ADSDK.getInstance().showAD(FirstActivity.this,true, new ADSDK.OnADFinishListener() {
                    @Override
                    public void result(boolean success) {
                        jumMain();
                    }
                });
    }

    private void jumMain() {
        startActivity(new Intent(FirstActivity.this,MainActivity.class));
        // Finishing removes this activity from the back stack, so pressing back in MainActivity
        // does not return here.
        FirstActivity.this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key events are consumed, so they cannot leave this screen; other keys get
        // the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)||(keyCode == KeyEvent.KEYCODE_HOME))
            return true;
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both helpers use the file DataUtil_1 and the key data; renaming either makes every existing
     * user see the dialog again.
     */
    private void setFirstVersionData(Context context, boolean firstVersion) {
        SharedPreferences mPrefs = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        mPrefs.edit().putBoolean("data", firstVersion).commit();
    }
    private boolean getFirstVersionData(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return mPrefs.getBoolean("data", false);
    }
    /**
     * Set only by the confirm handler and never reset in this class.
     */
    private boolean symbol;
    /**
     * Decodes ten bundled drawables and saves each one under its own name through
     * SimpleTopApplication, then stores quick_mode as 1. Only the first saved path is kept, and
     * only for the log line. This runs off the UI thread, so it must not touch views.
     */
    private void init_data() {
        Bitmap navigation= HandleData.Bitmapto(this, R.drawable.navigation);
        String path1= SimpleTopApplication.getInstance().saveBitmpToAPPFile(navigation,"navigation");
        Bitmap phone= HandleData.Bitmapto(this, R.drawable.phone);
        SimpleTopApplication.getInstance().saveBitmpToAPPFile(phone,"phone");
        Bitmap network= HandleData.Bitmapto(this, R.drawable.network);
        SimpleTopApplication.getInstance().saveBitmpToAPPFile(network,"network");
        Bitmap openuri= HandleData.Bitmapto(this, R.drawable.openuri);
        SimpleTopApplication.getInstance().saveBitmpToAPPFile(openuri,"openuri");
        Bitmap send_msg= HandleData.Bitmapto(this, R.drawable.send_msg);
        SimpleTopApplication.getInstance().saveBitmpToAPPFile(send_msg,"send_msg");
        Bitmap testnetwork= HandleData.Bitmapto(this, R.drawable.testnetwork);
        SimpleTopApplication.getInstance().saveBitmpToAPPFile(testnetwork,"testnetwork");
        Bitmap light= HandleData.Bitmapto(this, R.drawable.light);
        SimpleTopApplication.getInstance().saveBitmpToAPPFile(light,"light");
        Bitmap pic_fixed= HandleData.Bitmapto(this, R.drawable.pic_fixed);
        SimpleTopApplication.getInstance().saveBitmpToAPPFile(pic_fixed,"pic_fixed");
        Bitmap quick_all= HandleData.Bitmapto(this, R.drawable.quick_all);
        SimpleTopApplication.getInstance().saveBitmpToAPPFile(quick_all,"quick_all");
        Bitmap zoom_app= HandleData.Bitmapto(this, R.drawable.zoom_app);
        SimpleTopApplication.getInstance().saveBitmpToAPPFile(zoom_app,"zoom_app");
        Log.d("测试","测试在此"+path1);
        SimpleTopApplication.getInstance().setIntData("quick_mode",1);
    }
}
