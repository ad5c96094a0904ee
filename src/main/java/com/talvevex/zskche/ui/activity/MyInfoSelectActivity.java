/*
 * Single-choice list for age or gender, chosen by the "origin" int extra (2 means age, anything
 * else gender). The "ORIGINStr" extra is the field name sent to the server, and "SelectPosition"
 * is the earlier choice, counted from 1. Item taps toggle the adapter's map and record the tapped
 * name and its 1-based position. Tapping next sends that position through changeMyBaseInfo, and a
 * reply with status 1 returns the name and position as result extras and closes the screen.
 */
package com.talvevex.zskche.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.MyinfoSelectAdapter;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyInfoSelectActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_next)
    Button titleNext;
    @BindView(R.id.list)
    ListView list;
    /**
     * 2 selects the age list and title; any other value, including the default 0, selects gender.
     */
    private int Type=0;
    private List<String> listStr;
    private MyinfoSelectAdapter adapter;
    private String mOrigin;
    /**
     * Earlier choice, counted from 1, as a string; null or "0" means nothing was chosen before.
     */
    private String SelectPosition;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinfo_select);
        ButterKnife.bind(this);
        Type=getIntent().getIntExtra("origin",0);
        mOrigin=getIntent().getStringExtra("ORIGINStr");
        SelectPosition=getIntent().getStringExtra("SelectPosition");
        if(Type==2){
            titleTitle.setText("年龄");
        }else {
            titleTitle.setText("性别");
        }
        listStr=new ArrayList<>();
        adapter=new MyinfoSelectAdapter(this,Type,SelectPosition);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // initMap runs before each toggle. A true entry becomes false and adds the item to
                // listStr; a false one becomes true and removes the item.
                adapter.initMap();
                if (adapter.getMap().get(position)) {
                    adapter.getMap().put(position, false);
                    listStr.add(adapter.getList().get(position));
                } else {
                    adapter.getMap().put(position, true);
                    listStr.remove(adapter.getList().get(position));
                }
                name=adapter.getList().get(position);
                adapter.notifyDataSetChanged();
                // Stored counted from 1: tapping the first row (position 0) gives currentPosition
                // 1.
                currentPosition=position+1;

            }
        });
        // Preselects the earlier choice. For example, "3" adds the list item at index 2 and sets
        // currentPosition to 3. A value that is not a number makes Integer.valueOf throw
        // NumberFormatException.
        if(SelectPosition!=null&&!SelectPosition.equals("0")){
            listStr.add(adapter.getList().get(Integer.valueOf(SelectPosition)-1));
            currentPosition=Integer.valueOf(SelectPosition);
        }
    }
    private   String name="";
    /**
     * 0 means nothing has been chosen yet.
     */
    private int currentPosition=0;
    @OnClick({R.id.title_back, R.id.title_next})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.title_back:
                finish();
                break;
            case R.id.title_next:
                // If nothing was chosen, the first item is submitted as position 1.
                if(currentPosition==0){
                    name=adapter.getList().get(0);
                    currentPosition=1;
                }
                doSubmit(""+currentPosition);
                break;
        }
    }
    /**
     * Shows the loading dialog, sends one field keyed by mOrigin with the 1-based position, and
     * closes the screen only on success.
     */
    private void doSubmit(final String editContent) {
        showLoadingDialog();

        HashMap<String, String> map = new HashMap<>();
        map.put(mOrigin, editContent);

        RetrofitUtils
                .getPubService()
                .changeMyBaseInfo(map)
                .enqueue(new Callback<HttpResult>() {
                    @Override
                    public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
                        dismissLoadingDialog();

                        HttpResult body = response.body();

                        // Success needs a body with status 1; anything else shows a toast and
                        // leaves the screen open so the user can try again.
                        if (body != null && body.status == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("name", name);
                            // The position is returned as a string, counted from 1, the same form
                            // as the SelectPosition extra read in onCreate.
                            intent.putExtra("position", currentPosition+"");
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            ToastUtils.showString(MyInfoSelectActivity.this, "上传资料失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResult> call, Throwable t) {
                        // The loading dialog is dismissed on failure as well as on a response, so
                        // it never stays on screen.
                        dismissLoadingDialog();
                        ToastUtils.showNetError(getApplicationContext());
                    }
                });
    }

}
