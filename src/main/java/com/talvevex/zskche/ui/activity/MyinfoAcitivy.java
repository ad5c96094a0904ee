/*
 * Shows and edits the user's profile: avatar, nickname, sex and age. onCreate wires the four rows
 * and loads the profile from the server into the views. Tapping a row either starts the image
 * picker or opens MyInfoSelectActivity, and both answers come back through onActivityResult.
 * Nickname saves and avatar uploads are sent to the server, while sex and age take the value
 * returned by the selection screen. Each successful change sends the "account_info_changed"
 * broadcast. The sex and age fields are shared: they are shown through optionName and passed back
 * to the selection screen as its starting choice.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.MyinfoSelectAdapter;
import com.talvevex.zskche.bean.UserInfo;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MyinfoAcitivy extends LoadingActivity implements View.OnClickListener {
    /**
     * Request codes let onActivityResult tell apart which screen answered.
     */
    private static final int REQUEST_IMG = 1, REQUEST_SEX = 2, REQUEST_AGE = 3;
    private CircleImageView civAvatar;
    private EditText editName;
    private TextView textSex, textAge;
    /**
     * Both hold a 1-based option position as a digit string. "0" means unset: optionName turns it
     * into index -1 and shows "未设置".
     */
    private String sex = "0", age = "0";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinfo);
        civAvatar = (CircleImageView) findViewById(R.id.civ_avatar);
        editName = (EditText) findViewById(R.id.edit_name);
        textSex = (TextView) findViewById(R.id.text_sex);
        textAge = (TextView) findViewById(R.id.text_age);
        findViewById(R.id.rl_avatar).setOnClickListener(this);
        findViewById(R.id.text_save_name).setOnClickListener(this);
        findViewById(R.id.rl_sex).setOnClickListener(this);
        findViewById(R.id.rl_age).setOnClickListener(this);
        // Runs after the click listeners are set, so the rows work while the profile is still
        // loading.
        getUserInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_avatar:
                // The picker is limited to a single image, with a camera option, and answers with
                // REQUEST_IMG.
                MultiImageSelector.create().showCamera(true).count(1).single().start(this, REQUEST_IMG);
                break;
            case R.id.text_save_name:
                // The name is trimmed, so a name of only spaces counts as empty. It then shows the
                // prompt toast and sends no request.
                String name = editName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showString(this, "请输入昵称");
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("name", name);
                    showLoadingDialog();
                    RetrofitUtils.getPubService().changeMyBaseInfo(map).enqueue(new LoadingCallBack<HttpResult>() {
                        @Override
                        public void MyonResponse(HttpResult body) {
                            // On status 1 the toast shows the success text; on any other status it
                            // shows the server's info text. The broadcast is sent only on success.
                            ToastUtils.showString(MyinfoAcitivy.this, body.status == 1 ? "保存成功" : body.info);
                            if (body.status == 1) {
                                changed();
                            }
                        }
                    });
                }
                break;
            case R.id.rl_sex:
                // Sex uses origin 1 and age uses origin 2, the same type numbers optionName passes
                // to MyinfoSelectAdapter. The current position goes along as "SelectPosition".
                startActivityForResult(new Intent(this, MyInfoSelectActivity.class).putExtra("origin", 1)
                        .putExtra("ORIGINStr", "sex").putExtra("SelectPosition", sex), REQUEST_SEX);
                break;
            case R.id.rl_age:
                startActivityForResult(new Intent(this, MyInfoSelectActivity.class).putExtra("origin", 2)
                        .putExtra("ORIGINStr", "age").putExtra("SelectPosition", age), REQUEST_AGE);
                break;
        }
    }

    private void getUserInfo() {
        showLoadingDialog();
        RetrofitUtils.getPubService().getUserInfo().enqueue(new LoadingCallBack<HttpResult<UserInfo>>() {
            @Override
            public void MyonResponse(HttpResult<UserInfo> body) {
                // A non-1 status, null data or an empty list shows the server's info text and
                // leaves the views as they were.
                if (body.status != 1 || body.data == null || body.data.isEmpty()) {
                    ToastUtils.showString(MyinfoAcitivy.this, body.info);
                    return;
                }
                // Only the first UserInfo in the list is used.
                UserInfo info = body.data.get(0);
                GlideUtils.loadToCircleView(MyinfoAcitivy.this, info.getPath(), civAvatar);
                editName.setText(info.getName());
                // A null sex or age falls back to "0", so optionName never gets a null and
                // position.matches cannot be called on null.
                sex = info.getSex() == null ? "0" : info.getSex();
                age = info.getAge() == null ? "0" : info.getAge();
                textSex.setText(optionName(1, sex));
                textAge.setText(optionName(2, age));
            }
        });
    }

    /**
     * Builds the option labels for the type and maps the 1-based position onto them. For example
     * "2" gives index 1, the second label; "0", a non-digit string or a position past the list end
     * gives "未设置".
     */
    private String optionName(int type, String position) {
        List<String> list = new MyinfoSelectAdapter(this, type, position).getList();
        int index = position.matches("\\d+") ? Integer.parseInt(position) - 1 : -1;
        return index >= 0 && index < list.size() ? list.get(index) : "未设置";
    }

    private void uploadAvatar(String path) {
        File file = new File(path);
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The request carries one multipart part named "avatar", which holds the file under its
        // own file name.
        parts.add(MultipartBody.Part.createFormData("avatar", file.getName(), RequestBody.create(MultipartBody.FORM, file)));
        showLoadingDialog();
        RetrofitUtils.getPubService().upLoadUserIcon(parts).enqueue(new LoadingCallBack<HttpResult>() {
            @Override
            public void MyonResponse(HttpResult body) {
                // On success the change is broadcast and the profile is reloaded, so civAvatar
                // picks up the new image path from the server.
                if (body.status == 1) {
                    changed();
                    getUserInfo();
                } else {
                    ToastUtils.showString(MyinfoAcitivy.this, body.info);
                }
            }
        });
    }

    private void changed() {
        sendBroadcast(new Intent().setAction("account_info_changed"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a missing result intent is ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_IMG) {
            // Only the first selected path is uploaded, and an empty result does nothing.
            ArrayList<String> paths = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
            if (paths != null && !paths.isEmpty()) {
                uploadAvatar(paths.get(0));
            }
        } else if (requestCode == REQUEST_SEX) {
            // The selection screen returns both "position" and "name". The position is kept for
            // the next preselection, and the name is shown as is.
            sex = data.getStringExtra("position");
            textSex.setText(data.getStringExtra("name"));
            changed();
        } else if (requestCode == REQUEST_AGE) {
            age = data.getStringExtra("position");
            textAge.setText(data.getStringExtra("name"));
            changed();
        }
    }
}
