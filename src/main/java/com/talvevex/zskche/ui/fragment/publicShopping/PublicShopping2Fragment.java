/*
 * Splits discount tiers ("proxy rules") from PublicShopping2FragAdapter into a validated step of
 * the publishing flow hosted by PublicShoppingActivity. The adapter and authority dialog are built
 * lazily the first time the page becomes visible. The "add tier" button appends a row only when
 * the last tier has a non-zero discount, sale quantity and task quantity. Adapter callbacks either
 * ask the activity to open manager selection or show the dialog, whose choice is written back into
 * the adapter. "Next" checks every tier, stores the list in the activity's bean and moves to step
 * 3, while "skip" moves on without storing.
 */
package com.talvevex.zskche.ui.fragment.publicShopping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.PublicShopping2FragAdapter;
import com.talvevex.zskche.bean.PublicShoppingBean;
import com.talvevex.zskche.dialog.ShoppingAuthoritySettingDialog;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.PublicShoppingActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.LinearListView;

import java.util.ArrayList;

public class PublicShopping2Fragment extends BaseFragment {


    @BindView(R.id.listView)
    LinearListView listView;
    @BindView(R.id.text_next)
    TextView textNext;
    @BindView(R.id.text_skip)
    TextView textSkip;
    @BindView(R.id.rl_add_disdoule)
    RelativeLayout rlAddDisdoule;
    /**
     * Set in getView by casting the host, so this fragment must live inside PublicShoppingActivity
     * or the cast throws ClassCastException.
     */
    PublicShoppingActivity activity;
    PublicShopping2FragAdapter mAdapter;
    ShoppingAuthoritySettingDialog dialog;
    View ButtomView;



    /**
     * Tracks the latest visibility hint; nothing in this class reads it beyond setting it.
     */
    protected boolean isVisible;
    /**
     * Result of the last "next" check; it stays false until a pass finds every tier valid.
     */
    private boolean isComfire;
    /**
     * Message for the first failing tier, shown by toast when isComfire is false.
     */
    String error;

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_public_shopping_2, null);
        activity = (PublicShoppingActivity) getActivity();

        return view;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            isVisible = true;
            // mAdapter doubles as the "already initialised" flag, so later visibility changes
            // reuse the same adapter and dialog instead of rebuilding them.
            if (mAdapter == null) {
                initAdapter();
                initDialog();
            }
        } else {
            isVisible = false;
        }
    }


    public void initDialog() {
        if (dialog == null) {
            dialog = new ShoppingAuthoritySettingDialog(getActivity());
        }
        // The dialog reports the chosen visibility type for a row, and that type is applied to the
        // same adapter position.
        dialog.setShoppingAuthoritySettingCallBack(new ShoppingAuthoritySettingDialog.ShoppingAuthoritySettingCallBack() {
            @Override
            public void Allvisible(int type, int position) {
                mAdapter.setVisibility(position, type);
            }
        });

    }


    private void initAdapter() {
        mAdapter = new PublicShopping2FragAdapter(getContext());
        listView.setAdapter(mAdapter);
        rlAddDisdoule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the last tier is checked, in the order discount, sale quantity, task
                // quantity; the first zero found produces its toast and no row is added.
                if (mAdapter.getProxyRules().get(mAdapter.ListSices() - 1).getDiscount() == 0) {
                    ToastUtils.showString("优惠幅度不能为0");
                } else if (mAdapter.getProxyRules().get(mAdapter.ListSices() - 1).getQuantity_to_be_sale() == 0) {
                    ToastUtils.showString("销售量不能为0");
                } else if (mAdapter.getProxyRules().get(mAdapter.ListSices() - 1).getTask_quantity() == 0) {
                    ToastUtils.showString("任务量不能为0");
                } else {
                    mAdapter.AddList();
                }
            }
        });
        mAdapter.setPublicShoppingGotoSpeciftMangerCallBack(new PublicShopping2FragAdapter.PublicShoppingGotoSpeciftMangerCallBack() {
            @Override
            public void gotoSpeciftManger(int position) {
                // The cast needs the stored id list to be an ArrayList; a null list is replaced by
                // an empty one so the activity always receives a list.
                if (mAdapter.getProxyRules().get(position).getChannel_manager_ids() != null) {
                    activity.gotoSpecifyManager(position, (ArrayList<Integer>) mAdapter.getProxyRules().get(position).getChannel_manager_ids());
                } else {
                    activity.gotoSpecifyManager(position, new ArrayList<Integer>());
                }
            }

            @Override
            public void setvisible(int type,int position) {
                // Type 1 opens the dialog in mode 1 and any other value opens it in mode 2.
                if(type==1) {
                    dialog.ShowDialog(1,position);
                }else{
                    dialog.ShowDialog(2,position);
                }
            }
        });
    }


    /**
     * Writes the chosen manager name and ids back into a tier row; it relies on initAdapter having
     * run, since mAdapter is null before that.
     */
    public void setManagerName(int position, String name, ArrayList<Integer> integersId) {
        mAdapter.setListContext(position, name, integersId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields stay null until this binding runs against the root view.
        ButterKnife.bind(this, rootView);
        return rootView;

    }


    @OnClick({R.id.text_next, R.id.text_skip})
    public void onClick(View view) {
        int i = 0;
        switch (view.getId()) {
            case R.id.text_next:
                // Validate every discount tier before moving to the next step
                for (i = 0; i < mAdapter.getProxyRules().size(); i++) {
                    if (mAdapter.getProxyRules().get(i).getDiscount() == 0) {
                        isComfire = false;
                        error = "第"+(i+1)+"个折扣分档的优惠幅度不能为0";
                        break;
                    } else if (mAdapter.getProxyRules().get(i).getDiscount() > 100) {
                        isComfire = false;
                        error = "第"+(i+1)+"个折扣分档的优惠幅度不能大于100";
                        break;
                    }  else if (mAdapter.getProxyRules().get(i).getQuantity_to_be_sale() == 0) {
                        isComfire = false;
                        error = "第"+(i+1)+"个折扣分档的销售量不能为0";
                        break;
                    } else if (mAdapter.getProxyRules().get(i).getTask_quantity() == 0) {
                        isComfire = false;
                        error = "第"+(i+1)+"个折扣分档的任务量不能为0";
                        break;
                    } else if (mAdapter.getProxyRules().get(i).getCommission_percent() != null
                            &&!mAdapter.getProxyRules().get(i).getCommission_percent().isEmpty()
                            &&Integer.valueOf(mAdapter.getProxyRules().get(i).getCommission_percent()) > 100) {


                        // This branch reads the current tier's commission percent. A null or empty
                        // value skips it, and a non-numeric string makes Integer.valueOf throw
                        // NumberFormatException.
                        isComfire = false;
                        error ="CPS提成不能大于100%";
                        break;
                    } else {
                        isComfire = true;
                    }
                }
                if (!isComfire) {
                    ToastUtils.showString(error);
                } else {
                    activity.getPublicShoppingBean().setProxy_rules(mAdapter.getProxyRules());
                    activity.NextFragment(3);
                }

                break;
            case R.id.text_skip:
                // Skipping does not copy the adapter's rules into the activity's bean.
                activity.NextFragment(3);

                break;
        }
    }


}
