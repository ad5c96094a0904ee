/*
 * Offers four fixed trades as a multi-select list in a full-width dialog that slides up from the
 * bottom. A row tap toggles that row's checkbox and records the new state in the adapter's
 * selection map, keyed by position. Confirm collects the checked trades in list order, hands them
 * to the listener and closes. Cancel only closes. initView wires both buttons, then sets up the
 * window, builds the data, binds the adapter and sets the row listener.
 */
package com.talvevex.zskche.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.TradeMultiAdapter;
import com.talvevex.zskche.bean.TradeBean;

import java.util.ArrayList;

public class BottomTradeDialog extends Dialog implements View.OnClickListener {
    private ListView mListView;
    private TradeMultiAdapter mAdapter;
    private ArrayList<TradeBean> mTradeList;
    /**
     * Parallel to ids: entry i of each array describes the same trade, so both arrays must keep
     * the same order.
     */
    public static final String[] trades = {"家具建材", "酒水食品", "新奇特", "综合行业"};
    public static final String[] ids = {"1", "2", "3", "31"};
    /**
     * Reused across confirmations: it is cleared rather than replaced. The list handed to the
     * listener on one confirm is therefore the same object that gets emptied and refilled on the
     * next.
     */
    private ArrayList<TradeBean> mSelectList;

    public BottomTradeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
    }

    private void initArgs() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        //获取屏幕宽度
        Point outSize = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(outSize);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = outSize.x;
        window.setAttributes(params);
        //设置背景色
        window.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        /**设置dialog以底部向上的形式进入和退出*/
        window.setWindowAnimations(R.style.bottom_inout_anim);
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.dialog_trade_bottom, null);
        mListView = (ListView) view.findViewById(R.id.listView);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_confirm).setOnClickListener(this);
        setContentView(view);
        initArgs();
        initData();
        initContentView();
        initListener();
    }

    private void initData() {
        mTradeList = new ArrayList<>();
        TradeBean tradeBean;
        // The loop bound is the literal 4, not the array length, so both arrays must hold at least
        // four entries.
        for (int i = 0; i < 4; i++) {
            tradeBean = new TradeBean();
            tradeBean.name = trades[i];
            tradeBean.id = ids[i];
            mTradeList.add(tradeBean);
        }

    }

    private void initContentView() {
        mAdapter = new TradeMultiAdapter(getContext(), mTradeList);
        mListView.setAdapter(mAdapter);
    }

    private void initListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Relies on each row view carrying the adapter's ViewHolder as its tag. The
                // checkbox is toggled here, and its resulting state is then written to the map,
                // which keeps the map in step with what is shown.
                TradeMultiAdapter.ViewHolder holder = (TradeMultiAdapter.ViewHolder) view.getTag();
                holder.cbTrade.toggle();
                mAdapter.getmSelectedMap().put(position, holder.cbTrade.isChecked());
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                // doConfirm runs before dismiss, so the listener gets the selection while the
                // dialog is still open.
                doConfirm();
                dismiss();
                break;
        }
    }

    private void doConfirm() {
        if (mSelectList == null) {
            mSelectList = new ArrayList<>();
        } else {
            mSelectList.clear();
        }
        // Walks positions 0 to size-1 and reads each one's flag from the adapter's map, so the map
        // needs an entry for every index. Checks at positions 0 and 3, for example, yield the
        // beans with ids "1" and "31", in that order.
        for (int i = 0; i < mTradeList.size(); i++) {
            if (mAdapter.getmSelectedMap().get(i)) {
                mSelectList.add(mTradeList.get(i));
            }
        }
        // With no listener the selection is still collected but not delivered.
        if (listener != null)
            listener.confrimClick(mSelectList);
    }

    /**
     * Replaces any earlier listener.
     */
    public void setConfirmClickListener(ConfirmClickListener listener) {

        this.listener = listener;
    }

    private ConfirmClickListener listener;

    /**
     * Receives the checked trades in list order. The list may be empty when nothing is checked.
     */
    public interface ConfirmClickListener {
        void confrimClick(ArrayList<TradeBean> selectedList);
    }
}
