// Stand-in for Umeng's SocializeUtils (not served by the registry): shows and closes a progress dialog without failing on null or a finishing screen.
package com.umeng.socialize.utils;

import android.app.Activity;
import android.app.Dialog;

public class SocializeUtils {
    public static void safeShowDialog(Dialog dialog) {
        if (dialog == null || dialog.isShowing()) return;
        Activity owner = dialog.getOwnerActivity();
        if (owner == null || !owner.isFinishing()) dialog.show();
    }

    public static void safeCloseDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
