/*
 * Shows a chat group's member list. The group id comes from the launching Intent, and the group
 * itself is read from the EMClient group manager. getGroupMember pages through the member ids on a
 * worker thread into memberList, then signals handler. handler builds the list adapter on the main
 * thread and puts the fetched member count in the title.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.AppGropDetailsAdapter;
import com.talvevex.zskche.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AppGroupDetailsActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_collect)
    ImageButton titleCollect;
    @BindView(R.id.title_share)
    ImageButton titleShare;
    @BindView(R.id.title_help)
    ImageButton titleHelp;
    @BindView(R.id.title_more)
    ImageButton titleMore;
    @BindView(R.id.title_dec)
    TextView titleDec;
    @BindView(R.id.title_rule)
    TextView titleRule;
    @BindView(R.id.titlebar)
    RelativeLayout titlebar;
    @BindView(R.id.list_date)
    ListView listDate;
    private String groupId;
    private EMGroup group;
    /**
     * Written by the worker thread in getGroupMember, and read by handler only after the fetch
     * loop has finished and the message has been sent.
     */
    List<String> memberList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_gruop_details);
        ButterKnife.bind(this);
        initView();
        Log.d("","");
    }

    private void initView() {
        // Reads the "groupId" extra that the starting Intent must supply. getGroup then looks up
        // the group by this id.
        groupId = getIntent().getStringExtra("groupId");
        titleShare.setVisibility(View.GONE);
        group = EMClient.getInstance().groupManager().getGroup(groupId);
        // Before the fetch, the title uses the group's stored member count. handler replaces it
        // with the fetched list size.
        titleTitle.setText(group.getGroupName() + "(" + group.getMemberCount() + "人)");
        getGroupMember();
    }

    private void getGroupMember() {
        // The member fetch runs off the main thread, and the result goes back through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    memberList = new ArrayList<>();
                    EMCursorResult<String> result = null;
                    // Fetches pages of 20, starting with an empty cursor. It stops when the cursor
                    // is empty or a page has fewer than 20 items. For example, 45 members take
                    // three requests: 20, 20, then 5.
                    do {
                        result = EMClient.getInstance().groupManager().fetchGroupMembers(groupId,
                                result != null ? result.getCursor() : "", 20);
                        memberList.addAll(result.getData());
                    } while (!TextUtils.isEmpty(result.getCursor()) && result.getData().size() == 20);
                    Log.d("AppGroupDetailsActivity", "-->" + memberList.toString());
                    // Sent only after every page is added. On a HyphenateException no message is
                    // sent, and the list and title stay as they were.
                    handler.sendEmptyMessage(1);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Created during the activity's construction, so handleMessage runs on that thread, where the
     * views can be updated. It does not check the message's what value.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The adapter is built once and reused on later messages.
            if (appGropDetailsAdapter == null) {
                appGropDetailsAdapter = new AppGropDetailsAdapter(memberList, AppGroupDetailsActivity.this);
            }
            listDate.setAdapter(appGropDetailsAdapter);
            titleTitle.setText(group.getGroupName() + "(" + memberList.size() + "人)");
        }
    };
    AppGropDetailsAdapter appGropDetailsAdapter;

    @OnClick({R.id.title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }
}
