/*
 * Shows a bottom sheet with a grid of share targets, a rules link and a cancel button. onCreate,
 * which runs on the first show, builds the grid adapter from the item count given to the
 * constructor and hooks up the clicks; the setters that touch the adapter or grid do nothing until
 * then. A grid tap closes the dialog and, if a PartyShareCallBack is set, turns the tapped item's
 * name into a callback call. The rules link opens WebActivity with the title and URL stored by
 * setShareUrlandTitle.
 */
package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.PartyShareAdapter;
import com.talvevex.zskche.bean.PartyShareBean;
import com.talvevex.zskche.ui.activity.WebActivity;
import com.talvevex.zskche.utils.UiUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * @describe :    分享弹框
 */
public class PartyShareDialog extends Dialog {
    private Context context;
    private GridView gridView;
    PartyShareAdapter partyShareAdapter;
    private TextView textCancleShare;
    PartyShareCallBack partyShareCallBack;
    /**
     * The count is passed to the adapter once, when the adapter is created in onCreate; later
     * changes go through setShareItemCounts.
     */
    private int showCounts;
    private TextView textRule;
    /**
     * Title starts empty, so the rules link ignores clicks until setShareUrlandTitle stores a
     * non-empty title.
     */
    private String Title = "";
    private String ShareUrl;

    public PartyShareDialog(Context context, int showCounts) {
        super(context, R.style.ShareDialog);
        this.context = context;
        this.showCounts = showCounts;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_party_share, null);
        setContentView(view);
        textRule = (TextView) view.findViewById(R.id.text_rule);
        textCancleShare = (TextView) view.findViewById(R.id.text_share);
        gridView = (GridView) view.findViewById(R.id.gv_party_list);
        if (partyShareAdapter == null) {
            partyShareAdapter = new PartyShareAdapter(context, showCounts);
        }

        gridView.setAdapter(partyShareAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The dialog closes on every tap, even when no callback is set and nothing else
                // happens.
                dismiss();
                if (partyShareCallBack != null) {
                    setShareType(position);
                }
            }
        });

        textRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the title is checked; the URL is forwarded as stored, under the extra
                // "strUrl", next to the title under "title".
                if (!Title.isEmpty()) {
                    dismiss();
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("title", Title);
                    intent.putExtra("strUrl", ShareUrl);
                    context.startActivity(intent);
                }
            }
        });

        textCancleShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        Window window = getWindow();
        // Bottom gravity, zero decor padding and a full-width, wrap-height layout make the dialog
        // sit along the bottom edge of the screen and grow to fit the grid.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();    //设置属性
        lp.width = WindowManager.LayoutParams.FILL_PARENT;  //也可以使用WindowManager的 DisplayMetrics 赋值
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void setShareItemCounts(int num) {
        if (null != partyShareAdapter) {
            // notifyDataSetChanged makes the grid redraw with the new count; before onCreate the
            // adapter is null and the call does nothing.
            partyShareAdapter.setShowItemNum(num);
            partyShareAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @describe :    移除分享平台数据
     */
    public void RemoveShareTitle(String name) {
        // Does nothing before the first show, because the adapter is created in onCreate.
        if (partyShareAdapter != null) {
            partyShareAdapter.RemoveShareItme(name);
        }
    }

    public void setPartyShareCallBack(PartyShareCallBack partyShareCallBack) {
        this.partyShareCallBack = partyShareCallBack;
    }

    public void setGridViewHight(int num) {
        // Hands the grid to UiUtils.setGridViewHeight and refreshes the adapter; both happen only
        // after onCreate has assigned gridView.
        if (null != gridView) {
            UiUtils.setGridViewHeight(gridView);
            partyShareAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Implemented by the caller: PartShare receives a SHARE_MEDIA target, and Contacts is called
     * for the contacts entry.
     */
    public interface PartyShareCallBack {
        void PartShare(SHARE_MEDIA shareMadia);

        void Code();

        void Contacts();
    }


    public void setShareUrlandTitle(String title, String Url) {
        this.Title = title;
        this.ShareUrl = Url;
    }

    private void setShareType(int position) {
        if (partyShareAdapter != null) {
            // position comes from the grid click and indexes the adapter's list; the element is
            // cast to PartyShareBean.
            PartyShareBean partyShareBean = (PartyShareBean) partyShareAdapter.getList().get(position);
            // Dispatch is by the item's display name, so these labels must match the names the
            // adapter holds. Five names map to SHARE_MEDIA targets, one calls Contacts, and any
            // other name is ignored.
            switch (partyShareBean.getShareName()) {
                case "微信好友":
                    partyShareCallBack.PartShare(SHARE_MEDIA.WEIXIN);
                    break;
                case "朋友圈":
                    partyShareCallBack.PartShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case "新浪":
                    partyShareCallBack.PartShare(SHARE_MEDIA.SINA);
                    break;
                case "QQ":
                    partyShareCallBack.PartShare(SHARE_MEDIA.QQ);
                    break;
                case "QQ空间":
                    partyShareCallBack.PartShare(SHARE_MEDIA.QZONE);
                    break;
                case "通讯录":
                    partyShareCallBack.Contacts();
                    break;
                default:
                    break;
            }
        }
    }
}
