/*
 * Runs a stored function chosen by the "functionID" intent extra, looking it up among all
 * Function_Design records; for type "6" it toggles the light through ListenerOP and closes the
 * screen.
 */
package com.raltenia.yysimpletop.Page;

import android.os.Bundle;

import com.raltenia.yysimpletop.Enity.Function_Design;
import com.raltenia.yysimpletop.Handle.ListenerOP;
import com.raltenia.yysimpletop.R;
import com.raltenia.yysimpletop.SimpleTopApplication;
import com.raltenia.yysimpletop.Utils.BaseActivity;

import java.util.List;
import java.util.stream.Collectors;

public class Transform extends BaseActivity {

    private List<Function_Design> functionDesignList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transform);
        // Records are loaded before go_home, which filters this list.
        functionDesignList = SimpleTopApplication.getInstance().queryAll(Function_Design.class);
        go_home();
    }

    private void go_home() {
        // A missing extra reads as 0L, which counts as no request and leaves the screen open.
        Long functionID = getIntent().getLongExtra("functionID", 0L);
        if (functionID == 0L) {
            return;
        }
        List<Function_Design> function_designs = functionDesignList.stream().filter(s -> functionID.equals(s.getId())).collect(Collectors.toList());
        // The action runs only when exactly one record has this id; zero or duplicate matches, or
        // any other type, do nothing and the activity stays open.
        if (function_designs.size() == 1) {
            switch (function_designs.get(0).getType()) {
                case "6":
                    ListenerOP.LightSwitch(SimpleTopApplication.getContext());
                    finish();
                    break;
            }
        }
    }
}
