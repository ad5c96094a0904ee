/*
 * Shows a list of brand material items, each with a title and an image, fetched once from the
 * public service when the screen is created. The items are kept in mList, which the adapter reads
 * directly, so rows change only after notifyDataSetChanged. Tapping a row opens BigPictureActivity
 * with every loaded URL and the tapped position. An empty-state text appears when the request
 * fails or when no items are held after a response.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.BrandMaterialBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BussinessBrandActivity extends BaseActivity {
    private ListView listBrand;
    private TextView textEmpty;
    /**
     * The network callback appends to this list, while the adapter and click listener read it.
     * Being final, it is the same object for the whole life of the adapter.
     */
    private final List<BrandMaterialBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiness_brand);
        listBrand = (ListView) findViewById(R.id.list_brand);
        textEmpty = (TextView) findViewById(R.id.text_empty);
        // The adapter starts with an empty list and shows rows only after getData's response adds
        // items.
        listBrand.setAdapter(new BrandAdapter());
        listBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The URL list is rebuilt from mList on each tap, so the viewer gets the full set
                // in row order. For example, tapping the third of five rows sends position 2 with
                // all five URLs.
                ArrayList<String> urls = new ArrayList<>();
                for (BrandMaterialBean.DataBean bean : mList) {
                    urls.add(bean.getUrl());
                }
                startActivity(new Intent(BussinessBrandActivity.this, BigPictureActivity.class)
                        .putStringArrayListExtra("list", urls).putExtra("position", position));
            }
        });
        // Loading starts after the adapter and click listener are attached, so the response can
        // notify an adapter that already exists.
        getData();
    }

    private void getData() {
        // Both callbacks dismiss this dialog first, so it closes whether the call succeeds,
        // returns an error body or fails.
        showLoadingDialog();
        RetrofitUtils.getPubService().getBrandMaterial().enqueue(new Callback<BrandMaterialBean>() {
            @Override
            public void onResponse(Call<BrandMaterialBean> call, Response<BrandMaterialBean> response) {
                dismissLoadingDialog();
                BrandMaterialBean body = response.body();
                // Success means a non-null body with status 1 and non-null data. Any other body
                // shows its info text in a toast, and a null body shows the fixed message instead.
                if (body != null && body.getStatus() == 1 && body.getData() != null) {
                    mList.addAll(body.getData());
                    ((BaseAdapter) listBrand.getAdapter()).notifyDataSetChanged();
                } else {
                    ToastUtils.showString(getApplicationContext(), body == null ? "服务器异常" : body.getInfo());
                }
                // Visibility follows mList rather than this response, so the text is shown exactly
                // when no items are held after the response is handled.
                textEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<BrandMaterialBean> call, Throwable t) {
                dismissLoadingDialog();
                // On a network failure the empty text is shown without checking mList.
                textEmpty.setVisibility(View.VISIBLE);
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    /**
     * An inner class, so it reads the activity's mList and context directly, with no copy of the
     * data.
     */
    private class BrandAdapter extends BaseAdapter {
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
            // The position serves as the id, so ids are only stable while mList is not reordered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row view is inflated only when none is offered for reuse, and recycled rows are
            // filled again below.
            if (convertView == null) {
                convertView = LayoutInflater.from(BussinessBrandActivity.this).inflate(R.layout.item_bussiness_brand, parent, false);
            }
            // Title and image are set on every call, so a recycled row is overwritten with the
            // current item rather than keeping the previous one.
            BrandMaterialBean.DataBean bean = mList.get(position);
            ((TextView) convertView.findViewById(R.id.text_title)).setText(bean.getTitle());
            GlideUtils.loadNormalImg2(BussinessBrandActivity.this, bean.getUrl(), (ImageView) convertView.findViewById(R.id.img_brand));
            return convertView;
        }
    }
}
