/*
 * Lets the user pick people from two pages (a phone-contacts tab and a connections tab) or from a
 * server search list, and hands the chosen names and phone numbers back to the caller. onCreate
 * asks for the contacts permission, builds the two-page pager and wires the keyboard search
 * action. The Type field decides which selection the confirm button reads: the search icon sets it
 * to 1 (the search adapter's selection), and cancel sets it back to 0 (the two fragments'
 * selections merged). Confirmation joins names and phones with commas and ends the activity with
 * result code 1000.
 */
package com.talvevex.zskche.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.SelectorContactsAdapter;
import com.talvevex.zskche.bean.AddFriendsGropBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.fragment.InvateFriendsFragment;
import com.talvevex.zskche.ui.fragment.businessAssistant.InviteConnectionFragment;
import com.talvevex.zskche.utils.CloseKeyboardUtls;
import com.talvevex.zskche.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddContactsActivity extends BaseActivity {

    /**
     * Tab titles, looked up by pager position in getPageTitle, so their order must match the
     * fragments list built in initFragment: contacts page first, connections page second.
     */
    public static final String[] TABS = {"通讯录","人脉"};
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.text_comfirm)
    TextView textComfirm;
    @BindView(R.id.detail_tab)
    SlidingTabLayout detailTab;
    @BindView(R.id.detail_pager)
    ViewPager detailPager;
    private ArrayList<BaseFragment> fragments;
    /**
     * Both pages are kept as fields so onClick can read each page's current selection when
     * counting or confirming.
     */
    private InvateFriendsFragment addContactsFragment;
    private InviteConnectionFragment addContactsFragment2;

    @BindView(R.id.ll_main_search)
    LinearLayout llSearch;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.text_cancle_contexts)
    TextView textCancleContexts;
    @BindView(R.id.edit_seach_contexts)
    EditText editSeachContexts;
    @BindView(R.id.listview_search)
    ListView listviewSearch;
    /**
     * Created on the first successful search and reused after that; it stays null until then,
     * which confirm checks in search mode.
     */
    SelectorContactsAdapter seachAdapter;
    /**
     * Latest search results; the same list instance is cleared and refilled on each search and
     * emptied on cancel.
     */
    private List<AddFriendsGropBean.DataBean> listDate;
    /**
     * 0 means tab mode and 1 means search mode; the confirm branch reads the search adapter only
     * when this is 1.
     */
    private int Type = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contacts);
        ButterKnife.bind(this);
        // The permission request runs asynchronously, so the pages and search are set up at once
        // whatever the user answers.
        requestContactsPermission();
        initFragment();
        initSearch();
    }

    private void initSearch() {
        editSeachContexts.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; any other action returns false
                // so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CloseKeyboardUtls.hideSoftInput(AddContactsActivity.this);
                    connectionSearch(editSeachContexts.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    private void initSearchAdapter() {
        if (seachAdapter == null) {
            // First search: the adapter is bound to listDate itself, so later searches only need
            // to hand it the refilled list.
            seachAdapter = new SelectorContactsAdapter(this, listDate, 1);
            listviewSearch.setAdapter(seachAdapter);
        } else {
            seachAdapter.upDate(listDate);
        }
        // Registered after every search so the confirm label shows the search selection count,
        // e.g. two people picked gives 确认(2) and none gives plain 确认.
        seachAdapter.setAddFriendCallBack(new SelectorContactsAdapter.onAddFriendCallBack() {
            @Override
            public void addFriends(int sice) {
                if (sice > 0) {
                    textComfirm.setText("确认(" + sice + ")");
                } else {
                    textComfirm.setText("确认");
                }
            }
        });
    }

    /**
     * Shows the loading dialog and dismisses it in both callbacks; a null body shows a service
     * error, a status other than 1 shows the server's info text, and only status 1 replaces the
     * result list.
     */
    private void connectionSearch(String s) {
        showLoadingDialog();
        RetrofitUtils.getPubService().connectionSearch(s).enqueue(new Callback<AddFriendsGropBean>() {
            @Override
            public void onResponse(Call<AddFriendsGropBean> call, Response<AddFriendsGropBean> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                if (response.body().getStatus() != 1) {
                    ToastUtils.showString(response.body().getInfo());
                } else {
                    // The first result creates the list; later results clear it in place so the
                    // adapter keeps pointing at the same list.
                    if (listDate == null) {
                        listDate = new ArrayList<>();
                    } else {
                        listDate.clear();
                    }
                    listDate.addAll(response.body().getData());
                    initSearchAdapter();
                }
            }

            @Override
            public void onFailure(Call<AddFriendsGropBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        addContactsFragment = InvateFriendsFragment.newInstance();
        addContactsFragment2 = InviteConnectionFragment.newInstance();
        fragments.add(addContactsFragment);
        fragments.add(addContactsFragment2);
        detailPager.setAdapter(new AddContactsPageAdapter(getSupportFragmentManager()));
        // The tab strip takes its titles from the adapter's getPageTitle, so it must be attached
        // after setAdapter.
        detailTab.setViewPager(detailPager);
    }

    /**
     * Comma-joined result strings, rebuilt from empty on each confirm.
     */
    private String StrPhone,Strname;
    @OnClick({R.id.title_back, R.id.img_search,R.id.text_comfirm, R.id.text_cancle_contexts})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.img_search:
                // Entering search mode resets the label to plain 确认, since the count now comes
                // from the search adapter's callback.
                Type = 1;
                textComfirm.setText("确认");
                llSearch.setVisibility(View.VISIBLE);
                imgSearch.setVisibility(View.GONE);
                break;
            case R.id.text_cancle_contexts:
                Type = 0;
                llSearch.setVisibility(View.GONE);
                imgSearch.setVisibility(View.VISIBLE);
                if (listDate != null) {
                    listDate.clear();
                }
                // Leaving search mode restores the tab count, e.g. two picked contacts plus one
                // picked connection shows 确认(3); when both pages report no list the label is left
                // as is.
                if(addContactsFragment2.getSelectList()==null&&addContactsFragment.getSelectList()==null){
                    return;
                }
                textComfirm.setText("确认("+(addContactsFragment2.getSelectList().size()+addContactsFragment.getSelectList().size())+")");
                break;
            case  R.id.text_comfirm:
                Strname="";
                StrPhone="";
                // In search mode nothing can be confirmed until a search has filled the adapter.
                if(Type==1&&seachAdapter==null){
                    ToastUtils.showString("您还没有选择联系人");
                    return;
                }
                if (Type == 1) {
                    // With an empty search selection nothing is returned; the method still
                    // returns, so tab selections are never used in search mode.
                    if (seachAdapter.getSelectList().size()>0){
                        for (int i=0;i<seachAdapter.getSelectList().size();i++){
                            // Each entry gets a leading comma and substring(1) drops the first
                            // one, e.g. names A and B build ",A,B" and send "A,B"; phones follow
                            // the same order.
                            Strname=Strname+","+seachAdapter.getSelectList().get(i).getUsername();
                            StrPhone=StrPhone+","+seachAdapter.getSelectList().get(i).getMobile();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("name",Strname.substring(1,Strname.length()));
                        intent.putExtra("phone",StrPhone.substring(1,StrPhone.length()));
                        // The caller receives code 1000 with "name" and "phone" extras whose
                        // comma-separated entries match by position.
                        setResult(1000, intent);
                        finish();
                    }
                    return;
                }

                if(addContactsFragment2.getSelectList()==null&&addContactsFragment.getSelectList()==null){
                    return;
                }
                // The contacts page's selection is appended to the connections page's list, so one
                // loop reads names via getName and phones via getMobile for both pages.
                addContactsFragment2.getSelectList().addAll(addContactsFragment.getSelectList());
                if (addContactsFragment2.getSelectList().size()>0){
                    for (int i=0;i<addContactsFragment2.getSelectList().size();i++){
                        Strname=Strname+","+addContactsFragment2.getSelectList().get(i).getName();
                        StrPhone=StrPhone+","+addContactsFragment2.getSelectList().get(i).getMobile();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("name",Strname.substring(1,Strname.length()));
                    intent.putExtra("phone",StrPhone.substring(1,StrPhone.length()));
                    setResult(1000, intent);
                    finish();
                }
                break;
        }
    }

    private int ContactFriendSices;

    /**
     * Stores the contacts count and shows the sum with the invite count, e.g. 2 and 1 gives 确认(3);
     * a sum of 0 shows plain 确认.
     */
    public void setConfimeContactFriendCounts(int sice) {
        this.ContactFriendSices = sice;
        int total = ContactFriendSices + InvateFriendSices;
        if (total > 0) {
            textComfirm.setText("确认(" + total + ")");
        } else {
            textComfirm.setText("确认");
        }
    }

    private int InvateFriendSices;

    /**
     * Same as the contacts setter, but stores the invite count; both setters keep the other count
     * as last set.
     */
    public void setConfimeInvateFriendCounts(int sice) {
        this.InvateFriendSices = sice;
        int total = ContactFriendSices + InvateFriendSices;
        if (total > 0) {
            textComfirm.setText("确认(" + total + ")");
        } else {
            textComfirm.setText("确认");
        }
    }

    /**
     * Pages come from the fragments list, and titles come from TABS at the same position.
     */
    private class AddContactsPageAdapter extends FragmentPagerAdapter {
        public AddContactsPageAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return TABS[position];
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

    /**
     * Matched in onRequestPermissionsResult to pick out this activity's contacts request.
     */
    private static final int RUNTIME_PERMISSION_REQUEST_CODE = 1;
    /**
     * Runtime permission checks apply only from API 23; on older versions the permission is
     * granted at install, so nothing is asked.
     */
    public void requestContactsPermission() {
        // 6.0 以下不需要申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 判断是否已拥有读取通讯录权限
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermission();
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 判断申请是否通过
        if (requestCode == RUNTIME_PERMISSION_REQUEST_CODE) {
            // The dialog shows only when READ_CONTACTS is in the results and was not granted;
            // results for other request codes are ignored.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (Manifest.permission.READ_CONTACTS.equals(permission) &&
                        grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // 弹出提示框
                    showMissingPermissionDialog();
                }
            }
        }
    }
    private void requestPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_CONTACTS}, RUNTIME_PERMISSION_REQUEST_CODE);
    }
    /**
     * Cancel shows a toast and closes the page; the positive button sends the user to this app's
     * settings to grant the permission by hand.
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("当前权限被禁用，建议到设置界面开启权限!");
        // 拒绝, 关闭页面
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(AddContactsActivity.this,"读取通讯录联系人失败！！！",Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                turnOnSettings();
            }
        });
        builder.show();
    }

    private void turnOnSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI makes the settings screen open on this app's own details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
