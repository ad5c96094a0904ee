package com.talvevex.zskche.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.google.gson.JsonObject;
import com.talvevex.zskche.utils.ToastUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base for lists whose rows trigger a server call that removes the row on success. operate
 * enqueues the call and toasts the server's info text. On status 1 it removes the bean, runs the
 * removed hook and refreshes. Subclasses build their rows and call operate with a prepared call.
 */
public abstract class OperateListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> mList;

    public OperateListAdapter(Context context, List<T> list) {
        this.context = context;
        mList = list;
    }

    public void addList(List<T> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Copies into the held list instead of swapping it. When handed the same list, clearing first
     * would empty it before addAll, so that case only refreshes.
     */
    public void updateData(List<T> list) {
        if (list != mList) {
            mList.clear();
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Hook run after a successful removal and before the refresh; the default does nothing.
     */
    protected void removed() {
    }

    protected void operate(Call<JsonObject> call, final T bean) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                // Retrofit returns a null body for unsuccessful HTTP responses, which are reported
                // as a service error.
                if (body == null) {
                    ToastUtils.showServiceError(context);
                    return;
                }
                ToastUtils.showString(context, body.get("info").getAsString());
                if (body.get("status").getAsInt() == 1) {
                    // Removes the first element equal to the bean.
                    mList.remove(bean);
                    removed();
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ToastUtils.showNetError(context);
            }
        });
    }
}
