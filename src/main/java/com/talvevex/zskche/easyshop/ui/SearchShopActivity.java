/*
 * Runs the shop search page. Recent terms are persisted as one comma-joined string under
 * "shops_history" and shown as chips, and hot terms fetched from the server form a second chip
 * set. onCreate renders history before requesting hot terms, then wires the keyboard search action
 * and the cancel text. Searching from the keyboard or from a hot chip records the term through
 * savaSearchContext, which updates the stored string, the in-memory string and the history chips
 * together before navigation passes the term as the "context" extra.
 */
package com.talvevex.zskche.easyshop.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.SPUtils;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.view.FlowLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//商城 搜索页
public class SearchShopActivity extends BaseActivity {
   @BindView(R.id.ib_delete)
   ImageButton ibDelete;
   @BindView(R.id.title_search)
   EditText titleSearch;
   @BindView(R.id.text_cancle)
   TextView textCancle;
   @BindView(R.id.classify_fl_search)
   FrameLayout classifyFlSearch;
   @BindView(R.id.flow_layout_hot)
   FlowLayout flowLayoutHot;
   @BindView(R.id.flow_layout_history)
   FlowLayout flowLayoutHistory;
   @BindView(R.id.ll_root)
   LinearLayout llRoot;
   /**
    * Hot terms from the last successful response; null until one arrives.
    */
   private List<String> mlist;
   /**
    * history is the persisted comma-joined form. historys is only its split at load time; later
    * additions update history and the chips, not this array.
    */
   private String history,historys[];


   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.easyshop_searchshop_activity);
      ButterKnife.bind(this);
      history = SPUtils.getString(getApplicationContext(),"shops_history");
      // A null read means nothing is stored yet, so no chips are built. savaSearchContext turns
      // null into an empty string before using it.
      if(history!=null)
      {
         // For example, "shoes,bag" splits into two chips in stored order.
         historys = history.split(",");
         addHistorySearch();
      }
      initData();
      setClick();
   }

   private void initData() {
      showLoadingDialog();
      RetrofitUtils.getPubService().getSearchHot().enqueue(new Callback<HttpResult<String>>() {
         @Override
         public void onResponse(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {
            HttpResult<String> result = response.body();
            // A missing body or data list leaves the hot section empty. The dialog is dismissed
            // either way, and also on failure.
            if (result != null && result.data != null) {
               mlist = result.data;
               AddHotSearch();
            }
            dismissLoadingDialog();
         }

         @Override
         public void onFailure(Call<HttpResult<String>> call, Throwable t) {
            Log.d("", "");
            dismissLoadingDialog();
         }
      });
   }
    private void addHistorySearch(){
       for (int i = 0; i <historys.length; i++) {
          TextView view = new TextView(this);
          view.setText(historys[i]);
          view.setTextColor(getResources().getColor(R.color.text_666));
          view.setPadding(10, 5, 10, 5);
          view.setGravity(Gravity.CENTER);
          view.setTextSize(14);
          view.setBackgroundResource(R.color.text_f5f5f5);
          view.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                // History chips navigate without calling savaSearchContext, so the stored string
                // does not change when one is tapped.
                gotoActivity(SearchShopAfterActivity.class, new String[]{"context"}, new String[]{view.getText().toString()});
             }
          });
          flowLayoutHistory.addView(view);
       }
    }
   private void AddHotSearch() {
      for (int i = 0; i < mlist.size(); i++) {
         TextView view = new TextView(this);
         view.setText(mlist.get(i));
         // The first hot term gets its own color; the rest share the history chip color.
         if (i == 0) {
            view.setTextColor(getResources().getColor(R.color.text_fb5959));
         } else {
            view.setTextColor(getResources().getColor(R.color.text_666));
         }
         view.setPadding(10, 5, 10, 5);
         view.setGravity(Gravity.CENTER);
         view.setTextSize(14);
         view.setBackgroundResource(R.color.text_f5f5f5);
         view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The term is recorded before the next screen is opened.
               savaSearchContext(view.getText().toString());
               gotoActivity(SearchShopAfterActivity.class, new String[]{"context"}, new String[]{view.getText().toString()});
            }
         });
         flowLayoutHot.addView(view);
      }
   }

   private void setClick() {
      titleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
         @Override
         public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = false;
            if(EditorInfo.IME_ACTION_SEARCH==actionId)
            {
               savaSearchContext(titleSearch.getText().toString());
               // Returning true only for the search action consumes it; other editor actions are
               // left to default handling.
               gotoLoginActivity(SearchShopAfterActivity.class, new String[]{"context"}, new String[]{titleSearch.getText().toString()});
               handled=true;
            }
            return handled;
         }
      });
      // A view keeps only one click listener, and this one is set after ButterKnife.bind in
      // onCreate, so it is the one that runs when cancel is tapped.
      textCancle.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            finish();
         }
      });
   }
   /**
    * This appends the term to history and adds a chip only when the history does not already hold
    * it as a whole entry. The string is persisted on every call.
    */
   private void savaSearchContext(String context)
   {
      // no history saved yet
      if(history==null)
      {
         history = "";
      }
      // Wrapping both sides in commas matches whole entries only. With history "bag,shoes", "bag"
      // is found but "ba" is not, so "ba" turns history into "bag,shoes,ba".
      if(!(","+history+",").contains(","+context+","))
      {
         history = history+","+context;
         TextView view = new TextView(this);
         view.setText(context);
         view.setTextColor(getResources().getColor(R.color.text_666));
         view.setPadding(10, 5, 10, 5);
         view.setGravity(Gravity.CENTER);
         view.setTextSize(14);
         view.setBackgroundResource(R.color.text_f5f5f5);
         view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               gotoActivity(SearchShopAfterActivity.class, new String[]{"context"}, new String[]{view.getText().toString()});
            }
         });
         flowLayoutHistory.addView(view);
      }
      // Appending to an empty history yields a leading comma: "" plus "bag" gives ",bag", which
      // this strips to "bag".
      if(history.startsWith(","))
      {
         history = history.substring(1,history.length());
      }
      SPUtils.putString(this,"shops_history",history);
      // Shown again here because ib_delete hides the history layout.
      flowLayoutHistory.setVisibility(View.VISIBLE);
   }

   @Override
   public void setStatusBar() {
      super.setStatusBar();
      StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
   }

   @OnClick({R.id.ib_delete, R.id.text_cancle})
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.ib_delete:
            // Clears the stored value, the chips and the in-memory string. history is reset to
            // empty rather than null, and savaSearchContext handles either.
            SPUtils.putString(this,"shops_history",null);
            flowLayoutHistory.setVisibility(View.GONE);
            history="";
            flowLayoutHistory.removeAllViews();
            break;
         default:
            break;
      }
   }
}
