// Stand-in for the maker's com.youyi.yyviewsdklibrary (not served by any registry), written from its callers.
package com.youyi.yyviewsdklibrary.Dialog.interfaces;

public interface OnCancelListener {
    void onCancel();
}
