/*
 * Android screen for publishing a share-promotion task. The user fills in a category, start and
 * end days, a title, a contact, a planned share count, a per-share reward, a description and one
 * cover image, plus an optional gift panel. Text-change listeners keep three running amounts
 * current as the user types: the share total `traSum`, the gift total `button_sumMonkey` and the
 * combined `taskSumNum`. `next()` then checks the fields in a fixed order and copies them into
 * `spreadBean`, which goes to `PublicContentActivity` with the image path. `onCreate` builds the
 * date picker and starts the async category fetch that fills the lists behind the category picker.
 */
package com.talvevex.zskche.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CategoryBean;
import com.talvevex.zskche.bean.CategoryInfo;
import com.talvevex.zskche.bean.CategoryList;
import com.talvevex.zskche.bean.SpreadBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.nereo.multi_image_selector.MultiImageSelector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//任务推广的发布
public class PublicActivity extends BaseActivity {
    @BindView(R.id.belongWork)
    TextView categoery;//所属工作
    @BindView(R.id.select_start_time)
    TextView startTime;//起始时间
    @BindView(R.id.title)
    EditText editTitle;//任务标题
    @BindView(R.id.contact_name)
    EditText linkMan;//联系人
    @BindView(R.id.contact_phone)
    EditText contactPhone;//联系人电话
    @BindView(R.id.end_Time)
    TextView endTime;//结束时间
    @BindView(R.id.goto_sum)
    EditText sum;//计划数量
    @BindView(R.id.one_mokey)
    EditText everyShareReward;//单次奖励金额
    @BindView(R.id.desc_num)
    TextView descNum;//任务简介字数
    /**
     * Container handed to the date picker as its decor view, so the picker is drawn inside this
     * layout.
     */
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.editDesc)
    EditText task_decs;

    @BindView(R.id.img_add)
    ImageView imageAdd;
    @BindView(R.id.delete_image)
    ImageView deleteImage;
    /*=======配置任务信息========*/
    @BindView(R.id.button)
    TextView buttioText;
    @BindView(R.id.button_service)
    RelativeLayout buttonService;
    @BindView(R.id.button_num)
    EditText button_num;
    @BindView(R.id.button_sum)
    TextView button_sum;
    @BindView(R.id.task_monkey)
    RelativeLayout sumMonkey;
    @BindView(R.id.one_number)
    EditText one_number;
    @BindView(R.id.sum_monkey)
    TextView transmit_monkey;
    @BindView(R.id.task_sum)
    TextView task_num;

    /**
     * A single picker instance serves both date fields; the view passed to `show()` tells the
     * callback which field was picked.
     */
    private TimePickerView pvTime;
    float traSum;//转发任务总奖金
    /**
     * Path of the chosen cover image. It is null until an image is picked and again after
     * deletion, and `next()` refuses to continue while it is empty.
     */
    String imagePath;
    /**
     * Start day as seconds since the epoch at local midnight, cast to int; 0 means no start day
     * has been picked yet.
     */
    int startTimeLong = 0;
    /**
     * End day in the same form as `startTimeLong`, with 0 meaning not yet picked.
     */
    int endTimeLong = 0;
    float taskSumNum;//配置任务总金额
    /**
     * Rebuilt on every tap of the category field, and referenced from its own finish and cancel
     * buttons.
     */
    private OptionsPickerView categoeryOptions;

    /**
     * Gift total, computed as the gift count times the per-gift amount. It is reset to 0 when
     * either gift field is emptied.
     */
    float button_sumMonkey = 0;
    /**
     * Top-level categories. The whole list is replaced by the server list in `getWork`.
     */
    List<CategoryInfo> infos = new ArrayList<>();
    /**
     * Second-level lists, index-aligned with `infos`: entry i holds the children of
     * `infos.get(i)`.
     */
    List<List<CategoryList>> categoryData = new ArrayList<>();
    /**
     * Collects the dates from the picker callback and the other fields from `next()`, then travels
     * as a Serializable to the next screen.
     */
    SpreadBean spreadBean = new SpreadBean();
    //标识码：1操作图库
    public static final int REQUEST_IMGS = 0x01;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public);
        // Binding must come before `setTimePicker()`, because the picker uses the bound `content`,
        // `startTime` and `endTime` views.
        ButterKnife.bind(this);
        setTimePicker();
        // The category fetch is asynchronous, so the picker lists stay empty until the response
        // arrives.
        getWork();
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling, then calls `finish()` explicitly.
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.belongWork)
    public void selectCategoery() {
        // The selection callback writes "parent-child" names into the view given to `show()`, here
        // the category field. It indexes `categoryData` with the same `options1` as `infos`. Only
        // the label is updated here.
        categoeryOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                ((TextView) v).setText(infos.get(options1).getName() + "-" + categoryData.get(options1).get(options2).getName());
            }
        })
                .setSelectOptions(0, 1)

                .setContentTextSize(16)
                .setDividerColor(Color.parseColor("#dadada"))
                .setBackgroundId(0x66000000)//设置外部遮罩颜色
                .isCenterLabel(false)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // `returnData()` is what fires `onOptionsSelect`; cancel only
                                // dismisses, so the label stays unchanged.
                                categoeryOptions.returnData();
                                categoeryOptions.dismiss();
                            }
                        });
                        v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                categoeryOptions.dismiss();
                            }
                        });
                    }
                })
                .build();
        // Linked two-level data: column two shows `categoryData.get(options1)` for the selected
        // parent.
        categoeryOptions.setPicker(infos, categoryData);
        categoeryOptions.show(categoery);

    }

    @OnClick(R.id.end)
    public void end() {
        // Close button of the form; it just ends the screen.
        finish();
    }

    /**
     * 获取工作类型
     */
    private void getWork() {
        RetrofitUtils.getPubService().getWorkCategory().enqueue(new Callback<CategoryBean>() {
            @Override
            public void onResponse(Call<CategoryBean> call, Response<CategoryBean> response) {
                // A status of 1 counts as success; any other status, or an empty body, leaves both
                // lists unchanged and shows no message.
                if (response.body() != null && response.body().getStatus() == 1) {
                    infos = response.body().getData();
                    // 添加二级标签数据
                    for (int i = 0; i < infos.size(); i++) {
                        // A parent without children gets a one-item list holding a "全部" entry with
                        // id 0, so every parent index has a second column for the picker.
                        if (infos.get(i).getChilds() == null) {
                            List<CategoryList> all = new ArrayList<>();
                            all.add(new CategoryList(0, "全部"));
                            categoryData.add(all);
                        } else {
                            // Takes the same children as `infos.get(i).getChilds()`, read again
                            // from the response body.
                            categoryData.add(response.body().getData().get(i).getChilds());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoryBean> call, Throwable t) {
                ToastUtils.showString(PublicActivity.this, "获取工作类型失败");
            }
        });
    }

    /**
     * Returns true only for an 11-digit string matching the mobile-prefix pattern. Each failure
     * path shows its own toast and returns false, so callers need no message of their own.
     */
    private boolean isPhone(String phone) {
        boolean result = false;
        // The pattern allows a prefix such as 13x, 145/147, 15x other than 154, 17x from a fixed
        // set, or 180/185–189, followed by exactly eight digits.
        String regex = "^((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(17[013678])|(18[0,5-9]))\\d{8}$";
        // Length is checked before the regex so that a wrong length gets its own message; for
        // example, a 10-digit input never reaches the pattern.
        if (phone.length() != 11)
            ToastUtils.showString(getApplicationContext(), "手机号应为11位数");
        else {
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(phone);
            if (m.matches())
                result = true;
            else
                ToastUtils.showString(getApplicationContext(), "手机号码格式错误");
        }
        return result;
    }

    @OnClick(R.id.next_endcibhu)
    public void next() {
        // The intent is built up front but is started only when every check below passes.
        Intent intent = new Intent(this, PublicContentActivity.class);

        // The checks run in order and stop at the first failure with a toast. Fields that passed
        // are already written into `spreadBean`, and a later attempt overwrites them.
        if (startTimeLong == 0) {
            ToastUtils.showString(this, "起始时间不能为空");
        } else if (endTimeLong == 0) {
            ToastUtils.showString(this, "结束时间不能为0");
        } else if ((startTimeLong & 0xFFFFFFFFL) >= (endTimeLong & 0xFFFFFFFFL)) {
            ToastUtils.showString(this, "结束时间必须大于开始时间");
        } else if (TextUtils.isEmpty(editTitle.getText())) {
            ToastUtils.showString(this, "任务标题不能为空");
        } else {
            //标题
            spreadBean.setShare_title(editTitle.getText().toString());
            if (TextUtils.isEmpty(linkMan.getText())) {
                ToastUtils.showString(this, "联系人不能为空");
            } else {
                //联系人
                spreadBean.setLinkman(linkMan.getText().toString());
                if (TextUtils.isEmpty(contactPhone.getText())) {
                    ToastUtils.showString(this, "联系人电话不能为空");
                } else {
                    if (isPhone(contactPhone.getText().toString())) {
                        spreadBean.setPhone(contactPhone.getText().toString());
                        // An empty count and a count of 0 are caught separately but show the same
                        // toast.
                        if (sum.getText().length() == 0) {
                            ToastUtils.showString(this, "计划转发次数不能为0");
                        } else if (Integer.valueOf(sum.getText().toString()) == 0) {
                            ToastUtils.showString(this, "计划转发次数不能为0");
                        } else {
                            spreadBean.setCan_share_num(Integer.valueOf(sum.getText().toString()));
                            // An empty reward and a reward that parses to 0 both stop here with
                            // the same toast.
                            if (everyShareReward.getText().length() == 0) {
                                ToastUtils.showString(this, "单次奖励奖金不能为0");
                            } else if (Float.valueOf(everyShareReward.getText().toString()) == 0) {
                                ToastUtils.showString(this, "单次奖励奖金不能为0");
                            } else {
                                spreadBean.setEvery_task_share_reward(Float.valueOf(everyShareReward.getText().toString()));
                                //任务描述
                                if (TextUtils.isEmpty(task_decs.getText().toString())) {
                                    ToastUtils.showString(this, "任务描述不能为空");
                                    // Unlike the other checks, this one returns explicitly, with
                                    // the same effect of stopping the submission.
                                    return;
                                } else {
                                    spreadBean.setSummary(task_decs.getText().toString());
                                }
                                if (TextUtils.isEmpty(imagePath)) {
                                    ToastUtils.showString(this, "请选择任务图片封面");
                                } else {
                                    // The image path is passed as its own extra, "titleImage", not
                                    // inside `spreadBean`.
                                    intent.putExtra("titleImage", imagePath);

                                    //平台费用
                                    if (buttonService.getVisibility() == View.VISIBLE) {//选择了这个配置
                                        if (TextUtils.isEmpty(one_number.getText()) || TextUtils.isEmpty(button_num.getText())) {
                                            spreadBean.setPlatform_reward(traSum);//任务
                                        } else {
                                            spreadBean.setPlatform_reward(taskSumNum);
                                        }
                                    } else {
                                        spreadBean.setPlatform_reward(traSum);//任务
                                    }
                                    Bundle bundle = new Bundle();
                                    // The bean goes into a Bundle under "data", and that Bundle is
                                    // put into the intent under "spread".
                                    bundle.putSerializable("data", spreadBean);
                                    intent.putExtra("spread", bundle);

                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * 时间选择器
     */
    private void setTimePicker() {
        Calendar currentTime = Calendar.getInstance();
        Calendar endData = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is the twelfth month; this is the upper end of the
        // selectable range, and the lower end is today.
        endData.set(2050, 11, 31);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                ((TextView) v).setText(getTime(date));
                // Formatting to a day-only pattern and parsing it back drops the time of day, so
                // the stored seconds point to local midnight of the chosen day.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String d = sdf.format(date);
                Date newData = null;
                try {
                    newData = sdf.parse(d);
                } catch (ParseException e) {
                }
                // Identity comparison with the view passed to `show()` decides whether the pick
                // sets the start or the end.
                if (startTime == v) {
                    startTime.setTextColor(Color.parseColor("#333333"));
                    // Milliseconds are divided by 1000 and cast to int. The same "yyyy-MM-dd" text
                    // is stored in the bean as the start time.
                    startTimeLong = (int) (newData.getTime() / 1000);//起始时间
                    Log.i("==", "起始时间: " + startTimeLong);
                    spreadBean.setAddtime(getTime(date));
                }
                if (endTime == v) {
                    endTime.setTextColor(Color.parseColor("#333333"));
                    // The end day is converted the same way and mirrored into `spreadBean` as the
                    // deadline.
                    endTimeLong = (int) (newData.getTime() / 1000);//结束时间
                    Log.i("==", "结束时间: " + endTimeLong);
                    spreadBean.setDeadtime(getTime(date));
                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setSubmitColor(Color.parseColor("#ff9b30"))
                .setCancelColor(Color.parseColor("#999999"))
                .setContentSize(21)//滚轮文字大小
                .setDate(currentTime)
                .setRangDate(currentTime, endData)
                .setDate(Calendar.getInstance())
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        //定制"完成"等按钮
                        v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // `returnData()` fires `onTimeSelect` with the view given to
                                // `show()`; cancel only dismisses the picker.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .setDecorView(content)
                .setDividerColor(Color.parseColor("#dadada"))
                .build();
    }

    @OnClick(R.id.select_start_time)
    public void startTime() {
        // Passing `startTime` makes the shared picker route its result to the start field.
        pvTime.show(startTime);
    }

    @OnClick(R.id.end_Time)
    public void endTime() {
        // Passing `endTime` routes the shared picker's result to the end field.
        pvTime.show(endTime);
    }

    /**
     * 时间转化
     */
    private String getTime(Date date) {
        // Same day-only format used for the labels and for the values stored in the bean.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 配置任务信息
     */
    @OnClick(R.id.button_task_service)
    public void buttonService() {
        // Toggles the gift panel and the total row together, and switches the button's color and
        // left icon to match.
        if (buttonService.getVisibility() == View.GONE) {
            buttonService.setVisibility(View.VISIBLE);
            sumMonkey.setVisibility(View.VISIBLE);
            buttioText.setTextColor(Color.parseColor("#ff9b30"));
            Drawable d = getResources().getDrawable(R.mipmap.rely);
            // `setCompoundDrawables` draws nothing without bounds, so each drawable is sized to
            // its intrinsic dimensions first.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            buttioText.setCompoundDrawables(d, null, null, null);
        } else {
            buttonService.setVisibility(View.GONE);
            sumMonkey.setVisibility(View.GONE);
            buttioText.setTextColor(Color.parseColor("#999999"));
            Drawable d = getResources().getDrawable(R.mipmap.button);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            buttioText.setCompoundDrawables(d, null, null, null);
        }
    }

    @OnTextChanged(value = R.id.editDesc, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void descEditText(Editable s) {
        // Shows the live character count. Going over 400 only turns the count red and shows a
        // toast; the text itself is not cut.
        descNum.setText(String.valueOf(s.length()));
        if (s.length() > 400) {
            descNum.setTextColor(Color.RED);
            ToastUtils.showString(this, "超出字数");
        } else
            descNum.setTextColor(Color.parseColor("#666666"));

    }

    /**
     * 小赠送一个赠送数
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.one_number)
    public void button_monkey(Editable s) {

        // The per-gift amount changed. The totals are recomputed only when the gift count is also
        // filled; for example, count 5 × amount 2.0 = 10.0, plus a `traSum` of 30.0 gives 40.0.
        if (s.length() != 0) {
            if (button_num.length() != 0) {
                int num = Integer.valueOf(button_num.getText().toString());
                float one = Float.valueOf(s.toString());

                button_sumMonkey = num * one;
                button_sum.setText(String.valueOf(button_sumMonkey));
                taskSumNum = button_sumMonkey + traSum;
                task_num.setText(String.valueOf(taskSumNum));
            }

        } else {
            button_sum.setText("");
            // An empty amount leaves only the forwarding bonus in the total, and then the gift is
            // reset to 0.
            taskSumNum = traSum;
            button_sumMonkey = 0;
            task_num.setText(String.valueOf(taskSumNum));
        }
    }

    /**
     * 发送赠送的份数
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.button_num)
    public void button_num(Editable s) {

        // Mirror of `button_monkey` for the gift count. An empty count resets the gift total to 0
        // and the combined total to `traSum`.
        if (s.length() != 0) {
            if (!TextUtils.isEmpty(one_number.getText().toString())) {
                float one = Float.valueOf(one_number.getText().toString());
                int num = Integer.valueOf(s.toString());
                // An int count times a float amount gives a float; for example, 3 × 1.5 = 4.5.
                button_sumMonkey = num * one;

                button_sum.setText(String.valueOf(button_sumMonkey));
                taskSumNum = button_sumMonkey + traSum;
                task_num.setText(String.valueOf(taskSumNum));
            }

        } else {
            button_sum.setText("");
            taskSumNum = traSum;
            button_sumMonkey = 0;
            task_num.setText(String.valueOf(taskSumNum));
        }
    }

    /**
     * 开始计算赠送总额
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.one_mokey)
    public void setTransmit_monkey(Editable s) {

        // The per-share reward changed. `traSum` is recomputed only when the share count is
        // filled; for example, 100 shares × 0.5 = 50.0.
        if (s.length() != 0) {
            float one_monkey = Float.valueOf(s.toString());
            if (sum.length() != 0) {
                int shareCount = Integer.valueOf(sum.getText().toString());
                traSum = shareCount * one_monkey;
                transmit_monkey.setText(String.valueOf(traSum));
                // The combined label is refreshed only while the gift panel is open. It shows
                // `traSum` plus the gift total when both gift fields are filled, otherwise
                // `traSum` alone.
                if (buttonService.getVisibility() == View.VISIBLE) {
                    if (one_number.getText().length() != 0 && button_num.getText().length() != 0) {//如果有值
                        taskSumNum = traSum + button_sumMonkey;
                        task_num.setText(String.valueOf(taskSumNum));//配置任务后的
                    } else {
                        task_num.setText(String.valueOf(traSum));
                    }
                }

            }
        } else {
            // An empty reward zeroes `traSum` and clears its label.
            traSum = 0;
            transmit_monkey.setText("");
        }

    }

    /**
     * ==========计划转发次数=====
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.goto_sum)
    public void setTransmit(Editable s) {
        // Mirror of `setTransmit_monkey` for the share count. While the reward field is empty,
        // nothing is recomputed.
        if (s.length() != 0) {
            int shareCount = Integer.valueOf(s.toString());
            if (TextUtils.isEmpty(everyShareReward.getText().toString())) {

            } else {
                float shareReward = Float.valueOf(everyShareReward.getText().toString());
                // For example, 200 shares × 0.25 = 50.0 is shown as the share total.
                traSum = shareCount * shareReward;
                transmit_monkey.setText(String.valueOf(traSum));
                if (buttonService.getVisibility() == View.VISIBLE) {
                    if (one_number.getText().length() != 0 && button_num.getText().length() != 0) {//如果有值
                        taskSumNum = traSum + button_sumMonkey;
                        task_num.setText(String.valueOf(taskSumNum));//配置任务后的
                    } else {
                        task_num.setText(String.valueOf(traSum));
                    }
                }
            }
        } else {
            // An empty count zeroes `traSum` and clears its label.
            traSum = 0;
            transmit_monkey.setText("");
        }

    }


    /**
     * Both storage permissions are requested together, with request code 100.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * 删除配图
     */
    @OnClick(R.id.delete_image)
    public void deleteImage() {
        // Shows the "add" placeholder again, hides the delete button and clears the path, so
        // `next()` will ask for a new cover.
        GlideUtils.loadNativeImg(getApplicationContext(), R.mipmap.icon_add_res_pictrue, imageAdd);
        deleteImage.setVisibility(View.INVISIBLE);
        imagePath = null;
    }

    /**
     * 添加配图
     */
    @OnClick(R.id.img_add)
    public void addImage() {
        // On Android 6.0 and later, storage permission is checked at runtime; on earlier versions
        // it is granted at install, so the selector opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            // Without permission, the request goes out directly when the system wants a rationale.
            // Otherwise a dialog pointing to settings is shown, and its confirm button requests
            // again.
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                if (shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 100);
                } else {
                    new AlertDialog.Builder(this).setMessage("您需要在设置里打开储存权限。")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions(PublicActivity.this, PERMISSIONS_STORAGE, 100);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create().show();
                }
            } else {
                // Single-selection mode with the camera option; the result comes back to
                // `onActivityResult` under `REQUEST_IMGS`.
                MultiImageSelector.create().showCamera(true)
                        .count(1)
                        .single()
                        .start(this, REQUEST_IMGS);
            }
        } else {
            MultiImageSelector.create().showCamera(true)
                    .count(1)
                    .single()
                    .start(this, REQUEST_IMGS);
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent carrying "task" that reaches this running instance opens the success screen
        // and closes this one.
        if (intent.hasExtra("task")) {
            Intent intent1 = new Intent(this, PublicTaskSuccessActivity.class);
            startActivity(intent1);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the image request is handled; a cancel leaves the current
        // image and path as they were.
        if (REQUEST_IMGS == requestCode && resultCode == RESULT_OK) {//标识码请求
            //选中的图片的地址
            if (data.getStringArrayListExtra("select_result") != null) {
                // Single mode returns at most one path, so the first entry is taken. The preview
                // is then loaded, and the delete button is shown.
                imagePath = data.getStringArrayListExtra("select_result").get(0);

                GlideUtils.loadPicture(this, imagePath, imageAdd);

                deleteImage.setVisibility(View.VISIBLE);
            }

        }
    }
}
