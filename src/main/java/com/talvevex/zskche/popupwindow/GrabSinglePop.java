/*
 * Drops down a full-width popup over two lists of resources held by a GrabSingleActivity: the
 * current selection not yet submitted, and the already-submitted list. A RadioGroup switches which
 * list is visible, and one shared empty image stands in for whichever list has no items.
 * Cancelling a not-submitted item is done locally through the activity. Cancelling a submitted
 * item calls the CancleTask service and removes the row only when the server answers status 1. The
 * constructor sets up the not-submitted list, but the submitted list gets its adapter and cancel
 * handler only after initAdapter2 is called.
 */
package com.talvevex.zskche.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.GrabSingleAdapter;
import com.talvevex.zskche.bean.NotUseTaskResourceListBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.activity.GrabSingleActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.widget.DialogLoading;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GrabSinglePop extends PopupWindow {

    private View conentView;
    private ListView listNoSub, listAleSub;
    GrabSingleAdapter NoSubAdapter, AleAdapter;
    private ImageView imgEmpyt;
    GrabSingleActivity grabSingleActivity;
    DialogLoading dialogLoading;

    public GrabSinglePop(Activity context) {
        // The context is cast to GrabSingleActivity, so any other Activity throws
        // ClassCastException. Every list and id used below is read from this activity.
        grabSingleActivity = (GrabSingleActivity) context;
        conentView = context.getLayoutInflater().inflate(R.layout.pop_grab_single, null);
        this.setContentView(conentView);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        this.setWidth(w);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Focusable and outside-touchable, together with the background drawable set below, let a
        // touch outside the popup dismiss it.
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.AnimationPreview);
        initView();
    }

    /**
     * Lets the first updateNoSub call make the not-submitted list visible once; later calls toggle
     * the empty image and show the list again whenever it has items.
     */
    private boolean isShow = true;

    private void initView() {
        RadioGroup radioGroup = (RadioGroup) conentView.findViewById(R.id.rg_res_states);
        listNoSub = (ListView) conentView.findViewById(R.id.list_no_submitted);
        listAleSub = (ListView) conentView.findViewById(R.id.list_alreal_submitted);
        imgEmpyt = (ImageView) conentView.findViewById(R.id.img_empyt);
        View view = conentView.findViewById(R.id.view_bg);
        // Each tab switch hides the other list first. It then shows either this tab's list or the
        // empty image, depending on whether the activity's list has items.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_wait_submitted) {
                    listAleSub.setVisibility(View.GONE);
                    if (grabSingleActivity.getCurrentSelectList().size() > 0) {
                        imgEmpyt.setVisibility(View.GONE);
                        listNoSub.setVisibility(View.VISIBLE);
                    } else {
                        listNoSub.setVisibility(View.GONE);
                        imgEmpyt.setVisibility(View.VISIBLE);
                    }
                } else {
                    listNoSub.setVisibility(View.GONE);
                    if (grabSingleActivity.getAlrealSelectResList().size() > 0) {
                        imgEmpyt.setVisibility(View.GONE);
                        listAleSub.setVisibility(View.VISIBLE);
                    } else {
                        listAleSub.setVisibility(View.GONE);
                        imgEmpyt.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Tapping the view_bg area closes the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        // The starting visibility matches the not-submitted tab: the empty image shows when the
        // current selection has no items.
        if (grabSingleActivity.getCurrentSelectList().size() > 0) {
            listNoSub.setVisibility(View.VISIBLE);
            imgEmpyt.setVisibility(View.GONE);
        } else {
            listNoSub.setVisibility(View.GONE);
            imgEmpyt.setVisibility(View.VISIBLE);
        }

        // The adapter is built over the list returned by getCurrentSelectList. Each change made to
        // that list below is followed by notifyDataSetChanged so the rows are redrawn.
        NoSubAdapter = new GrabSingleAdapter(grabSingleActivity, grabSingleActivity.getCurrentSelectList(), 1);
        listNoSub.setAdapter(NoSubAdapter);
        AdapterClick();
    }

    private void AdapterClick() {
        NoSubAdapter.setGrabCancleCallBack(new GrabSingleAdapter.GrabCancleCallBack() {
            @Override
            public void Cancle(int position) {
                // changeListState runs before the removal, so it is given the item's original
                // index. restList is called only after the item is gone.
                grabSingleActivity.changeListState(position);
                grabSingleActivity.getCurrentSelectList().remove(position);
                grabSingleActivity.restList();
                NoSubAdapter.notifyDataSetChanged();
                if (grabSingleActivity.getCurrentSelectList().size() > 0) {
                    imgEmpyt.setVisibility(View.GONE);
                    listNoSub.setVisibility(View.VISIBLE);
                } else {
                    listNoSub.setVisibility(View.GONE);
                    imgEmpyt.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void initAdapter2() {
        // Meant to be called from outside once the submitted list is available. Until then
        // AleAdapter is null and the submitted tab has no adapter.
        AleAdapter = new GrabSingleAdapter(grabSingleActivity, grabSingleActivity.getAlrealSelectResList(), 1);
        listAleSub.setAdapter(AleAdapter);
        AdapterClick2();
    }

    private void AdapterClick2() {
        AleAdapter.setGrabCancleCallBack(new GrabSingleAdapter.GrabCancleCallBack() {
            @Override
            public void Cancle(int position) {
                // The item is looked up at tap time to get its channel id. The same position is
                // passed on so that the success handler removes that index.
                doCancelTask(grabSingleActivity.task_area_id, grabSingleActivity.getAlrealSelectResList().get(position).getChannel_id(), position);
            }
        });
    }

    public void updateNoSub() {
        if (isShow) {
            isShow = false;
            listNoSub.setVisibility(View.VISIBLE);
        }
        if (grabSingleActivity.getCurrentSelectList().size() > 0) {
            imgEmpyt.setVisibility(View.GONE);
            listNoSub.setVisibility(View.VISIBLE);
        } else {
            // With an empty selection only the image is turned on, and the list's visibility is
            // left as it was.
            imgEmpyt.setVisibility(View.VISIBLE);
        }
        NoSubAdapter.notifyDataSetChanged();
    }

    public void showPopupWindow(View v) {
        if (!this.isShowing()) {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // Shows the popup below the anchor, shifted left by half the anchor's width and down 3
            // px. Calling again while it is showing closes it, so one button toggles the popup.
            this.showAsDropDown(v, -v.getWidth() / 2, 3);
        } else {
            this.dismiss();
        }
    }

    //取消待领取任务资源
    private void doCancelTask(String areaid, String channelId, int position) {
        // The loading dialog is created on the first cancel and reused after that.
        if (dialogLoading == null) {
            dialogLoading = new DialogLoading(grabSingleActivity);
        }
        dialogLoading.show();
        // The channel id is parsed with Integer.valueOf, so a non-numeric id throws before the
        // request is sent.
        RetrofitUtils.getPubService().CancleTask(grabSingleActivity.taskid, areaid, Integer.valueOf(channelId)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dialogLoading.dismiss();
                JsonObject jsonObject = response.body();
                // A missing body is treated like a failed status: a toast is shown and the list is
                // not changed.
                if (jsonObject == null) {
                    ToastUtils.showString(grabSingleActivity.getApplicationContext(), "操作失败，请稍后再试");
                    return;
                }
                int status = jsonObject.get("status").getAsInt();
                String info = jsonObject.get("info").getAsString();
                // Only status 1 removes the item, at the position captured when cancel was tapped.
                // Visibility is then recomputed from the new size, for example from one item down
                // to zero, which swaps in the empty image.
                if (status == 1) {
                    grabSingleActivity.getAlrealSelectResList().remove(position);
                    AleAdapter.notifyDataSetChanged();
                    if (grabSingleActivity.getAlrealSelectResList().size() > 0) {
                        imgEmpyt.setVisibility(View.GONE);
                        listAleSub.setVisibility(View.VISIBLE);
                    } else {
                        listAleSub.setVisibility(View.GONE);
                        imgEmpyt.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showString(grabSingleActivity.getApplicationContext(), "操作失败，请稍后再试");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On a transport failure the loading dialog closes and the list stays as it was.
                dialogLoading.dismiss();
                ToastUtils.showNetError(grabSingleActivity.getApplicationContext());
            }
        });
    }


}
