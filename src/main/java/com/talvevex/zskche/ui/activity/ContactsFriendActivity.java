/*
 * Reads the phone contacts, sends them to the server to learn which numbers are registered, and
 * lists the result with an invite action for the rest. onCreate loads straight away when
 * READ_CONTACTS is held, or asks for it, in which case onRequestPermissionsResult starts the load.
 * loadContacts builds a JSON array of names and digit-only numbers and posts it; the reply fills
 * mList, which ContactsAdapter reads directly. Each tap on invite sends one invite request for
 * that number, and textEmpty is shown whenever nothing can be listed.
 */
package com.talvevex.zskche.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ContactsFriendBean;
import com.talvevex.zskche.bean.SendSmsBaen;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactsFriendActivity extends BaseActivity {
    /**
     * Any value works, as long as onRequestPermissionsResult checks the same one.
     */
    private static final int REQUEST_CONTACTS = 1;
    private TextView textEmpty;
    private ContactsAdapter mAdapter;
    /**
     * Shared with the adapter, which reads it directly; only appended to, on a successful reply.
     */
    private final List<ContactsFriendBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_friend);
        textEmpty = (TextView) findViewById(R.id.text_empty);
        mAdapter = new ContactsAdapter();
        ((ListView) findViewById(R.id.list_contacts)).setAdapter(mAdapter);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CONTACTS) {
            // An empty result array, as when the request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContacts();
            } else {
                ToastUtils.showString(this, "读取通讯录联系人失败！！！");
                textEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    private void loadContacts() {
        JsonArray contacts = new JsonArray();
        // Queries every phone number row, so a contact with several numbers appears once per
        // number; the null selection and sort order return all rows in provider order.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                JsonObject contact = new JsonObject();
                contact.addProperty("name", cursor.getString(0));
                // Strips every non-digit, so "+86 138-0000" becomes "861380000"; a null number
                // becomes an empty string.
                contact.addProperty("mobile", cursor.getString(1) == null ? "" : cursor.getString(1).replaceAll("[^0-9]", ""));
                contacts.add(contact);
            }
            cursor.close();
        }
        // With no readable contacts, nothing is sent and the empty view shows.
        if (contacts.size() == 0) {
            textEmpty.setVisibility(View.VISIBLE);
            return;
        }
        showLoadingDialog();
        // The whole array goes as one JSON string in a single request, however many contacts there
        // are.
        RetrofitUtils.getPubService().getContactList(contacts.toString()).enqueue(new Callback<ContactsFriendBean>() {
            @Override
            public void onResponse(Call<ContactsFriendBean> call, Response<ContactsFriendBean> response) {
                dismissLoadingDialog();
                ContactsFriendBean body = response.body();
                // Status 1 with a data list is the only success; any other reply shows the
                // server's info, or a generic error when the body is missing.
                if (body != null && body.getStatus() == 1 && body.getData() != null) {
                    mList.addAll(body.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showString(getApplicationContext(), body == null ? "服务器异常" : body.getInfo());
                }
                // Checked after both branches, so a failed reply with an empty list still shows
                // the empty view.
                textEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<ContactsFriendBean> call, Throwable t) {
                dismissLoadingDialog();
                textEmpty.setVisibility(View.VISIBLE);
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    private void invite(String mobile) {
        showLoadingDialog();
        // The list is not changed by the reply; the server's info is shown and the row keeps its
        // invite label, so the same number can be invited again.
        RetrofitUtils.getPubService().SendIntateSms(mobile).enqueue(new Callback<SendSmsBaen>() {
            @Override
            public void onResponse(Call<SendSmsBaen> call, Response<SendSmsBaen> response) {
                dismissLoadingDialog();
                SendSmsBaen body = response.body();
                ToastUtils.showString(getApplicationContext(), body == null ? "服务器异常" : body.getInfo());
            }

            @Override
            public void onFailure(Call<SendSmsBaen> call, Throwable t) {
                dismissLoadingDialog();
                // A transport failure is shown as a service error here, whereas loadContacts shows
                // a network error.
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }

    private class ContactsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since the items carry no stable id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so every text, the enabled state and the listener are set again
            // for each position.
            if (convertView == null) {
                convertView = LayoutInflater.from(ContactsFriendActivity.this).inflate(R.layout.item_contacts_friend, parent, false);
            }
            final ContactsFriendBean.DataBean bean = mList.get(position);
            ((TextView) convertView.findViewById(R.id.text_name)).setText(bean.getName());
            ((TextView) convertView.findViewById(R.id.text_mobile)).setText(bean.getMobile());
            TextView textInvite = (TextView) convertView.findViewById(R.id.text_invite);
            // is_register 1 means already registered: the label changes and the view is disabled,
            // so its click listener does not fire.
            boolean registered = bean.getIs_register() == 1;
            textInvite.setText(registered ? "已注册" : "邀请");
            textInvite.setEnabled(!registered);
            // A new listener on each bind captures this row's bean, replacing the one left by a
            // recycled row.
            textInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    invite(bean.getMobile());
                }
            });
            return convertView;
        }
    }
}
