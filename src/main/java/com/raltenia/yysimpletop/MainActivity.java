/*
 * Runs the main screen: a grid of user-defined quick actions loaded from stored Function_Design
 * records, a side drawer of settings entries, and a spinner that switches the grid between three,
 * two and one columns. recyle01List mirrors functionDesignList item for item, plus one trailing
 * add tile, so a tap or long-press position indexes both lists. A tap runs the record's action
 * through ListenerOP, chosen by its type code. A long-press opens a menu to pin a launcher
 * shortcut, rename, change the icon or delete. Shortcuts for some types relaunch this activity
 * with a functionID extra, which go_home reads during init, and onResume reloads the list on every
 * visit after the first.
 */
package com.raltenia.yysimpletop;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chu.mylibrary.CustomView.MyTexttview01;
import com.chu.mylibrary.Enity.Chu_Recyle01;
import com.chu.mylibrary.Utils01.DefaultItemDecoration;
import com.chu.mylibrary.adapter.Chu_Recyle_Adapter01;
import com.raltenia.yysimpletop.AD.ADSDK;
import com.raltenia.yysimpletop.Enity.Custom_Enums;
import com.raltenia.yysimpletop.Enity.Function_Design;
import com.raltenia.yysimpletop.Enity.Recyle01;
import com.raltenia.yysimpletop.Handle.HandleData;
import com.raltenia.yysimpletop.Handle.HandleFunction01;
import com.raltenia.yysimpletop.Handle.ListenerOP;
import com.raltenia.yysimpletop.Page.AppInfo;
import com.raltenia.yysimpletop.Page.PicFix;
import com.raltenia.yysimpletop.Page.Quick_Design;
import com.raltenia.yysimpletop.Page.Set_Page.Set_main;
import com.raltenia.yysimpletop.Page.Transform;
import com.raltenia.yysimpletop.Tools.Recyle_Adapter01;
import com.raltenia.yysimpletop.Tools.TestArrayAdapter;
import com.raltenia.yysimpletop.Tools.TestPopupWindow;
import com.raltenia.yysimpletop.Utils.BaseActivity;
import com.raltenia.yysimpletop.Utils.MapUtil;
import com.raltenia.yysimpletop.Utils.MyReceiver;
import com.youyi.imgsdklibrary.PhotoSDK.YYImgSDK;
import com.youyi.imgsdklibrary.data.ImageBean;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnInputConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.View.roundedimageview.RoundedImageView;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Serves as its own title-bar listener, for the drawer and ad buttons, and as the click listener
 * for the drawer's exit button.
 */
