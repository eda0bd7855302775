// Stand-in for the maker's com.youyi.yyviewsdklibrary (not served by any registry), written from its callers.
package com.youyi.yyviewsdklibrary.View.searchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

// A search row (text field and 清除), hidden until showSearch().
public class YYTitleSearchView extends LinearLayout {
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);

        boolean onQueryTextCleared();
    }

    private OnQueryTextListener mListener;
    private final EditText mEdit;

    public YYTitleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        mEdit = new EditText(context);
        mEdit.setHint("搜索");
        mEdit.setSingleLine();
        mEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        TextView clear = new TextView(context);
        clear.setText("清除");
        clear.setTextSize(16);
        int p = (int) (12 * getResources().getDisplayMetrics().density);
        clear.setPadding(p, p, p, p);
        addView(mEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(clear);
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) mListener.onQueryTextChange(s.toString());
            }
        });
        mEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return mListener != null && mListener.onQueryTextSubmit(v.getText().toString());
            }
        });
        clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mEdit.setText("");
                setVisibility(GONE);
                if (mListener != null) mListener.onQueryTextCleared();
            }
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mListener = listener;
    }

    public void showSearch() {
        setVisibility(VISIBLE);
        mEdit.requestFocus();
    }
}
