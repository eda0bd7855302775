/*
 * Inflates activity_set_main and registers itself as the title bar's item listener. The back item
 * closes the screen, while title and menu taps do nothing.
 */
package com.raltenia.yysimpletop.Page.Set_Page;

import android.os.Bundle;
import android.view.View;

import com.raltenia.yysimpletop.R;
import com.raltenia.yysimpletop.Utils.BaseActivity;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

/**
 * Plain settings screen: only a title bar whose back closes it.
 */
public class Set_main extends BaseActivity implements TitleBarView.onItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_main);
        TitleBarView titleBarView = findViewById(R.id.set_titlebar);
        titleBarView.setOnItemClickListener(this);
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onTitleClick(View view) {

    }

    @Override
    public void onMenuClick(View view) {

    }
}
