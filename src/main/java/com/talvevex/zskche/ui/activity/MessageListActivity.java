/*
 * Lists the chat contacts returned by the AddGrop service call and opens a chat when a row is
 * tapped. onCreate requests the data once and wires the retry action to request it again. Both the
 * response and the failure callback stop the refresh indicator, and a usable body goes on to
 * showList. The first successful list builds ChatListAdapter and attaches the pull-to-refresh and
 * item-click listeners. After that mAdapter is non-null, so later loads only swap the adapter's
 * data, and errors leave the current rows on screen.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.AbsBaseAdapter;
import com.talvevex.zskche.adapter.AbsBaseHolder;
import com.talvevex.zskche.bean.AddFriendsGropBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ChatUitls;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageListActivity extends BaseActivity {
    private BaseRefreshView bsview;
    /**
     * Stays null until a list has been shown successfully; showList and both callbacks check it to
     * tell the first load apart from a refresh.
     */
    private ChatListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        bsview = (BaseRefreshView) findViewById(R.id.bsview);
        // Text for the empty state ("no chats yet").
        bsview.setEmptyDes("暂无聊天");
        // The retry action repeats the whole request, taking the same path through the callbacks
        // as the first load.
        bsview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        RetrofitUtils.getPubService().AddGrop().enqueue(new Callback<AddFriendsGropBean>() {
            @Override
            public void onResponse(Call<AddFriendsGropBean> call, Response<AddFriendsGropBean> response) {
                // Runs before any branching in both callbacks, so a pull-to-refresh gesture is
                // always ended whatever the outcome.
                bsview.setRefreshCompleted();
                AddFriendsGropBean body = response.body();
                if (body == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    // Null data reaches the view only before the first successful load; once rows
                    // exist, a failed request keeps them visible.
                    if (mAdapter == null) {
                        bsview.showByData(null);
                    }
                    return;
                }
                // A status other than 1 is only reported by a toast and does not stop the list, so
                // getData's result is still passed on, even if it is null.
                if (body.getStatus() != 1) {
                    ToastUtils.showString(getApplicationContext(), body.getInfo());
                }
                showList(body.getData());
            }

            @Override
            public void onFailure(Call<AddFriendsGropBean> call, Throwable t) {
                bsview.setRefreshCompleted();
                ToastUtils.showNetError(getApplicationContext());
                if (mAdapter == null) {
                    bsview.showByData(null);
                }
            }
        });
    }

    private void showList(List<AddFriendsGropBean.DataBean> data) {
        if (mAdapter != null) {
            mAdapter.updateData(data);
            return;
        }
        bsview.showByData(data);
        // If showByData did not accept the data, this returns without creating an adapter, so the
        // next getData takes this first-load path again.
        if (!bsview.isSuccessfulShow()) {
            return;
        }
        // From here on mAdapter is set, and every later call to showList returns early through
        // updateData.
        mAdapter = new ChatListAdapter(data);
        bsview.setAdapter(mAdapter);
        bsview.ForbidLoad();
        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData();
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // No further pages are fetched; a load-more pull only ends the refresh state.
                bsview.setRefreshCompleted();
            }
        });
        bsview.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes straight into the adapter's current list, which updateData
                // replaces on every later load.
                AddFriendsGropBean.DataBean bean = mAdapter.getDatas().get(position);
                // Opens the chat with the contact's username as the identifier, an empty second
                // argument and the name as the display title.
                ChatUitls.goToChat(MessageListActivity.this, bean.getUsername(), "", bean.getName());
            }
        });
    }

    private class ChatListAdapter extends AbsBaseAdapter<AddFriendsGropBean.DataBean> {
        ChatListAdapter(List<AddFriendsGropBean.DataBean> datas) {
            super(MessageListActivity.this, datas);
        }

        @Override
        public AbsBaseHolder getHolder() {
            // Each holder inflates one row layout and binds the avatar image and the display name
            // from one DataBean.
            return new AbsBaseHolder<AddFriendsGropBean.DataBean>(context) {
                private CircleImageView civHead;
                private TextView textName;

                @Override
                public View initView() {
                    View view = View.inflate(context, R.layout.item_message_list, null);
                    civHead = (CircleImageView) view.findViewById(R.id.civ_head);
                    textName = (TextView) view.findViewById(R.id.text_name);
                    return view;
                }

                @Override
                public void setDatas(AddFriendsGropBean.DataBean data) {
                    GlideUtils.loadNormalImg2(context, data.getHead(), civHead);
                    textName.setText(data.getName());
                }
            };
        }
    }
}