public class MainActivity extends BaseActivity implements TitleBarView.onItemClickListener, View.OnClickListener {
    private TitleBarView mMainTitlebar;
    private MyTexttview01 mMainTips;
    private ImageView mReward;
    private RecyclerView mMainCustom;
    private LinearLayout mDrawerView;
    private TextView mSetLogin;
    private RoundedImageView mSetImage;
    private RecyclerView mSetItems;
    private Button mSetB1;
    private DrawerLayout mMainDrawerLayout;
    private Spinner mMainMode;
    private String[] mStringArray;
    /**
     * Display items for the grid. Index i matches functionDesignList index i, and the add tile is
     * appended after each rebuild.
     */
    private List<Recyle01> recyle01List;
    private Recyle_Adapter01 custommAdapter;
    /**
     * Stored records in the same order as recyle01List; each record's type code selects what a tap
     * or a pinned shortcut does.
     */
    private List<Function_Design> functionDesignList;
    private GridLayoutManager custom_mLayoutManager;
    /**
     * Stays false until the first onResume, so that resume skips the reload init_custom has just
     * done.
     */
    private boolean symbol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick);
        // init must follow setContentView because it looks up views from R.layout.quick.
        init();
    }

    /**
     * Order matters here: init_custom fills functionDesignList before go_home searches it.
     */
    public void init() {
        mMainTitlebar = findViewById(R.id.main_titlebar);
        mMainTips = findViewById(R.id.main_tips);
        mReward = findViewById(R.id.reward);
        mMainCustom = findViewById(R.id.main_custom);
        mDrawerView = findViewById(R.id.drawer_view);
        mMainDrawerLayout = findViewById(R.id.main_drawer_layout);
        mMainMode = findViewById(R.id.main_mode);
        mMainTitlebar.setOnItemClickListener(this);
        init_set();
        init_custom();
        mReward.setOnClickListener(this);
        // Runs the stored action when the launch came from a pinned shortcut carrying a
        // functionID.
        go_home();

        // Once tips02 is stored as true, the tip banner stays hidden on every later launch.
        if (SimpleTopApplication.getInstance().getBooleanData("tips02")) {
            mMainTips.setVisibility(View.GONE);
        }
        mMainTips.setNewclick(new MyTexttview01.OnclickColorTextListner() {
            @Override
            public void newTextClick(String msg01) {
                // Only a click on the text containing the usage-instructions phrase opens the
                // dialog; other clicks on the banner do nothing.
                if (msg01.contains("点击查看使用说明")) {
                    YYSDK.getInstance().showSure(MainActivity.this, "使用说明", "1.当点击创建的快捷方式无响应时，重新打开此软件就可以正常使用桌面快捷方式。\n" +
                            "2.长按可以进行删除添加等操作。\n" +
                            "3.更改标题后需重新添加至主屏幕，才能使桌面的快捷方式生效", "取消", "确定", true, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mMainTips.setVisibility(View.GONE);
                            // Hiding here applies to this screen only; the lasting flag is written
                            // only when HandleData.count for tips01 reports 3 or more.
                            if (HandleData.count("tips01") >= 3) {
                                //如果有多次，就不会在调起了
                                SimpleTopApplication.getInstance().setBooleanData("tips02", true);
                            }

                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }

            @Override
            public void newTextClick02(String msg02) {

            }
        });

    }

    private void go_home() {
        // A missing extra yields 0, meaning a normal launch with nothing to run. Shortcuts built
        // in addShortCutCompat for types 3, 4 and 9 put the record id here.
        Long functionID = getIntent().getLongExtra("functionID", 0);
        if (functionID == 0) {
            return;
        }
        // Looks the record up by id. The action runs only when exactly one record matches, so a
        // shortcut whose record was deleted just opens the plain screen.
        List<Function_Design> function_designs03 = functionDesignList.stream().filter(item -> item.getId() == functionID).collect(Collectors.toList());
        if (function_designs03.size() == 1) {
            // Only the types whose shortcut targets this activity are handled. Type 9 takes the
            // package name from the message extra rather than from the record.
            switch (function_designs03.get(0).getType()) {
                case "3"://测试网络
                    ListenerOP.TestNetWork(MainActivity.this);
                    break;
                case "4": //连接网络
                    ListenerOP.ConnectNetWork(MainActivity.this);
                    break;
                case "9":
                    start(getIntent().getStringExtra("message"));
                    break;
            }
        }


    }

    private void init_custom() {
        // Starts with three columns; init_spinner replaces this manager when a mode is selected.
        custom_mLayoutManager = new GridLayoutManager(this, 3);
        mMainCustom.setLayoutManager(custom_mLayoutManager);
        DefaultItemDecoration mItemDevider = new DefaultItemDecoration(getResources().getColor(R.color.touming), 20, 20,
                99);
        mMainCustom.addItemDecoration(mItemDevider);
        //数据初始化
        functionDesignList = SimpleTopApplication.getInstance().queryAll(Function_Design.class);
        // init_list replaces recyle01List with a fresh list built from the records, so the add
        // tile has to be appended after it.
        init_list();
        // Trailing add tile with an empty title. Its index, size minus one, is what click and
        // longclick test for.
        recyle01List.add(new Recyle01("", R.drawable.add, 1L));
        custommAdapter = new Recyle_Adapter01(this, recyle01List, true, R.drawable.bianhua01);
        mMainCustom.setAdapter(custommAdapter);
        custommAdapter.setColor(Color.WHITE);
        custommAdapter.setClick(new Recyle_Adapter01.onRecyle01Listner() {
            @Override
            public void click(int position) {
                // Example: with 4 records the list holds 5 items, so position 4 opens Quick_Design
                // and positions 0 to 3 index both lists.
                if (position == recyle01List.size() - 1) {
                    //最后一个用于添加的
                    HandleFunction01.Jump_Common(MainActivity.this, Quick_Design.class);
                } else {
                    // Each type code maps to one ListenerOP action using the record's message,
                    // plus data03 for type 2. Codes not listed do nothing.
                    switch (functionDesignList.get(position).getType()) {
                        case "0": //地图导航
                            ListenerOP.go_where(MainActivity.this, functionDesignList.get(position).getMessage());
                            break;
                        case "1"://打电话
                            ListenerOP.CallNumber(MainActivity.this, functionDesignList.get(position).getMessage());
                            break;
                        case "2"://发短信
                            ListenerOP.SendMsg(MainActivity.this, functionDesignList.get(position).getMessage(), functionDesignList.get(position).getData03());
                            break;
                        case "3"://测试网络
                            ListenerOP.TestNetWork(MainActivity.this);
                            break;
                        case "4": //连接网络
                            ListenerOP.ConnectNetWork(MainActivity.this);
                            break;
                        case "5": //打开URL地址
                            Log.d("测试", "测试在此sllsls");
                            ListenerOP.openUrlInBrowser(MainActivity.this, functionDesignList.get(position).getMessage());
                            break;
                        case "6"://手电筒开关
                            // Types 6 to 8 pass the application context rather than this activity.
                            ListenerOP.LightSwitch(SimpleTopApplication.getContext());
                            break;
                        case "7"://图片维修
                            ListenerOP.PicFixed(SimpleTopApplication.getContext(), functionDesignList.get(position).getMessage());
                            break;
                        case "8"://应用信息
                            ListenerOP.QueryApp(SimpleTopApplication.getContext());
                            break;
                        case "9":
                            start(functionDesignList.get(position).getMessage());
                            break;
                    }
                }
            }

            @Override
            public void longclick(View itemview, int position) {
                // Resets the adapter's display flags before the menu or the jump is shown.
                custommAdapter.setData(recyle01List, false, false);
                if (position == recyle01List.size() - 1) {
                    //最后一个用于添加的
                    HandleFunction01.Jump_Common(MainActivity.this, Quick_Design.class);
                    return;
                } else {
                    // Anchors the action menu at the pressed item's view.
                    pouppop_op(itemview, position);
                }


            }

            @Override
            public void checkclick(boolean isched, int position) {

            }
        });
        // Must run after custommAdapter exists, because the spinner's selection handler resizes
        // it.
        init_spinner();
    }

    /**
     * Resolves the package's launcher activity and starts it in a new task.
     */
    private void start(String packagename) {
        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        intent.setPackage(packagename);
        // 通过getPackageManager()的queryIntentActivities方法查询该包可启动的Activity
        List<ResolveInfo> resolveinfoList = packageManager.queryIntentActivities(intent, 0);
        try {
            // When the package has no launcher activity, the list is empty and next() throws
            // NoSuchElementException. The catch turns that, or a failing startActivity, into the
            // warning toast.
            ResolveInfo resolveinfo = resolveinfoList.iterator().next();
            if (resolveinfo != null) {
                // LAUNCHER Activity
                String className = resolveinfo.activityInfo.name;
                // An explicit component with the resolved class name makes only that package's
                // entry activity start.
                Intent intent02 = new Intent(Intent.ACTION_MAIN);
                intent02.addCategory(Intent.CATEGORY_LAUNCHER);
                intent02.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // 通过组件名构造Intent
                intent02.setComponent(new ComponentName(packagename, className));
                // 启动组件
                startActivity(intent02);
            } else {
                ToastUtil.err("jjjj");
            }
        } catch (Exception err) {
            ToastUtil.warning("无法打开此应用");
            err.printStackTrace();
        }
    }

    private void init_list() {
        // Builds a new list on each call, one item per record, using its title and data01 as the
        // image. Callers append the add tile afterwards.
        recyle01List = functionDesignList.stream().map(item -> new Recyle01(item.getTitle(), item.getData01(), 1L)).collect(Collectors.toList());
    }


    /**
     * Spinner positions 0 to 2 come from R.array.mode. Selecting one sets the column count, text
     * size and line size, and stores the position as quick_mode for onResume to restore.
     */
    private void init_spinner() {
        mStringArray = getResources().getStringArray(R.array.mode);
        TestArrayAdapter arrayAdapter = new TestArrayAdapter(this, mStringArray, -1, 18f);
        mMainMode.setAdapter(arrayAdapter);
        mMainMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // Example: mode 0 gives 3 columns with 17f text and line size 100. Modes 1
                        // and 2 give 2 and 1 columns with 26f/128 and 40f/160.
                        custom_mLayoutManager = new GridLayoutManager(MainActivity.this, 3);
                        mMainCustom.setLayoutManager(custom_mLayoutManager);
                        custommAdapter.setSize(17f);
                        custommAdapter.set_linsize(100);
                        SimpleTopApplication.getInstance().setIntData("quick_mode", position);
                        break;
                    case 1:
                        custom_mLayoutManager = new GridLayoutManager(MainActivity.this, 2);
                        mMainCustom.setLayoutManager(custom_mLayoutManager);
                        custommAdapter.setSize(26f);
                        custommAdapter.set_linsize(128);
                        SimpleTopApplication.getInstance().setIntData("quick_mode", position);
                        break;
                    case 2:
                        custom_mLayoutManager = new GridLayoutManager(MainActivity.this, 1);
                        mMainCustom.setLayoutManager(custom_mLayoutManager);
                        custommAdapter.setSize(40f);
                        custommAdapter.set_linsize(160);
                        SimpleTopApplication.getInstance().setIntData("quick_mode", position);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Shows a four-entry menu beside the pressed item. Entry indexes 0 to 3 map to pin, rename,
     * change icon and delete, all acting on the same position.
     */
    private void pouppop_op(View view, int position) {
        List<String> msg01 = new ArrayList<>();
        msg01.add("添加至主屏幕");
        msg01.add("更改标题");
        msg01.add("更换图标");
        msg01.add("删除");
        TestPopupWindow testPopupWindow = new TestPopupWindow(this, msg01);
        final View contentView = testPopupWindow.getContentView();
        // Measures the content first, so its width and height are known before the offsets are
        // computed.
        contentView.measure(makeDropDownMeasureSpec(testPopupWindow.getWidth()),
                makeDropDownMeasureSpec(testPopupWindow.getHeight()));
        //计算偏移量
        int xoff = -(contentView.getMeasuredWidth()) * 2 / 3; //左右偏移
        // Example: a 300 px wide menu gives xoff -200, shifting it left by two thirds of its
        // width. A 400 px menu over a 200 px item usually gets a y offset of -(600)/9 = -66,
        // lifting it slightly.
        if (position == recyle01List.size() - 1 && recyle01List.size() > 8) {
            PopupWindowCompat.showAsDropDown(testPopupWindow, view, xoff, -(contentView.getMeasuredHeight() + view.getHeight()) / 2, Gravity.START);
        } else {
            PopupWindowCompat.showAsDropDown(testPopupWindow, view, xoff, -(contentView.getMeasuredHeight() + view.getHeight()) / 9, Gravity.START);
        }
        testPopupWindow.setClick(new TestPopupWindow.OnclickListner() {
            @Override
            public void click(int position02) {
                switch (position02) {
                    case 0:
                        // The record's data02 becomes the shortcut id, and the display item's
                        // image becomes the icon file path.
                        addShortCutCompat(MainActivity.this, "s", recyle01List.get(position).getT1(), functionDesignList.get(position).getData02(), (String) recyle01List.get(position).getImg1(), position);
                        break;
                    case 1:
                        update_title(position);

                        break;
                    case 2:
                        choose_grallery(position);
                        break;
                    case 3:
                        // Removes the index from the display list, then deletes and removes the
                        // same index from the records, keeping both lists aligned. The record has
                        // to be read for deleteData before it is removed.
                        recyle01List.remove(position);
                        SimpleTopApplication.getInstance().deleteData(functionDesignList.get(position));
                        functionDesignList.remove(position);
                        custommAdapter.setData(recyle01List, "");
                        break;
                }
                // The menu closes after any entry is handled.
                testPopupWindow.dismiss();
            }
        });

    }

    /**
     * Prefills the dialog with the current title. On confirm, the text goes into both lists, the
     * record is written back through insertData, and only that position is refreshed.
     */
    private void update_title(int position) {
        YYSDK.getInstance().showEdit(MainActivity.this, "填写标题", "", recyle01List.get(position).getT1(), new OnInputConfirmListener() {
            @Override
            public void onConfirm(String text) {
                recyle01List.get(position).setT1(text);
                functionDesignList.get(position).setTitle(text);
                SimpleTopApplication.getInstance().insertData(functionDesignList.get(position));
                custommAdapter.setData(recyle01List, position);
            }
        });
    }

    /*
     * 根据布局尺寸生成测量规格，WRAP_CONTENT时不限制
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode = 0;
        // Example: a fixed width of 300 yields an EXACTLY spec of 300, while WRAP_CONTENT yields
        // UNSPECIFIED so the content picks its own size.
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    private void choose_grallery(int position) {
        // Which storage check applies depends on the prefix of ADSDK.nowCheckVersion. In both
        // branches, confirming the dialog or already passing the check leads to choose_grallery02,
        // and cancelling only shows a toast.
        if (ADSDK.nowCheckVersion.startsWith("HW") || ADSDK.nowCheckVersion.startsWith("HO")) {
            if (!YYPerUtils.checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                YYSDK.getInstance().showSure(this, "是否允许我们获取存储权限", "为了正常使用更换图标功能，我们需要获取存储权限",
                        "取消", "确定", true, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                choose_grallery02(position);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                ToastUtil.info("好吧");
                            }
                        });
            } else {
                choose_grallery02(position);
            }
        } else {
            if (!YYPerUtils.hasSD()) {
                YYSDK.getInstance().showSure(this, "是否允许我们获取存储权限", "为了正常使用更换图标功能，我们需要获取存储权限",
                        "取消", "确定", true, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                choose_grallery02(position);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                ToastUtil.info("好吧");
                            }
                        });
            } else {
                choose_grallery02(position);
            }
        }
    }

    private void choose_grallery02(int position) {
        // Picks one image into the app's files directory. On success, its path becomes both the
        // display image and the record's data01, the record is saved, and that grid position is
        // refreshed; otherwise nothing changes.
        YYImgSDK.getInstance(MainActivity.this).chosePic(SimpleTopApplication.getContext().getFilesDir() + "/", false, 1, new YYImgSDK.OnPicListener() {
            @Override
            public void result(boolean status, String photopath, List<ImageBean> olds) {
                if (status) {
                    recyle01List.get(position).setImg1(olds.get(0).getImagePath());
                    functionDesignList.get(position).setData01(olds.get(0).getImagePath());
                    SimpleTopApplication.getInstance().insertData(functionDesignList.get(position));
                    custommAdapter.setData(recyle01List, position);

                }
            }
        });
    }

    /**
     * Builds the drawer's settings list from Custom_Enums.Set_Enity values, each with its own
     * image, a shared arrow icon and its title.
     */
    private void init_set() {
        mSetImage = findViewById(R.id.set_image);
        mSetLogin = findViewById(R.id.set_login);
        mSetItems = findViewById(R.id.set_items);
        mSetB1 = findViewById(R.id.set_b1);
        mSetB1.setOnClickListener(this);
        GridLayoutManager gridLayoutManager02 = new GridLayoutManager(SimpleTopApplication.getContext(), 1);
        mSetItems.setLayoutManager(gridLayoutManager02);
        DefaultItemDecoration mItemDevider = new DefaultItemDecoration(getResources().getColor(R.color.touming), 5, 20,
                99);
        mSetItems.addItemDecoration(mItemDevider);
        List<Chu_Recyle01> list = Arrays.stream(Custom_Enums.Set_Enity.values()).map(item -> new Chu_Recyle01(item.getImgs(), com.chu.mylibrary.R.drawable.set_go, item.getT1(), "")).collect(Collectors.toList());
        Chu_Recyle_Adapter01 setmAdapter = new Chu_Recyle_Adapter01(SimpleTopApplication.getContext(), list, true, R.drawable.bianhua01);
        setmAdapter.set_linsize(45);
        mSetItems.setAdapter(setmAdapter);
        setmAdapter.textcolor(Color.WHITE, Color.WHITE);
        setmAdapter.setClick(new Chu_Recyle_Adapter01.onChu_Recyle01Listner() {
            @Override
            public void click(int position) {
                // Positions follow the enum order: feedback, go_new, privacy page, service terms,
                // two share screens, then the Set_main page.
                switch (position) {
                    case 0:
                        HandleFunction01.feedback(MainActivity.this);
                        break;
                    case 1:
                        HandleFunction01.go_new(MainActivity.this);
                        break;
                    case 2:
                        // Both web pages are built from ADSDK.HOST and ADSDK.appFlag; this prefix
                        // check picks between two privacy page names.
                        if (ADSDK.nowCheckVersion.startsWith("H0")) {
                            HandleFunction01.Jump_web(MainActivity.this, "《隐私政策》", ADSDK.HOST + "/" + ADSDK.appFlag + "/private_mulin.html");
                        } else {
                            HandleFunction01.Jump_web(MainActivity.this, "《隐私政策》", ADSDK.HOST + "/" + ADSDK.appFlag + "/private.html");

                        }
                        break;
                    case 3:
                        HandleFunction01.Jump_web(MainActivity.this, "《服务协议》", ADSDK.HOST + "/" + ADSDK.appFlag + "/server.html");
                        break;
                    case 4:
                        YYSDK.getInstance().jumpShareList(MainActivity.this);
                        break;
                    case 5:
                        YYSDK.getInstance().jumpShareSDK(MainActivity.this);
                        break;
                    case 6:
                        HandleFunction01.Jump_Common(MainActivity.this, Set_main.class);
                        break;
                }
            }

            @Override
            public void longclick() {
                setmAdapter.setData(list, false, false);
            }

            @Override
            public void checkclick(boolean isched, int position) {

            }
        });
        // Tapping an item's image runs the same switch as tapping the row.
        setmAdapter.setImgClick(new Chu_Recyle_Adapter01.OnChu_Recyle01ImgListner() {
            @Override
            public void click(int position) {
                switch (position) {
                    case 0:
                        HandleFunction01.feedback(MainActivity.this);
                        break;
                    case 1:
                        HandleFunction01.go_new(MainActivity.this);
                        break;
                    case 2:
                        if (ADSDK.nowCheckVersion.startsWith("H0")) {
                            HandleFunction01.Jump_web(MainActivity.this, "《隐私政策》", ADSDK.HOST + "/" + ADSDK.appFlag + "/private_mulin.html");
                        } else {
                            HandleFunction01.Jump_web(MainActivity.this, "《隐私政策》", ADSDK.HOST + "/" + ADSDK.appFlag + "/private.html");
                        }
                        break;
                    case 3:
                        HandleFunction01.Jump_web(MainActivity.this, "《服务协议》", ADSDK.HOST + "/" + ADSDK.appFlag + "/server.html");
                        break;
                    case 4:
                        YYSDK.getInstance().jumpShareList(MainActivity.this);
                        break;
                    case 5:
                        YYSDK.getInstance().jumpShareSDK(MainActivity.this);
                        break;
                    case 6:
                        HandleFunction01.Jump_Common(MainActivity.this, Set_main.class);
                        break;
                }
            }
        });
    }


    @Override
    public void onTitleClick(View view) {

    }

    @Override
    public void onBackClick(View view) {
        // The title bar's back button opens the drawer from the start edge.
        mMainDrawerLayout.openDrawer(Gravity.START);
    }

    @Override
    public void onMenuClick(View view) {
        // After the ad finishes, the thanks toast shows and quickcount is reset to 0, whatever the
        // video status.
        ADSDK.getInstance().showAD(MainActivity.this, false, new ADSDK.OnADFinishListener() {
            @Override
            public void result(boolean isVideoStatus) {
                ToastUtil.info("感谢支持！");
                SimpleTopApplication.getInstance().setIntData("quickcount", 0);
            }
        });

    }


    @Override
    public void onClick(View view) {
        // Only the drawer's exit button is registered with this listener.
        if (view.getId() == R.id.set_b1) {
            SimpleTopApplication.getInstance().exit();
        }
    }

    /**
     * Builds the launch intent for the record at position from its type code, then hands it to the
     * five-argument overload to request a pinned shortcut.
     */
    public void addShortCutCompat(Context context, String scheme, String shortLabel, String id, String path, int position) {

        Uri data = null;
        Intent intent = null;

        switch (functionDesignList.get(position).getType()) {
            case "0":
                //高德地图优先级最高
                if (MapUtil.isGdMapInstalled()) {
                    intent = MapUtil.openGaoDeNavi_(context, functionDesignList.get(position).getMessage());
                } else if (MapUtil.isTencentMapInstalled()) {
                    intent = MapUtil.openTencentMap_(context, 0.0, 0.0, functionDesignList.get(position).getMessage());
                } else {
                    // When neither install check passes, the stored quick_map status decides: 0
                    // warns and stops, 1 or 2 forces the matching map intent, and any other value
                    // warns and stops without pinning.
                    if (HandleData.getstatus("quick_map") == 0) {
                        ToastUtil.warning("先尝试能否在本页面点击成功");
                        return;
                    } else if (HandleData.getstatus("quick_map") == 1) {
                        intent = MapUtil.openGaoDeNavi_(context, functionDesignList.get(position).getMessage());
                    } else if (HandleData.getstatus("quick_map") == 2) {
                        intent = MapUtil.openTencentMap_(context, 0.0, 0.0, functionDesignList.get(position).getMessage());
                    } else {
                        ToastUtil.warning("你手机没有高德地图或是腾讯地图，无法添加这个方法至主屏幕！");
                        return;
                    }

                }
                break;
            case "1":
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                intent = new Intent(Intent.ACTION_DIAL);
                data = Uri.parse("tel:" + functionDesignList.get(position).getMessage());
                intent.setData(data);
                break;
            case "2":
                intent = new Intent(Intent.ACTION_SENDTO);
                data = Uri.parse("smsto:" + functionDesignList.get(position).getMessage());
                intent.setData(data);
                // The sms_body extra carries data03 as the prefilled message text.
                intent.putExtra("sms_body", functionDesignList.get(position).getData03());
                break;
            case "3":
            case "4":
                // Types 3 and 4 route back into this activity with the record id, which go_home
                // reads to run the network action.
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("functionID", functionDesignList.get(position).getId());
                intent.setAction(Intent.ACTION_VIEW);
                // When an earlier pin has reported success (flag is), the current screen is
                // finished before the shortcut is requested.
                if (SimpleTopApplication.getInstance().getBooleanData("is")) {
                    finish();
                }
                break;
            case "5":
                data = Uri.parse(functionDesignList.get(position).getMessage());
                intent = new Intent(Intent.ACTION_VIEW, data);
                // An Activity context starts activities within its own task, so NEW_TASK is added
                // only for other contexts.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                break;
            case "6"://手电筒开关
                // Type 6 opens Transform with the record id instead of acting directly.
                intent = new Intent(this, Transform.class);
                intent.putExtra("functionID", functionDesignList.get(position).getId());
                intent.setAction(Intent.ACTION_VIEW);
                break;
            case "7"://图片维修
                intent = new Intent(context, PicFix.class);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.putExtra("datas", functionDesignList.get(position).getMessage());
                intent.setAction(Intent.ACTION_VIEW);
                break;
            case "8"://应用信息
                intent = new Intent(context, AppInfo.class);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.setAction(Intent.ACTION_VIEW);
                break;
            case "9":
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("functionID", functionDesignList.get(position).getId());
                intent.putExtra("message", functionDesignList.get(position).getMessage());
                intent.setAction(Intent.ACTION_VIEW);
                if (SimpleTopApplication.getInstance().getBooleanData("is")) {
                    finish();
                }
                break;
            default:
                // Type codes not listed pin a shortcut that opens Quick_Design.
                intent = new Intent(this, Quick_Design.class);
                intent.setAction(Intent.ACTION_VIEW);
                break;
        }

        //添加快捷方式
        addShortCutCompat(context, intent, shortLabel, id, path);

    }

    //添加快捷方式
    public void addShortCutCompat(Context context, Intent intent, String shortLabel, String id, String path) {
        // Asks the launcher to pin the shortcut and listens for the outcome through MyReceiver.
        ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
        //判断是否支持快捷方式
        if (shortcutManager.isRequestPinShortcutSupported()) {
            // The icon is decoded from the file at path. id identifies the shortcut, so reusing an
            // id refers to the same pinned entry.
            final ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, id)
                    .setIcon(Icon.createWithBitmap(BitmapFactory.decodeFile(path)))
                    .setShortLabel(shortLabel)
                    .setIntent(intent)
                    .build();

            // The launcher sends this broadcast to MyReceiver once it pins the shortcut. Every
            // request uses request code 0 with FLAG_UPDATE_CURRENT, so they share one
            // PendingIntent.
            PendingIntent shortcutCallbackIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, MyReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
            shortcutManager.requestPinShortcut(shortcutInfo, shortcutCallbackIntent.getIntentSender());

            // The callback is registered after the request. true means success; false leads to a
            // dialog offering the app settings list.
            MyReceiver.click(new MyReceiver.Callback() {
                @Override
                public void result(boolean isruning) {
                    if (isruning) {
                        ToastUtil.success("创建成功了");
                        List<ShortcutInfo> shortcutInfos = new ArrayList<>();
                        shortcutInfos.add(shortcutInfo);
                        // 更新已创建的快捷方式
                        shortcutManager.updateShortcuts(shortcutInfos);
                        // Records that a pin has succeeded; addShortCutCompat reads this flag to
                        // finish the screen for types 3, 4 and 9.
                        SimpleTopApplication.getInstance().setBooleanData("is", true);
                    } else {
                        YYSDK.getInstance().showSure(context, "是否打开创建桌面快捷权限", "为了正常使用添加至主屏幕的功能，我们需要获取创建桌面快捷权限",
                                "取消", "确定", true, true, new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Copies the app label to the clipboard, then opens the
                                        // all-applications settings list.
                                        SimpleTopApplication.getInstance().CopyToClipboard("老人简洁桌面");
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS);
                                        context.startActivity(intent);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                }
            });
        } else {
            // Launchers that cannot pin shortcuts only get a warning toast.
            ToastUtil.warning("不支持桌面快捷方式");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title bar's menu icon, which launches the ad, is hidden when ADSDK.mIsGDT is set or
        // the version starts with HW, and shown otherwise.
        if (ADSDK.mIsGDT) {
            mMainTitlebar.showIvMenu(false);
        } else {
            Log.d("测试", "测试在此" + ADSDK.nowCheckVersion);
            if (ADSDK.nowCheckVersion.startsWith("HW")) {
                mMainTitlebar.showIvMenu(false);
            } else {
                mMainTitlebar.showIvMenu(true);
            }

        }
        int temp = SimpleTopApplication.getInstance().getIntData("quick_mode");
        // Restoring the stored mode fires the spinner listener, which reapplies the columns and
        // sizes.
        mMainMode.setSelection(temp);
        //如果不是第一次进来，就更新数据
        if (!symbol) {
            //第一次进不更新
            symbol = true;
        } else {
            //第一次以后进来，更新掉数据
            functionDesignList = SimpleTopApplication.getInstance().queryAll(Function_Design.class);
            // Later resumes reload all records, rebuild the display list and re-append the add
            // tile, so records changed on other screens appear in the grid.
            init_list();
            recyle01List.add(new Recyle01("", R.drawable.add, 1L));
            custommAdapter.setData(recyle01List, "");
        }


    }
}
