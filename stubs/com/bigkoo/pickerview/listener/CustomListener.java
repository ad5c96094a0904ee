// Stand-in for bigkoo pickerview (not served by the registry): hands the inflated custom layout to the app.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
