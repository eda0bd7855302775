/*
 * Lists the device's installed apps in a single-column RecyclerView with a search box, and either
 * launches the tapped app or offers to add it, depending on the "op" intent extra. init wires the
 * views, loads the installed apps on a background thread, converts them with init_list, and posts
 * the adapter update and the loading dismissal back to the UI thread. filterList holds the items
 * currently shown, and tap handlers index into it, so every search callback reassigns it whenever
 * it changes what the adapter shows. When op is nonzero, onResume hides the title bar menu button
 * that would open search.
 */
package com.raltenia.yysimpletop.Page;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chu.mylibrary.Enity.Chu_Recyle01;
import com.chu.mylibrary.ToolsView.Chu_Loading;
import com.chu.mylibrary.Utils01.DefaultItemDecoration;
import com.chu.mylibrary.adapter.Chu_Recyle_Adapter01;
import com.raltenia.yysimpletop.Handle.HandleData;
import com.raltenia.yysimpletop.R;
import com.raltenia.yysimpletop.SimpleTopApplication;
import com.raltenia.yysimpletop.Utils.BaseActivity;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.View.roundedimageview.RoundedDrawable;
import com.youyi.yyviewsdklibrary.View.searchview.YYTitleSearchView;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AppInfo extends BaseActivity implements TitleBarView.onItemClickListener {

    private TitleBarView mAllinfoTitlebar;
    private RecyclerView mAllindoCustom;
    /**
     * Full item list; init_list replaces it with a new list rather than filling this one, so the
     * adapter is given the replacement explicitly once loading ends.
     */
    private List<Chu_Recyle01> list = new ArrayList<>();
    private Chu_Recyle_Adapter01 mAdapter;
    private YYTitleSearchView mAllinfoSearchView;
    /**
     * Items currently displayed; null until the background load assigns it, then either list
     * itself or a filtered copy.
     */
    private List<Chu_Recyle01> filterList;
    private List<com.raltenia.yysimpletop.Enity.AppInfo> appInfoList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_info);
        init();
    }

    public void init(){
        mAllinfoTitlebar = findViewById(R.id.allinfo_titlebar);
        mAllindoCustom = findViewById(R.id.allindo_custom);
        mAllinfoSearchView = findViewById(R.id.allinfo_search_view);
        mAllinfoTitlebar.setOnItemClickListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        mAllindoCustom.setLayoutManager(layoutManager);
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.white), 15, 15, 99);
        mAllindoCustom.addItemDecoration(itemDecoration);
        mAdapter = new Chu_Recyle_Adapter01(this,list, true, R.drawable.bianhua02);
        mAdapter.textcolor(0, -1);
        mAllindoCustom.setAdapter(mAdapter);
        // The loading indicator stays up until the UI-thread runnable below dismisses it, after
        // the adapter has received data.
        Chu_Loading.getInstance(this).show();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Querying installed apps runs off the main thread; the results are then handed to
                // the adapter through runOnUiThread.
                appInfoList = SimpleTopApplication.getInstance().getInstalledAppList(SimpleTopApplication.getInstance().getApplicationContext());
                init_list();
                // Aliasing the full list means taps made before any search index the unfiltered
                // items.
                filterList = list;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.setData(list,"");
                        Chu_Loading.getInstance(AppInfo.this).dismiss();
                    }
                });
            }
        });


        mAdapter.setClick(new Chu_Recyle_Adapter01.onChu_Recyle01Listner() {
            @Override
            public void click(int pos) {
                // op reads as 0 when the extra is absent, so a plain launch opens the tapped app;
                // a nonzero op, such as the 1 Quick_Design sends, asks to add it instead.
                if (getIntent().getIntExtra("op",0) ==0) {
                    start(filterList.get(pos).getT2());
                }else {
                    YYSDK.getInstance().showSure(AppInfo.this, "添加应用", "是否添加" + filterList.get(pos).getT1() + "应用", "取消", "确定", true, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The item's getImg1() icon is cast to Drawable, turned into a bitmap
                            // and written to an app file, with getImg2() as a string for the
                            // second argument; the returned path is saved with the item's getT1()
                            // and getT2() values and type "9".
                            String path = SimpleTopApplication.getInstance().saveBitmpToAPPFile(RoundedDrawable.drawableToBitmap((Drawable) filterList.get(pos).getImg1()),"" +filterList.get(pos).getImg2());
                            HandleData.save_op03(filterList.get(pos).getT1(),"9", path,filterList.get(pos).getT2());
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    });
                }
                Log.d("测试","测试在此"+filterList.get(pos).getT2());
            }

            @Override
            public void longclick() {
                // Long press reloads the adapter with filterList, the items visible now, not the
                // full list.
                mAdapter.setData(filterList,false,false);
            }

            @Override
            public void checkclick(boolean checked, int pos) { //不使用多选

            }
        });


        mAllinfoSearchView.setOnQueryTextListener(new YYTitleSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke builds a fresh list by substring match on each item's getT1()
                // text; an empty query keeps every item, since any string contains the empty
                // string.
                filterList = new ArrayList<>();
                for (Chu_Recyle01 s : list) {
                    if (s.getT1().contains(newText) || s.equals(newText)) {
                        filterList.add(s);
                    }
                }
                mAdapter.setData(filterList,newText);
                return false;
            }

            @Override
            public boolean onQueryTextCleared() {
                // Restoring the alias to the full list keeps later tap positions in line with the
                // unfiltered adapter.
                filterList = list;
                mAdapter.setData(list,"");
                return false;
            }
        });
    }

    /**
     * Queries activities handling MAIN with the LAUNCHER category inside the given package, takes
     * the first match and starts it as an explicit component.
     */
    private void start(String packagename){
        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(packagename);
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);

        try {
            // A package with no launcher activity gives an empty list, so next() throws
            // NoSuchElementException and the catch shows the warning toast instead.
            ResolveInfo resolveInfo = resolveInfos.iterator().next();
            if (resolveInfo != null) {
                String className = resolveInfo.activityInfo.name;
                // LAUNCHER Activity
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName componentName = new ComponentName(packagename, className);
                // FLAG_ACTIVITY_NEW_TASK makes the launched app run in its own task rather than on
                // this screen's back stack.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setComponent(componentName);
                startActivity(i);
            } else {
                ToastUtil.err("jjjj");
            }
        }catch (Exception e){
            ToastUtil.warning("无法打开此应用");
            e.printStackTrace();
        }
    }

    private void init_list(){    //将已安装应用转换为列表项
        // Each installed app becomes one item built from its icon, its uid through
        // Integer.valueOf, its label and its package name, in that order.
        list = appInfoList.stream().map(s-> new Chu_Recyle01(s.icon,Integer.valueOf(s.getUid()),s.label,s.package_name))
                .collect(Collectors.toList());
    }


    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onMenuClick(View view) {    //打开搜索框
        mAllinfoSearchView.showSearch();
    }

    @Override
    public void onTitleClick(View view) {

    }

    @Override
    public void onResume(){
        super.onResume();
        // A nonzero op hides the menu button, which would otherwise open search through
        // onMenuClick.
        if (getIntent().getIntExtra("op",0) !=0){
            mAllinfoTitlebar.showIvMenu(false);
        }
    }
}
