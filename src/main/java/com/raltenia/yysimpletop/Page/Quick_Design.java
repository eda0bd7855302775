/*
 * Presents the Custom_Enums.Function_Design entries as a searchable single-column list and runs
 * the matching Design_OP action when one is tapped. init builds chuRecyle01List once from the enum
 * values, while chuRecyle01List02 tracks whichever list the adapter currently shows. Click_op
 * indexes into chuRecyle01List02, so the search listener updates it together with the adapter.
 * Taps are dispatched by comparing the item's getT1() text against fixed strings, so an entry
 * whose text matches no case does nothing.
 */
package com.raltenia.yysimpletop.Page;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chu.mylibrary.Enity.Chu_Recyle01;
import com.chu.mylibrary.Utils01.DefaultItemDecoration;
import com.chu.mylibrary.adapter.Chu_Recyle_Adapter01;
import com.raltenia.yysimpletop.CustomView.GuideView;
import com.raltenia.yysimpletop.Enity.Custom_Enums;
import com.raltenia.yysimpletop.Handle.Design_OP;
import com.raltenia.yysimpletop.R;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.View.searchview.YYTitleSearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class Quick_Design extends AppCompatActivity implements TitleBarView.onItemClickListener, View.OnClickListener {

    private TitleBarView mDesignTitlebar;
    private YYTitleSearchView mDesignSearch;
    private RecyclerView mDesginCustom;
    private Chu_Recyle_Adapter01 mAdapter;
    private ImageView mDesignSearchopen;
    private List<Chu_Recyle01> chuRecyle01List;
    private List<Chu_Recyle01> chuRecyle01List02;
    private GuideView guideView;
    /**
     * Request code passed along with the CHANGE_WIFI_STATE permission request.
     */
    private static final int MY_PERMISSIONS_REQUEST_WIFI_CHANGE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_design);
        init();
    }

    public void init() {
        mDesignTitlebar = findViewById(R.id.design_titlebar);
        mDesignSearch = findViewById(R.id.design_search);
        mDesginCustom = findViewById(R.id.desgin_custom);
        mDesignSearchopen = findViewById(R.id.design_searchopen);
        mDesignTitlebar.setOnItemClickListener(this);
        mDesignSearchopen.setOnClickListener(this);
        // One item per enum constant, in declared order, with an empty third argument.
        chuRecyle01List = Arrays.stream(Custom_Enums.Function_Design.values()).map(s -> new Chu_Recyle01(s.getImgs(), s.getT1(), "")).collect(Collectors.toList());
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        mDesginCustom.setLayoutManager(layoutManager);
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.little_white), 10, 20, 99);
        mDesginCustom.addItemDecoration(itemDecoration);
        mAdapter = new Chu_Recyle_Adapter01(this, chuRecyle01List, true, R.drawable.bianhua01);
        mDesginCustom.setAdapter(mAdapter);
        mAdapter.textcolor(0, Color.WHITE);
        // Starts as an alias of the full list, since no filter is active yet.
        chuRecyle01List02 = chuRecyle01List;
        mAdapter.setClick(new Chu_Recyle_Adapter01.onChu_Recyle01Listner() {
            @Override
            public void click(int pos) {
                Click_op(pos);
            }

            @Override
            public void longclick() {
                // Long press reloads the adapter with the currently visible list rather than the
                // full one.
                mAdapter.setData(chuRecyle01List02, false, false);
            }

            @Override
            public void checkclick(boolean checked, int pos) {    //不使用多选

            }
        });


        mDesignSearch.setOnQueryTextListener(new YYTitleSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d("测试", "测试在此" + newText);
                Log.d("SimpleSearchView", "Text changed:" + newText);
                // Matching is a substring test on each item's getT1() text: with entries 打电话 and
                // 发短信, typing 短信 keeps only 发短信, and an empty query keeps every entry.
                List<Chu_Recyle01> filterList = new ArrayList<>();
                for (Chu_Recyle01 s : chuRecyle01List) {
                    if (s.getT1().contains(newText) || s.equals(newText)) {
                        filterList.add(s);
                    }
                }
                // Keeping this in step with the adapter makes tap positions refer to the filtered
                // items.
                chuRecyle01List02 = filterList;
                mAdapter.setData(filterList, newText);
                return false;
            }

            @Override
            public boolean onQueryTextCleared() {
                // Clearing restores both the tap lookup list and the adapter to the full list.
                chuRecyle01List02 = chuRecyle01List;
                mAdapter.setData(chuRecyle01List, "");
                return false;
            }
        });
    }

    private void Click_op(int pos) {
        // A String switch compares with equals, so the text must match a case label exactly;
        // unmatched text falls through with no action.
        switch (chuRecyle01List02.get(pos).getT1()) {
            case "手电筒开关":
                Design_OP.LightSwitch();
                break;
            case "跳转浏览器":
                Design_OP.OpenUri(this);
                break;
            case "发短信":
                Design_OP.Send(this);
                break;
            case "打电话":
                Design_OP.Call(this);
                break;
            case "本机软件搜索":
                Design_OP.ToAppinfo(this);
                break;
            case "自测网络":
                Design_OP.TestNetWork(this);
                break;
            case "导航":
                Design_OP.Navigation(this);
                break;
            case "添加应用":
                Intent intent = new Intent(this, AppInfo.class);
                if (!(this instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // op set to 1 makes AppInfo offer to add the tapped app instead of launching it,
                // and hides its search menu.
                intent.putExtra("op", 1);
                startActivity(intent);
                break;
            case "连接网络":
                //先检查权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CHANGE_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
                    // Without the permission only the request is issued in this branch;
                    // Connect_NetWork runs only when the check already passes.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CHANGE_WIFI_STATE}, MY_PERMISSIONS_REQUEST_WIFI_CHANGE);
                }else {
                    Design_OP.Connect_NetWork(this);
                }
                break;
            case "固定图片":
                Design_OP.PicFixed(this);
        }
    }


    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onMenuClick(View view) {

        ToastUtil.success("到时候设置保存的");
    }



    @Override
    public void onTitleClick(View view) {

    }

    /**
     * Builds a GuideView overlay that highlights view toward its lower right, with con shown as
     * large centred white text. guideView is assigned from build() before show(), so the click
     * callback can reach it to hide the overlay.
     */
    private void setGuideView(View view, String con) {
        TextView textView = new TextView(this);
        textView.setText(con);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(30);
        textView.setGravity(Gravity.CENTER);
        guideView = GuideView.Builder
                .newInstance(this)
                .setTargetView(view)//设置目标
                .setCustomGuideView(textView)  //设置自定义view
                .setDirction(GuideView.Direction.RIGHT_BOTTOM)//设置引导布局方向
                .setShape(GuideView.MyShape.RECTANGULAR)// 设置目标形状
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        guideView.hide();
                    }
                })
                .build();
        guideView.show();
    }

    @Override
    public void onClick(View v) {
        // The separate search icon opens the search view; any other view routed here is ignored.
        if (v.getId() == R.id.design_searchopen) {
            mDesignSearch.showSearch();
        }
    }
}
