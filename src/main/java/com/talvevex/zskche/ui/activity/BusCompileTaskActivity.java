/*
 * Edits the rewards of an existing share task identified by the "share_id" extra. Two checkboxes
 * turn the share reward (price and count) and the read reward (price and count) on or off, and
 * each toggle shows or hides its input rows and recomputes the total. The total is the sum of
 * price times count for each checked reward and is recomputed on every keystroke in any of the
 * four inputs. getData fills the form from the server, and save validates it and posts all four
 * values, with "0" for an unchecked reward.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.EditShareTaskBean;
import com.talvevex.zskche.bean.MobileGetShareDetailsBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusCompileTaskActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.ib_search)
    ImageButton ibSearch;
    @BindView(R.id.title_optare)
    TextView titleOptare;
    @BindView(R.id.text_send_hint)
    TextView textSendHint;
    @BindView(R.id.text_click_nums_hint)
    TextView textClickNumsHint;
    @BindView(R.id.title_save)
    TextView titleSave;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.edit_send_prices)
    EditText editSendPrices;
    @BindView(R.id.edit_send_counts)
    EditText editSendCounts;
    @BindView(R.id.edit_click_prices)
    EditText editClickPrices;
    @BindView(R.id.edit_click_counts)
    EditText editClickCounts;
    @BindView(R.id.text_total_prices)
    TextView textTotalPrices;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.checkbox_share)
    CheckBox checkboxShare;
    @BindView(R.id.checkbox_read)
    CheckBox checkboxRead;
    @BindView(R.id.ll_send_prices)
    LinearLayout llSendPrices;
    @BindView(R.id.ll_send_nums)
    LinearLayout llSendNums;
    @BindView(R.id.ll_click_prices)
    LinearLayout llClickPrices;
    @BindView(R.id.ll_click_nums)
    LinearLayout llClickNums;
    /**
     * Read once in onCreate and used by both the load request and the save request.
     */
    private String share_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_compile_task);
        ButterKnife.bind(this);
        titleTitle.setText("编辑任务");
        // The shared title bar's search, option and save controls are hidden here; saving goes
        // through btn_save instead.
        ibSearch.setVisibility(View.GONE);
        titleOptare.setVisibility(View.GONE);
        titleSave.setVisibility(View.GONE);
        share_id = getIntent().getStringExtra("share_id");
        // One watcher serves all four inputs. Only afterTextChanged does work, and it recomputes
        // from every field rather than from the edited one.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                countTotal();
            }
        };
        editSendPrices.addTextChangedListener(watcher);
        editSendCounts.addTextChangedListener(watcher);
        editClickPrices.addTextChangedListener(watcher);
        editClickCounts.addTextChangedListener(watcher);
        // Shared by both checkboxes, since row visibility and the total both depend on the two
        // states together.
        CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showRows();
                countTotal();
            }
        };
        checkboxShare.setOnCheckedChangeListener(checkListener);
        checkboxRead.setOnCheckedChangeListener(checkListener);
        // Runs before any data arrives so the rows match the checkboxes' state from the layout.
        showRows();
        getData();
    }

    private void showRows() {
        // Hidden rows use GONE so they take no space. Their text is kept and shows again when the
        // box is rechecked.
        int share = checkboxShare.isChecked() ? View.VISIBLE : View.GONE;
        int read = checkboxRead.isChecked() ? View.VISIBLE : View.GONE;
        llSendPrices.setVisibility(share);
        llSendNums.setVisibility(share);
        llClickPrices.setVisibility(read);
        llClickNums.setVisibility(read);
    }

    /**
     * Blank or non-numeric text such as "abc" reads as zero rather than throwing, so partial input
     * never breaks the total or validation.
     */
    private static BigDecimal value(EditText editText) {
        try {
            return new BigDecimal(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Example: share checked with 0.5 × 100 and read checked with 0.1 × 30 gives 50.0 + 3.0 =
     * 53.0, shown as ￥53.00. An unchecked reward adds nothing even when its fields hold numbers.
     */
    private void countTotal() {
        BigDecimal total = BigDecimal.ZERO;
        if (checkboxShare.isChecked()) {
            total = total.add(value(editSendPrices).multiply(value(editSendCounts)));
        }
        if (checkboxRead.isChecked()) {
            total = total.add(value(editClickPrices).multiply(value(editClickCounts)));
        }
        // Rounds half up to two places, so a total of 0.125 displays as 0.13.
        total = total.setScale(2, BigDecimal.ROUND_HALF_UP);
        textTotalPrices.setText("￥" + total.toPlainString());
    }

    /**
     * True only for text that parses to a number above zero; null, non-numeric text, "0" and "-1"
     * all give false.
     */
    private static boolean positive(String value) {
        try {
            return value != null && new BigDecimal(value).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void getData() {
        showLoadingDialog();
        RetrofitUtils.getPubService().mobileGetShareDetails(share_id).enqueue(new Callback<MobileGetShareDetailsBean>() {
            @Override
            public void onResponse(Call<MobileGetShareDetailsBean> call, Response<MobileGetShareDetailsBean> response) {
                dismissLoadingDialog();
                MobileGetShareDetailsBean body = response.body();
                // An empty or missing list is treated as a server error, and only the first
                // element is used otherwise.
                if (body == null || body.getData() == null || body.getData().isEmpty()) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                MobileGetShareDetailsBean.DataBean data = body.getData().get(0);
                GlideUtils.loadNormalImg2(BusCompileTaskActivity.this, data.getShare_cover(), img1);
                // Each setText fires the watcher and recomputes with the checkboxes' old state, so
                // the explicit calls after setChecked settle the final view.
                editSendPrices.setText(data.getEvery_task_share_reward());
                editSendCounts.setText(data.getCan_share_num());
                editClickPrices.setText(data.getEvery_share_click_reward());
                editClickCounts.setText(data.getCan_click_num());
                // A reward counts as enabled when its price is positive; the count is not
                // consulted. setChecked fires the listener only when the state changes, which is
                // why showRows and countTotal run again below.
                checkboxShare.setChecked(positive(data.getEvery_task_share_reward()));
                checkboxRead.setChecked(positive(data.getEvery_share_click_reward()));
                showRows();
                countTotal();
            }

            @Override
            public void onFailure(Call<MobileGetShareDetailsBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    private void save() {
        // At least one reward must be on, and every checked reward needs both a price and a count
        // above zero. Non-numeric input reads as zero and so fails these checks.
        if (!checkboxShare.isChecked() && !checkboxRead.isChecked()) {
            ToastUtils.showString(getApplicationContext(), "请至少选择一种奖励方式");
            return;
        }
        if (checkboxShare.isChecked() && (value(editSendPrices).signum() <= 0 || value(editSendCounts).signum() <= 0)) {
            ToastUtils.showString(getApplicationContext(), "请输入分享单价和份数");
            return;
        }
        if (checkboxRead.isChecked() && (value(editClickPrices).signum() <= 0 || value(editClickCounts).signum() <= 0)) {
            ToastUtils.showString(getApplicationContext(), "请输入阅读单价和次数");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("share_id", share_id);
        // Values go out as toPlainString of the parsed number, so input such as "1e2" is sent as
        // "100" and surrounding spaces are dropped. An unchecked reward is sent as "0".
        map.put("every_task_share_reward", checkboxShare.isChecked() ? value(editSendPrices).toPlainString() : "0");
        map.put("can_share_num", checkboxShare.isChecked() ? value(editSendCounts).toPlainString() : "0");
        map.put("every_share_click_reward", checkboxRead.isChecked() ? value(editClickPrices).toPlainString() : "0");
        map.put("can_click_num", checkboxRead.isChecked() ? value(editClickCounts).toPlainString() : "0");
        showLoadingDialog();
        RetrofitUtils.getPubService().mobileEditShareTask(map).enqueue(new Callback<EditShareTaskBean>() {
            @Override
            public void onResponse(Call<EditShareTaskBean> call, Response<EditShareTaskBean> response) {
                dismissLoadingDialog();
                EditShareTaskBean body = response.body();
                if (body == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                // The server's info text is shown whatever the status, and only status 1 closes
                // the screen.
                ToastUtils.showString(getApplicationContext(), body.getInfo());
                if (body.getStatus() == 1) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<EditShareTaskBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    /**
     * Only the back button and the save button are routed here by the binding, and any other id
     * falls through the switch.
     */
    @OnClick({R.id.title_back, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }
}
