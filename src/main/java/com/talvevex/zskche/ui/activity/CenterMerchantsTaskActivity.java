/*
 * Shows a merchant task center: a three-cell header grid picks one of four task-list fragments in
 * a pager that ignores swipes, while a broadcast receiver keeps the fragments, the empty-state
 * layout and the header's unread counts current. Start-up builds the grid, requests per-status
 * counts, then creates the fragments and registers the receiver; the count response arrives later
 * and fills the map that fragment setup creates. Two flags set by broadcasts decide whether the
 * task layout or an empty layout with recommended tasks is visible. The recommendation list is
 * requested again each time the empty layout appears until one response succeeds.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.BusinessInfoAdapter;
import com.talvevex.zskche.adapter.ProjectHeadGridAdapter2;
import com.talvevex.zskche.bean.BusinessInfo;
import com.talvevex.zskche.bean.UnreadMesCountsBean;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.fragment.TaskCenterTowFragment;
import com.talvevex.zskche.ui.fragment.WaitOrderCreateFragment;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CenterMerchantsTaskActivity extends BaseActivity {

    /**
     * Comma-separated status codes handed to the task-list fragments; WAIT_ORDER and
     * WAIT_PAY_MENOY are subsets of ALL, which also adds 1002 and 1100 to 1102.
     */
    public static final String WAIT_PRODUCED = "66666";
    public static final String WAIT_ORDER = "1000,1001,1003";
    public static final String WAIT_PAY_MENOY = "1005,1006,1007";
    public static final String ALL = "1000,1001,1002,1003,1005,1006,1007,1100,1101,1102";
    /**
     * Values for the "type" extra; only types[0] is used here, for the ad-task screen.
     */
    public static final int[] types = {0, 1, 2, 3};


    /**
     * Created and registered in initFragment and unregistered in onDestroy; the null check covers
     * a destroy before initFragment has run.
     */
    TaskCenterBroadCast taskCenterBroadCast;
    @BindView(R.id.text_ad_task)
    TextView textAdTask;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.ib_search)
    ImageButton ibSearch;
    @BindView(R.id.img_empyt)
    ImageView imgEmpyt;
    @BindView(R.id.btn_tologin)
    Button btnTologin;
    @BindView(R.id.text_empty_hint_1)
    TextView textEmptyHint1;
    @BindView(R.id.text_go_grab)
    TextView textGoGrab;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.list_recommend)
    ListView listRecommend;
    @BindView(R.id.ll_task_empty)
    LinearLayout llTaskEmpty;
    @BindView(R.id.grid_head_list)
    GridView gridHeadList;
    @BindView(R.id.text_all_order)
    TextView textAllOrder;
    @BindView(R.id.project_pager)
    NoScrollViewPager projectPager;
    @BindView(R.id.ll_task)
    LinearLayout llTask;
    /**
     * One normal and one pressed icon per header cell, indexed like the three labels in initGrid.
     */
    int[] defualtImg = {R.mipmap.icon_wait_order_normal, R.mipmap.icon_wait_contract_normal, R.mipmap.icon_wait_commission_normal};
    int[] pressedImg = {R.mipmap.icon_wait_order_pressed, R.mipmap.icon_wait_contract_pressed, R.mipmap.icon_wait_commission_pressed};
    /**
     * Pager pages in order: all tasks (0), wait-produced (1), wait-order (2), wait-pay (3); header
     * cell n shows page n + 1.
     */
    private ArrayList<BaseFragment> fragments;
    private TaskCenterTowFragment AllFrg, WaitPayMemoyFrg, WaitOrderFrg;
    private WaitOrderCreateFragment WaitProducedFrg;
    ProjectHeadGridAdapter2 projectHeadGridAdapter;
    /**
     * Badge counts keyed 0 to 4, all "0" until the count request succeeds and fills keys 2 and 3.
     */
    private HashMap<Integer, String> hashMap;//选项对应的条目
    /**
     * AllOrder and WaitCreateOder are set from broadcasts; only when both are true does the empty
     * layout replace the task layout.
     */
    private boolean AllOrder;
    private boolean WaitCreateOder;
    /**
     * Set once a create_wait_order broadcast arrives; afterwards task_center_empty still records
     * its flag but no longer re-evaluates the layout.
     */
    private boolean isCreateOrder = false;
    /**
     * Stays null until a recommendation response succeeds, so initEmptyTaskCent keeps requesting
     * it until then.
     */
    private BusinessInfoAdapter mAdapter;
    /**
     * Paging arguments built once, on the first fetch: page 1 with 20 items.
     */
    private HashMap<String, String> mMapArgs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_merchants_task);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (taskCenterBroadCast != null) {
            unregisterReceiver(taskCenterBroadCast);
        }
    }

    /**
     * The count request is only enqueued here; its callback runs on the main thread after onCreate
     * returns, by which time initFragment has created the hashMap it writes.
     */
    private void initView() {
        initGrid();
        getUnreadMeg();
        initFragment();

        textAdTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the ad-task list with type 0, or the login screen when not logged in.
                gotoActivitys(types[0], TaskListShareActivity.class);
            }
        });

    }

    /**
     * Goes to login instead of cls when checkIsLogin fails; otherwise cls receives the type as the
     * int extra "type".
     */
    private void gotoActivitys(int type, Class<?> cls) {
        if (!checkIsLogin()) {
            startActivity(new Intent(CenterMerchantsTaskActivity.this, LoginActivity.class));
        } else {
            Intent intent = new Intent(CenterMerchantsTaskActivity.this, cls);
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        // The wait-produced page is a different fragment type and gets an empty argument; the
        // other three receive a status-code list.
        WaitProducedFrg = WaitOrderCreateFragment.newInstance("");
        WaitOrderFrg = TaskCenterTowFragment.newInstance(CenterMerchantsTaskActivity.WAIT_ORDER);
        WaitPayMemoyFrg = TaskCenterTowFragment.newInstance(CenterMerchantsTaskActivity.WAIT_PAY_MENOY);
        AllFrg = TaskCenterTowFragment.newInstance(CenterMerchantsTaskActivity.ALL);
        fragments.add(AllFrg);
        fragments.add(WaitProducedFrg);
        fragments.add(WaitOrderFrg);
        fragments.add(WaitPayMemoyFrg);


        // The adapter reads fragments, so the list must be filled before this call.
        projectPager.setAdapter(new ProjectsPageAdapter(getSupportFragmentManager()));
        projectPager.setCurrentItem(0);
        // Keeps one page on each side of the current one alive.
        projectPager.setOffscreenPageLimit(1);
        taskCenterBroadCast = new TaskCenterBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("GEABSING_ORDER");
        intentFilter.addAction("task_center__all_empty");
        intentFilter.addAction("task_center_empty");
        intentFilter.addAction("task_center_all_order");
        intentFilter.addAction("push_task_cent");
        intentFilter.addAction("create_wait_order");
        intentFilter.addAction("add_shopping_car");
        intentFilter.addAction("deleter_wait_order");
        intentFilter.addAction("deleter_wait_order_res");
        intentFilter.addAction("grab_single_add_res");
        intentFilter.addAction("go_to_task_wait_create");
        // Actions must match the senders' strings exactly, as onReceive compares them with equals.
        registerReceiver(taskCenterBroadCast, intentFilter);
        // Consuming every touch stops swiping, so pages change only through setCurrentItem from
        // the grid.
        projectPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;//会拦截所有事件
            }
        });
        // Seeds five "0" entries only when the map does not exist yet.
        if (hashMap == null) {
            hashMap = new HashMap<>();
            for (int i = 0; i < 5; i++) {
                hashMap.put(i, "0");
            }
        }
    }

    private void initGrid() {
        // Three labels for the three cells; their order matches the icon arrays and pager pages 1
        // to 3.
        projectHeadGridAdapter =
                new ProjectHeadGridAdapter2(CenterMerchantsTaskActivity.this, new String[]{"待订单生成", "待合约签立", "待佣金签收"});
        projectHeadGridAdapter.setDefaultHeadImgAndPressedImg(defualtImg, pressedImg);
        projectHeadGridAdapter.MapAllFlase();
        gridHeadList.setAdapter(projectHeadGridAdapter);
        gridHeadList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Acts only when the tapped cell is not already selected: clears all
                    // selections, marks this one, redraws, and shows page position + 1, since page
                    // 0 is the all-tasks list. Example: tapping cell 1 shows page 2, the
                    // WAIT_ORDER list. An exception, such as unboxing a missing entry, is printed
                    // and the tap is ignored.
                    if (!projectHeadGridAdapter.hashMap.get(position)) {
                        projectHeadGridAdapter.initMap();
                        projectHeadGridAdapter.hashMap.put(position, true);
                        projectHeadGridAdapter.notifyDataSetChanged();
                        projectPager.setCurrentItem(position + 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.title_back, R.id.ib_search, R.id.btn_tologin, R.id.text_all_order, R.id.text_go_grab})
    public void onClick(View view) {
        // text_ad_task is not handled here; its listener is set in initView.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ib_search:
                gotoActivity(BusTaskCentSearchActivity.class);
                break;
            case R.id.btn_tologin:
                gotoActivity(LoginActivity.class);
                break;
            case R.id.text_all_order:
                gotoActivity(AllBusOrderListActivity.class);
                break;
            case R.id.text_go_grab:
                // Opens the grab-task screen with a fixed city name and "0" as both parent and
                // city id.
                startActivity(new Intent(CenterMerchantsTaskActivity.this, BusinessTaskActivity.class)
                        .putExtra("cityName", "全国").putExtra("Parentid", "0")
                        .putExtra("cityID", "0"));
        }
    }


    /**
     * Requests counts for the six statuses behind the second and third header cells; every
     * callback path dismisses the loading dialog shown here.
     */
    private void getUnreadMeg() {
        showLoadingDialog();
        RetrofitUtils.getPubService().countPerStatus("2", "1000,1001,1003,1005,1006,1007")
                .enqueue(new Callback<UnreadMesCountsBean>() {

                    @Override
                    public void onResponse(Call<UnreadMesCountsBean> call, Response<UnreadMesCountsBean> response) {
                        // A null body shows a service error. With status 1 the first data row is
                        // read and each value must parse as an integer: key 2 gets 1000 + 1001 +
                        // 1003 and key 3 gets 1005 + 1006 + 1007, so "2", "0", "1" give 3; keys 0,
                        // 1 and 4 are reset to "0". Any other status only closes the dialog.
                        if (response.body() == null) {
                            ToastUtils.showServiceError(getApplicationContext());
                            dismissLoadingDialog();
                        } else if (response.body().getStatus() == 1) {
                            //代佣金签立
                            String value1007 = response.body().getData().get(0).getValue1007();
                            //待订单生成
                            int WaitSingle = Integer.valueOf(response.body().getData().get(0).getValue1000()) +
                                    Integer.valueOf(response.body().getData().get(0).getValue1001())
                                    + Integer.valueOf(response.body().getData().get(0).getValue1003());
                            //待佣金签收
                            int WaitCommisson = Integer.valueOf(response.body().getData().get(0).getValue1005())
                                    + Integer.valueOf(response.body().getData().get(0).getValue1006())
                                    + Integer.valueOf(response.body().getData().get(0).getValue1007());
                            hashMap.put(0, "0");
                            hashMap.put(1, "0");
                            hashMap.put(2, WaitSingle + "");
                            hashMap.put(3, WaitCommisson + "");
                            hashMap.put(4, "0");
                            projectHeadGridAdapter.setUnreadMegsCounts(hashMap);
                            dismissLoadingDialog();
                        } else {
                            dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<UnreadMesCountsBean> call, Throwable t) {
                        // A network failure only logs and closes the dialog; existing badges stay
                        // as they were.
                        Log.d("", "onResponse: " + t.toString());
                        dismissLoadingDialog();
                    }
                });
    }

    private class TaskCenterBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unknown actions are ignored. A grab success refreshes the wait-produced page and
            // shows the task layout regardless of the flags.
            if (intent.getAction().equals("GEABSING_ORDER")) {//领取成功接收
                WaitProducedFrg.setRefresh();
                llTask.setVisibility(View.VISIBLE);
                llTaskEmpty.setVisibility(View.GONE);
            } else if (intent.getAction().equals("task_center__all_empty")) {
                // Records whether the all-orders list is empty, then re-evaluates with the current
                // WaitCreateOder.
                AllOrder = intent.getBooleanExtra("allOrder", false);
                initEmptyTaskCent(WaitCreateOder, AllOrder);
            } else if (intent.getAction().equals("task_center_empty")) {
                WaitCreateOder = intent.getBooleanExtra("wait_create_order", false);
                // After an order has been created, the flag is stored but the layout is left
                // alone.
                if (!isCreateOrder) {
                    initEmptyTaskCent(WaitCreateOder, AllOrder);
                }
            } else if (intent.getAction().equals("task_center_all_order")) {
                // Clears both empty flags, so later empty broadcasts must set both again before
                // the empty layout can return.
                WaitCreateOder = false;
                AllOrder = false;
                llTask.setVisibility(View.VISIBLE);
                llTaskEmpty.setVisibility(View.GONE);
            } else if (intent.getAction().equals("grab_single_add_res")) {
                WaitProducedFrg.setRefresh();
            } else if (intent.getAction().equals("go_to_task_wait_create")) {
                WaitProducedFrg.setRefresh();
            } else if (intent.getAction().equals("push_task_cent")) {//订单推送
                // A pushed task reloads the header counts.
                getUnreadMeg();
            } else if (intent.getAction().equals("deleter_wait_order")) {
                WaitProducedFrg.setRefresh();
            } else if (intent.getAction().equals("deleter_wait_order_res")) {
                WaitProducedFrg.setRefresh();
            } else if (intent.getAction().equals("create_wait_order")) {//生成订单接收
                // Shows the task layout, blocks later task_center_empty re-evaluation and
                // refreshes the wait-produced page; the wait-order page reloads only when its
                // isLoading returns true.
                initEmptyTaskCent(false, true);
                isCreateOrder = true;
                WaitProducedFrg.setRefresh();
                if (WaitOrderFrg.isLoading()) {
                    WaitOrderFrg.onRefresh();
                }

            } else if (intent.getAction().equals("add_shopping_car")) {
                WaitProducedFrg.setRefresh();
            }
        }
    }

    private class ProjectsPageAdapter extends FragmentPagerAdapter {

        /**
         * Pages come straight from the fragments list built in initFragment.
         */
        public ProjectsPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    private void initEmptyTaskCent(boolean WaitCreateOder, boolean AllOrder) {
        // Example: WaitCreateOder true and AllOrder true hide the task layout, show the empty one
        // and fetch recommendations if none are loaded; any other pair shows the task layout.
        if (WaitCreateOder && AllOrder) {
            llTask.setVisibility(View.GONE);
            llTaskEmpty.setVisibility(View.VISIBLE);
            if (mAdapter == null) {
                getDataFromServer("0");
            }
        } else {
            llTask.setVisibility(View.VISIBLE);
            llTaskEmpty.setVisibility(View.GONE);
        }


    }

    /**
     * Fetches the first page of 20 tasks into the recommendation list inside the empty layout.
     */
    public void getDataFromServer(String city_id) {
        if (mMapArgs == null) {
            mMapArgs = new HashMap<>();
            mMapArgs.put("pageSize", "20");
            mMapArgs.put("page", "1");
        }
        RetrofitUtils.getPubService().getTaskList(mMapArgs)
                .enqueue(new Callback<HttpResult<BusinessInfo>>() {
                    @Override
                    public void onResponse(Call<HttpResult<BusinessInfo>> call, final Response<HttpResult<BusinessInfo>> response) {
                        // Only a non-null body builds the adapter; otherwise mAdapter stays null
                        // and the next empty state fetches again.
                        if (response.body() != null) {
                            Logger.d(response.body().toString());
                            mAdapter = new BusinessInfoAdapter(CenterMerchantsTaskActivity.this, response.body().data);
                            listRecommend.setAdapter(mAdapter);
                            listRecommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent = new Intent(CenterMerchantsTaskActivity.this, BusTaskDetailActivity.class);
                                    // The click reads the item from the same response data the
                                    // adapter shows, so position indexes both alike.
                                    intent.putExtra("task_area_id", response.body().data.get(position).getTask_area_id());
                                    intent.putExtra("type", "HomeFragment");
                                    startActivity(intent);

                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResult<BusinessInfo>> call, Throwable t) {
                        // A failure only shows a network toast; mAdapter stays null.
                        ToastUtils.showNetError();

                    }
                });
    }
}
