/*
 * Shows a bottom-anchored, full-width dialog that lists BankBean entries. Tapping a row marks it
 * selected in the adapter, passes the bean and its index to the registered listener, and closes
 * the dialog. Construction goes through initView, which inflates the layout and caps the list
 * height. It then sets up the window, binds the adapter and wires the row click, in that order. A
 * global-layout listener shrinks the list to 200dp once it measures taller than that.
 */
package com.talvevex.zskche.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.BankBrankAdapter;
import com.talvevex.zskche.bean.BankBean;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.view.MaxHeightListView;

import java.util.List;

public class BankBrankDialog extends Dialog {
    /**
     * Set only by the two-argument constructor. The same reference is given to the adapter and
     * indexed by click position.
     */
    private List<BankBean> mBrankList;
    private MaxHeightListView mListView;
    private BankBrankAdapter mAdapter;

    public BankBrankDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
    }

    public BankBrankDialog(Context context, List<BankBean> bankList) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must be assigned before initView, because initContent builds the adapter from this list.
        mBrankList = bankList;
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.dialog_bank_brank, null);
        mListView = (MaxHeightListView) view.findViewById(R.id.listView);
        //设置根据子View动态设置ListView的高度
        mListView.setListViewHeight(UiUtils.dp2px(getContext(), 200));
        setContentView(view);
        initArgs();
        initContent();
        initListener();
    }

    private void initContent() {
        mAdapter = new BankBrankAdapter(getContext(), mBrankList);
        mListView.setAdapter(mAdapter);

        //根据ListView的高度动态设置LinearLayout的高度 以达到完美效果
        final ViewTreeObserver observer = mListView.getViewTreeObserver();
        // The listener runs after every layout pass until it removes itself, so it can react to
        // the height the list has after its rows are laid out.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The measured height is in pixels and is compared with 200dp converted to pixels.
                // For example, at density 3 the limit is 600px, so a list measuring 900px is fixed
                // at 600px.
                int height = mListView.getHeight();
                //当前ListView的高度大于我们设置
                if (height > UiUtils.dp2px(getContext(), 200)) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.dp2px(getContext(), 200));
                    // The listener removes itself only on this branch. A list that never exceeds
                    // the limit keeps the listener for the dialog's lifetime.
                    mListView.setLayoutParams(params);
                    //移除观察者
                    mListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void initArgs() {
        Window mDialogWindow = getWindow();
        mDialogWindow.setGravity(Gravity.BOTTOM);
        mDialogWindow.setWindowAnimations(R.style.bottom_inout_anim);
        mDialogWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        WindowManager.LayoutParams params = mDialogWindow.getAttributes();

        Point point = new Point();
        mDialogWindow.getWindowManager().getDefaultDisplay().getSize(point);

        //设置宽度的时候一定要注意必须在设置布局参数之前
        params.width = point.x;
        // Applies the full-screen width read from the default display, so the bottom-gravity
        // dialog spans the screen.
        mDialogWindow.setAttributes(params);
    }

    private void initListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is used directly both as the adapter's selected index and as
                // the index into mBrankList. notifyDataSetChanged redraws the rows with the new
                // selection.
                mAdapter.setSelectedPosition(position);
                mAdapter.notifyDataSetChanged();
                BankBean bankBean = mBrankList.get(position);
                if (mListener != null) {
                    mListener.itemSelected(bankBean, position);
                }
                // The dialog closes after every row click, whether or not a listener is set.
                dismiss();
            }
        });
    }

    /**
     * Replaces any earlier listener. With none set, a row click still updates the selection and
     * closes the dialog.
     */
    public void setOnItemSelectListener(ItemSelectListen listener) {
        this.mListener = listener;
    }

    /**
     * Receives the tapped bean together with its position in the list given to the constructor.
     */
    public interface ItemSelectListen {
        void itemSelected(BankBean selectedBeans, int pos);
    }

    private ItemSelectListen mListener;
}
