/*
 * Collects the first page of a resource report (name, main trades, city and one or more contacts)
 * and hands it to ReportRes2Activty. Request fields build up in one shared map, mArgsMap. initData
 * creates and seeds it, initView fills it from an optional "args" map when an existing resource is
 * edited, and the trade dialog and city popup write ids into it as the user picks. Clicking next
 * runs checkData, which reads and validates the visible text, then copies name and contacts into
 * the map and starts the next screen with the map and the incoming type.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.bean.TradeBean;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.utils.ValidateUtils;
import com.talvevex.zskche.widget.BottomTradeDialog;
import com.talvevex.zskche.widget.CitysPickerPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ReportResActivty extends BaseActivity {

    @BindView(R.id.edit_resname)
    EditText editResname;
    @BindView(R.id.text_trade)
    TextView textTrade;

    @BindView(R.id.fl_address)
    FrameLayout flAddress;
    @BindView(R.id.edit_contact_name)
    EditText editContactName;
    @BindView(R.id.edit_contact_phone)
    EditText editContactPhone;
    /**
     * Both pickers are created on the first trade or address click and kept for reuse, so later
     * clicks reopen the same widget; onDestroy dismisses whichever one exists.
     */
    private BottomTradeDialog mTradeDialog;
    private CitysPickerPopup citysPickerPopup;
    /**
     * Request parameters for the next screen, keyed by field names such as prov_id, city_id,
     * area_id, sc_id, name, linkman and tel; it must exist before initView writes into it.
     */
    private HashMap<String, String> mArgsMap;
    /**
     * mTextTrade and mEditCity hold the trade and city text read by checkData; they only gate
     * validation, because the ids that are sent come from the map.
     */
    private String mTextTrade;
    /**
     * Set by checkData on each next click and then written into the map as name, linkman and tel.
     */
    private String mEditResName;
    private String mEditName;
    private String mEditPhone;
    private String mEditCity;
    @BindView(R.id.fl_trade)
    FrameLayout flTrade;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.img_add_contacts)
    ImageView imgAddContacts;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_res1);
        ButterKnife.bind(this);
        // initData must run before initView, because it creates mArgsMap and initView writes into
        // it.
        initData();
        initView();
    }

    /**
     * The incoming "type" extra, passed unchanged to ReportRes2Activty; it is null if the caller
     * sent none.
     */
    private String StrType;

    private void initData() {
        mArgsMap = new HashMap<>();
        StrType = getIntent().getStringExtra("type");
        String origin = getIntent().getStringExtra("origin");
        // Only these two origins add an area id; getIntExtra falls back to 1 when the extra is
        // missing, so for them the map always holds task_area_id, e.g. "1".
        if (TextUtils.equals(origin,"captureTask") || TextUtils.equals(origin,"task_car")) {
            int task_area_id = getIntent().getIntExtra("task_area_id", 1);
            mArgsMap.put("task_area_id", String.valueOf(task_area_id));
        }
    }

    private void initView() {
        // An "args" HashMap means an existing resource is being edited; without it the form starts
        // empty and the map holds at most task_area_id.
        Serializable serializableExtra = getIntent().getSerializableExtra("args");

        if (serializableExtra != null && serializableExtra instanceof HashMap) {
            HashMap<String, String> hashMap = (HashMap<String, String>) serializableExtra;
            mArgsMap.put("prov_id",hashMap.get("prov_id"));//公司所在省ID
            mArgsMap.put("city_id",hashMap.get("city_id"));//公司所在市ID
            mArgsMap.put("area_id",hashMap.get("area_id"));//公司所在区/县id
            // The incoming key is trade_ids but it is stored as sc_id, the same key the trade
            // dialog writes.
            mArgsMap.put("sc_id",hashMap.get("trade_ids"));//主营行业id
            mArgsMap.put("linkman",hashMap.get("linkman"));//联系人
            mArgsMap.put("tel",hashMap.get("tel"));//联系人电话
            mArgsMap.put("description",hashMap.get("description"));//描述
            mArgsMap.put("sc_id",hashMap.get("trade_ids"));//主营行业id
            mArgsMap.put("imgIds",hashMap.get("imgIds"));//图片ids
            mArgsMap.put("id",hashMap.get("id"));//资源的id

            // Display text is restored from the names in args, so checkData passes even if the
            // user never reopens the trade or city pickers.
            editResname.setText(hashMap.get("name"));
            textTrade.setText(hashMap.get("trade_name"));
            textAddress.setText(hashMap.get("city_name"));

            editContactName.setText(hashMap.get("linkman"));
            editContactPhone.setText(hashMap.get("tel"));
        }
        //设置编辑框光标到尾部
        editResname.setSelection(editResname.getText().length());
        editResname.setSelection(editResname.getText().length());
        editResname.setSelection(editResname.getText().length());
    }

    /**
     * 设定游标位置到结尾
     *
     * @param editText
     */
    private void MovingCursorToEnd(EditText editText) {
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    @OnClick({R.id.title_back, R.id.title_next, R.id.fl_trade, R.id.fl_address, R.id.img_add_contacts})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_next:
                // checkData also stores the field text that the puts below rely on, so it must run
                // first.
                if (checkData()) {
                    Intent intent = new Intent(this,ReportRes2Activty.class);
                    // Only name and contacts are copied here; prov_id, city_id, area_id and sc_id
                    // are already in the map from args or the pickers.
                    mArgsMap.put("name",mEditResName);
                    mArgsMap.put("linkman",mEditName);
                    mArgsMap.put("tel",mEditPhone);
                    intent.putExtra("args",mArgsMap);
                    intent.putExtra("type",StrType);
                    startActivity(intent);
                }
                break;
            case R.id.fl_trade:
                //选择主营行业
                showTradeDialog();
                break;
            case R.id.fl_address:
                //展示城市
                showPickerPopup();
                break;
            case R.id.img_add_contacts:
                // Request code 1000 is the one matched in onActivityResult.
                startActivityForResult(new Intent(this,AddContactsActivity.class),1000);
                break;
        }
    }

    private boolean checkData() {
        // Checks run in form order and stop at the first empty field with that field's toast, so
        // the user sees one message per click.
        mEditResName = UiUtils.getString(editResname);
        if (TextUtils.isEmpty(mEditResName)) {
            ToastUtils.showString(this,getString(R.string.toast_empty_resname));
            return false;
        }
        mTextTrade = UiUtils.getString(textTrade);
        if (TextUtils.isEmpty(mTextTrade)) {
            ToastUtils.showString(this,getString(R.string.toast_empty_trade));
            return false;
        }
        mEditCity = UiUtils.getString(textAddress);
        if (TextUtils.isEmpty(mEditCity)) {
            ToastUtils.showString(this,getString(R.string.toast_empty_city));
            return false;
        }
        mEditName = UiUtils.getString(editContactName);
        if (TextUtils.isEmpty(mEditName)) {
            ToastUtils.showString(this,getString(R.string.toast_empty_name));
            return false;
        }
        mEditPhone = UiUtils.getString(editContactPhone);
        if (TextUtils.isEmpty(mEditPhone)) {
            ToastUtils.showString(this,getString(R.string.toast_empty_phone));
            return false;
        }
        // Phones form a comma-separated list built up by onActivityResult, and each part must pass
        // ValidateUtils.isTelephone; e.g. "a,b" is checked as "a" and then "b", and one bad number
        // rejects the whole form.
        if (mEditPhone.split(",").length > 0){
            String[] split = mEditPhone.split(",");
            for (int i = 0; i < split.length; i++) {
                if (!ValidateUtils.isTelephone(split[i])){
                    ToastUtils.showString(this,getString(R.string.phone_not_yes));
                    return false;
                }
            }

        }else {
            if (!ValidateUtils.isTelephone(mEditPhone)) {
                ToastUtils.showString(this,getString(R.string.phone_not_yes));
                return false;
            }
        }
        return true;
    }

    private void showPickerPopup() {
        // The popup and its listener are built once; later clicks reuse them, so the listener
        // keeps writing into the same mArgsMap.
        if (citysPickerPopup == null) {
            citysPickerPopup = new CitysPickerPopup(this);
            citysPickerPopup.setOnPickerListener(new CitysPickerPopup.onMenuPopupListener() {

                @Override
                public void middItemClick(CityBean province, CityBean city, int mSelectType) {
                    // With only a province and a city picked, any earlier area_id is dropped.
                    textAddress.setText(province.name + city.name);
                    mArgsMap.put("prov_id",province.id);
                    mArgsMap.put("city_id",city.id);
                    mArgsMap.remove("area_id");
                }

                @Override
                public void rightItemClick(CityBean province, CityBean city, CityBean county, int mSelectType) {
                    // A full selection sets all three ids, replacing any values that came from
                    // args.
                    textAddress.setText(province.name + city.name + county.name);
                    mArgsMap.put("prov_id",province.id);
                    mArgsMap.put("city_id",city.id);
                    mArgsMap.put("area_id",county.id);

                }

            });
        }
        citysPickerPopup.showAtLocation(textAddress, Gravity.CENTER, 0, 0);
    }

    private void showTradeDialog() {
        //选择主营行业
        if (mTradeDialog == null) {
            mTradeDialog = new BottomTradeDialog(this);
            mTradeDialog.setConfirmClickListener(new BottomTradeDialog.ConfirmClickListener() {
                @Override
                public void confrimClick(ArrayList<TradeBean> mSelectList) {
                    // Names and ids are joined in selection order with commas and no trailing
                    // comma; e.g. trades with ids 3 and 7 give sc_id "3,7" and the matching two
                    // names in textTrade.
                    StringBuilder nameBuilder = new StringBuilder();
                    StringBuilder idBuilder = new StringBuilder();
                    for (int i = 0; i < mSelectList.size(); i++) {
                        if (i < mSelectList.size() - 1) {
                            nameBuilder.append(mSelectList.get(i).name).append(",");
                            idBuilder.append(mSelectList.get(i).id).append(",");
                        }else {
                            nameBuilder.append(mSelectList.get(i).name);
                            idBuilder.append(mSelectList.get(i).id);
                        }
                    }
                    textTrade.setText(nameBuilder.toString());
                    mArgsMap.put("sc_id",idBuilder.toString());
                }
            });
        }
        mTradeDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either widget may never have been created, hence the null checks.
        if (citysPickerPopup != null) {
            citysPickerPopup.dismiss();
        }
        if (mTradeDialog != null) {
            mTradeDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 is handled and the result code is not examined; any returned Intent
        // with data is used.
        if (data != null) {
            if (requestCode == 1000) {
                String phone = data.getStringExtra("phone");
                String name = data.getStringExtra("name");
                // A non-empty field gets the new entry appended after a comma, e.g. "A" plus "B"
                // becomes "A,B"; an empty field takes the entry as is. The phone field follows the
                // same rule.
                if (!editContactName.getText().toString().isEmpty()) {
                    editContactName.setText(editContactName.getText().toString() + "," + name);
                }else {
                    editContactName.setText(name);
                }
                if (!editContactPhone.getText().toString().isEmpty()) {
                    editContactPhone.setText(editContactPhone.getText().toString() + "," + phone);
                }else {
                    editContactPhone.setText(phone);
                }
            }
        }
    }
}
