/*
 * Fills the header of a chat screen from intent extras. userId names the peer or the group, and
 * chatType 2 selects group mode. In group mode the name comes from the chat SDK's local group,
 * falling back to the id, and the header gains a link to group details. Otherwise the nick and
 * avatar come from DemoHelper's contacts, and the company line comes from to_company_name.
 */
package com.talvevex.zskche.hx.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.talvevex.zskche.R;
import com.talvevex.zskche.hx.DemoHelper;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.activity.AppGroupDetailsActivity;
import com.talvevex.zskche.view.HeadColumnView;

public class ChatActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        final String userId = getIntent().getStringExtra("userId");
        HeadColumnView head = (HeadColumnView) findViewById(R.id.headColumnView);
        TextView textNick = (TextView) findViewById(R.id.text_nick);
        TextView textCompany = (TextView) findViewById(R.id.text_company);
        ImageView imgAvatar = (ImageView) findViewById(R.id.img_avatar);
        // A missing chatType defaults to 1; any value other than 2 takes the one-to-one branch.
        if (getIntent().getIntExtra("chatType", 1) == 2) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(userId);
            // When the group is not found, the raw id stands in as the name, and the member count
            // and details link are skipped.
            String name = group != null ? group.getGroupName() : userId;
            head.setTitle(name);
            textNick.setText(name);
            imgAvatar.setVisibility(View.GONE);
            if (group != null) {
                // Shows the member count followed by a fixed suffix, so 12 members appear as 12人.
                textCompany.setText(group.getMemberCount() + "人");
                head.setRightTextContext("群详情");
                head.setRightTextClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the same id on as groupId to the details screen.
                        startActivity(new Intent(ChatActivity.this, AppGroupDetailsActivity.class).putExtra("groupId", userId));
                    }
                });
            }
        } else {
            // getPbcUserInfo2 never returns null, so no check is needed before reading the nick
            // and avatar.
            EaseUser user = DemoHelper.getInstance().getPbcUserInfo2(userId);
            head.setTitle(user.getNick());
            textNick.setText(user.getNick());
            GlideUtils.loadPicture(this, user.getAvatar(), imgAvatar);
            String company = getIntent().getStringExtra("to_company_name");
            textCompany.setText(company);
            // The company line is hidden when the extra is missing or empty.
            textCompany.setVisibility(TextUtils.isEmpty(company) ? View.GONE : View.VISIBLE);
        }
    }
}
