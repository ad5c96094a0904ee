/*
 * Shows a company's business-center page: when the view is built and no company data is held yet,
 * it requests the company info and fills the progress bar, the percentage label, the logo and the
 * company name from the reply. The reply is kept in mdata and isCheck, and the click handler reads
 * them later. Help, customer service and feedback do nothing until that reply has arrived, and the
 * service-package entry depends on the host activity's isCreateBussiner flag. The host must be a
 * NewBusinessAssistantActivity, and it can call UpdatedData to request the data again.
 */
package com.talvevex.zskche.ui.fragment.bussinerCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.BussinerCenterBean;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.BusinessAssistantActivity;
import com.talvevex.zskche.ui.activity.BussinerWalletActivity;
import com.talvevex.zskche.ui.activity.NewBusinessAssistantActivity;
import com.talvevex.zskche.ui.activity.WebActivity;
import com.talvevex.zskche.utils.ChatUitls;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BussinerCenterTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class BussinerCenterFragment extends BaseFragment {

    @BindView(R.id.img_company_logo)
    CircleImageView imgCompanyLogo;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_wallet)
    BussinerCenterTextView textWallet;
    @BindView(R.id.text_center_line)
    TextView textCenterLine;
    @BindView(R.id.text_bussiner_service_bag)
    BussinerCenterTextView textBussinerServiceBag;
    @BindView(R.id.text_help)
    BussinerCenterTextView textHelp;
    @BindView(R.id.text_customer_service)
    BussinerCenterTextView textCustomerService;
    @BindView(R.id.text_advice)
    BussinerCenterTextView textAdvice;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.text_progress)
    TextView textProgress;
    /**
     * Company data from the last reply; it stays null until the first reply, and while it is null
     * InitView fetches and the help, chat and feedback clicks do nothing.
     */
    BussinerCenterBean.DataBean mdata;
    /**
     * Host activity, cast in getView; the click handler reads its isCreateBussiner flag and calls
     * its ServicePrackageStatus.
     */
    NewBusinessAssistantActivity activity;
    /**
     * Check status from the reply, sent as the "acc_type" extra; before any reply it is null, so
     * isCheck+"" sends the text "null".
     */
    private String isCheck;
    @Override
    public View getView(LayoutInflater inflater) {

        View view = inflater.inflate(R.layout.fragment_bussiner_center,null);
        ButterKnife.bind(this,view);
        // The cast throws ClassCastException if this fragment is placed in any other activity.
        activity = (NewBusinessAssistantActivity) getActivity();
        InitView();
        return view;
    }

    private void InitView() {
        // Fetches only when no data is held; UpdatedData calls getData directly and skips this
        // check.
        if (mdata==null){
            getData();
        }
    }
    /**
     * 获取数据
     */
    private void getData() {
        // The loading dialog opened here is closed as the last step of MyonResponse below.
        showLoadingDialog();
        RetrofitUtils.getPubService().getCompanyInfo()
                .enqueue(new RfCallBack<BussinerCenterBean>() {
                    @Override
                    public void MyonResponse(BussinerCenterBean data) {
                        super.MyonResponse(data);
                        mdata = data.getData();
                        isCheck = data.getData().getIs_check();
                        // One schedule value feeds both views: a schedule of 40 shows "40%" and
                        // sets the progress to 40.
                        textProgress.setText(data.getData().getSchedule()+"%");
                        progressBar.setProgress(data.getData().getSchedule());
                        GlideUtils.loadNormalImg2(getContext(),data.getData().getLog(),imgCompanyLogo);
                        textCompanyName.setText(mdata.getName());
                        dismissLoadingDialog();
                    }
                });
    }
    /**
     * 重新获取数据, 更新本地数据
     * */
    public void UpdatedData() {
        getData();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = super.onCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @OnClick({R.id.rl_company, R.id.text_wallet, R.id.text_bussiner_service_bag, R.id.text_help,R.id.text_customer_service,R.id.text_advice})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_company://企业信息 ，企业入驻状态
                // Uses getActivity() as the context, and passes the check status as a string extra
                // that the company-info activity receives.
                startActivity(new Intent(getActivity(),BusinessAssistantActivity.class).putExtra("acc_type",isCheck+""));
                    break;

            case R.id.text_wallet://我的钱包
                startActivity(new Intent(getContext(),BussinerWalletActivity.class));
                break;
            case R.id.text_bussiner_service_bag://服务包
                // The service package needs an approved company; when the flag is false a toast
                // says the application is still under review and the click ends here.
                if (!activity.isCreateBussiner){
                    ToastUtils.showToast(activity,"企业入驻申请审核中，暂无法使用此功能。");
                    return ;
                }
                activity.ServicePrackageStatus();
                break;

            case R.id.text_help://帮助中心

                // Help, chat and feedback need addresses or ids from the reply, so a tap before
                // the reply arrives is silently ignored.
                if (mdata!=null){
                    Intent intent = new Intent(getActivity(),WebActivity.class);
                    intent.putExtra("title","帮助中心");
                    // The suffix begins with "&", so it extends a query the server address already
                    // has: an address ending in "?id=3" becomes "?id=3&port=android&title=blue".
                    intent.putExtra("strUrl",mdata.getHelp()+"&port=android&title=blue");
                    startActivity(intent);
                }

                break;
            case R.id.text_customer_service:
                if (mdata!=null){
                    // Opens a chat with the customer-service id from the reply; the two extra
                    // arguments are passed as empty strings.
                    ChatUitls.goToChat(getActivity(), mdata.getKf_id(), "", "");
                }
                break;
            case R.id.text_advice:

                if (mdata!=null){
                    Intent intents = new Intent(getActivity(),WebActivity.class);
                    intents.putExtra("title","意见反馈");
                    // Same suffix rule as the help link, applied to the feedback address.
                    intents.putExtra("strUrl",mdata.getOpinion()+"&port=android&title=blue");
                    startActivity(intents);
                }

                break;
        }
    }

}
