/*
 * Shows the first comments and the average score for one task area. newInstance stores the id, and
 * getView binds the views and starts the request. The response fills the list, the rating bar and
 * the see-more button. The pending call is kept so onDestroy can cancel it, and the button opens
 * AssessInfoActivity with the same id for the full list.
 */
package com.talvevex.zskche.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.AssessInfoAdapter;
import com.talvevex.zskche.bean.AssessInfo;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.AssessInfoActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.WrapContentListView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssessInfoFragment extends BaseFragment {

    @BindView(R.id.ratingbar)
    AppCompatRatingBar ratingbar;
    @BindView(R.id.rating_num)
    TextView ratingNum;
    @BindView(R.id.btn_seemore)
    Button btnSeemore;
    @BindView(R.id.listView)
    WrapContentListView listView;
    private AssessInfo mAssessInfo;
    /**
     * Kept so onDestroy can cancel a request still in flight.
     */
    private Call<AssessInfo> mCall;
    private String mTaskId;

    public static AssessInfoFragment newInstance(String taskId) {
        Bundle args = new Bundle();
        args.putString("task_area_id", taskId);
        AssessInfoFragment fragment = new AssessInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View inflate = View.inflate(getContext(), R.layout.fragment_assessinfo, null);
        ButterKnife.bind(this, inflate);
        mTaskId = getArguments().getString("task_area_id");
        getData();
        return inflate;
    }

    private void getData() {
        mCall = RetrofitUtils.getPubService().getCommentList(mTaskId, "1");
        mCall.enqueue(new Callback<AssessInfo>() {
            @Override
            public void onResponse(Call<AssessInfo> call, Response<AssessInfo> response) {
                // A null body only shows a toast and leaves the views untouched.
                if (response.body() == null) {
                    ToastUtils.showNetError(getActivity().getApplicationContext());
                    return;
                }
                mAssessInfo = response.body();
                initView();
            }

            @Override
            public void onFailure(Call<AssessInfo> call, Throwable t) {
                // A cancel from onDestroy arrives here, and in that case no toast is shown.
                if (!call.isCanceled()) {
                    ToastUtils.showNetError(getActivity().getApplicationContext());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCall != null) {
            mCall.cancel();
        }
    }

    private void initView() {
        List<AssessInfo.DataBean> dataList = mAssessInfo.getData();
        // At most three rows appear here. With 5 comments the first 3 are shown and the button is
        // visible; with 2, both are shown and the button is hidden.
        if (dataList.size() <= 3) {
            listView.setAdapter(new AssessInfoAdapter(getActivity(), dataList));
            btnSeemore.setVisibility(View.GONE);
        } else {
            List<AssessInfo.DataBean> list = dataList.subList(0, 3);
            listView.setAdapter(new AssessInfoAdapter(getActivity(), list));
            btnSeemore.setVisibility(View.VISIBLE);
        }
        // Uses only the first entry of getAverage(). The score is turned into text and cut at the
        // first dot, so "4.6" gives 4 on the rating bar and "4分" in the label: it is truncated,
        // not rounded.
        String average = mAssessInfo.getAverage().get(0).getPjf()+"";
        if(average!=null&&average.length()>0){
            String[] split = average.split("\\.");
            ratingbar.setRating(Integer.valueOf(split[0]));

            ratingNum.setText(split[0]+"分");
        }

    }

    /**
     * Opens the full comment list for the same task area id.
     */
    @OnClick(R.id.btn_seemore)
    public void onClick() {
        Intent intent = new Intent(getContext(),AssessInfoActivity.class);
        intent.putExtra("task_area_id",mTaskId);
        startActivity(intent);
    }
}
