/*
 * Shows a bottom sheet for picking one proxy entry of an AgentByTaskBean.DataBean, next to the
 * goods image, titles and counters. The constructor inflates and binds the layout at once and
 * docks the window full-width at the bottom. showDialog loads a bean into the views and the list,
 * resets the selection and shows the dialog. The adapter reports taps into proxyBean, and the go
 * button forwards that choice through ShareRelayButtomDialogCallBack only once one exists;
 * otherwise it shows a toast asking the user to choose.
 */
package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ShareRelayButtomAdapter;
import com.talvevex.zskche.bean.AgentByTaskBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareRelayButtomDialog extends Dialog {
    private Context context;
    @BindView(R.id.tv_zs_title)
    TextView tvZsTitle;
    @BindView(R.id.imggoods_img)
    ImageView imggoodsImg;
    @BindView(R.id.tvgoods_title)
    TextView tvgoodsTitle;
    @BindView(R.id.tvreadnum)
    TextView tvreadnum;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvbuynum)
    TextView tvbuynum;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tvleavemessagenum)
    TextView tvleavemessagenum;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.cpstype)
    TextView cpstype;
    @BindView(R.id.cpssymbol)
    TextView cpssymbol;
    @BindView(R.id.cps)
    TextView cps;
    @BindView(R.id.listiew)
    ListView listiew;

    @BindView(R.id.text_go)
    TextView textGo;
    @BindView(R.id.text_cancle)
    TextView textCancle;

    List<AgentByTaskBean.DataBean.ProxyBean> mlist;
    ShareRelayButtomAdapter mAdapter;
    AgentByTaskBean.DataBean.ProxyBean proxyBean;
    ShareRelayButtomDialogCallBack shareRelayButtomDialogCallBack;

    /**
     * Binding happens here rather than in onCreate, so showDialog can fill the views before
     * calling show().
     */
    public ShareRelayButtomDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_relay_head, null);
        setContentView(view);
        ButterKnife.bind(this);
        textGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // proxyBean is null until the adapter reports a tap after the latest showDialog,
                // which resets it.
                if (proxyBean == null) {
                    ToastUtils.showString("请选择档位");
                } else {
                    // Dismisses first and then notifies the callback with the chosen entry.
                    dismiss();
                    if (shareRelayButtomDialogCallBack != null)
                        shareRelayButtomDialogCallBack.select(proxyBean);
                }
            }
        });
        textCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window window = ShareRelayButtomDialog.this.getWindow();
        // Docks the window at the bottom and applies the dialogstyle enter and exit animations.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        // Zero decor padding lets the MATCH_PARENT width reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void showDialog(AgentByTaskBean.DataBean bean) {
        if (mlist == null) {
            mlist = new ArrayList<>();
        }
        // clear() empties the list from the previous call, which is this dialog's copy of the
        // previous bean's proxy list. The reference is then replaced by a copy of the new bean's list.
        mlist.clear();
        // Reset so that a choice made for a previous bean cannot be submitted with this one.
        proxyBean = null;
        // The copy is made so the adapter holds a list separate from the bean's. A null proxy list
        // hands null to the adapter.
        mlist = bean.getProxy() == null ? null : new ArrayList<>(bean.getProxy());
        // The adapter and its selection callback are created on the first call only. Later calls
        // swap the data in through updataList.
        if (mAdapter == null) {
            mAdapter = new ShareRelayButtomAdapter(context, mlist);
            listiew.setAdapter(mAdapter);
            mAdapter.setShareRelayButtomCallBack(new ShareRelayButtomAdapter.ShareRelayButtomCallBack() {
                @Override
                public void select(AgentByTaskBean.DataBean.ProxyBean bean, int position) {
                    // Only the tapped bean is kept and position is ignored, so the last tap wins.
                    proxyBean = bean;
                }
            });
        } else {
            mAdapter.updataList(mlist);
        }

        GlideUtils.loadNormalImg2(context, bean.getGoods_img(), imggoodsImg);
        tvZsTitle.setText(bean.getZs_title());
        tvgoodsTitle.setText(bean.getGoods_title());
        // Numeric counts become text through + "".
        tvreadnum.setText(bean.getRead_num() + "");
        tvbuynum.setText(bean.getBuy_num() + "");
        tvleavemessagenum.setText(bean.getLeave_message_num() + "");
        cps.setText(bean.getCps() + "");
        // Shown last, after every view has been filled for this bean.
        show();
    }

    public void setShareRelayButtomDialogCallBack(ShareRelayButtomDialogCallBack shareRelayButtomDialogCallBack) {
        this.shareRelayButtomDialogCallBack = shareRelayButtomDialogCallBack;
    }

    public interface ShareRelayButtomDialogCallBack {
        void select(AgentByTaskBean.DataBean.ProxyBean bean);
    }
}
