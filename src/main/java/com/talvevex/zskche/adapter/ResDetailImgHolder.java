/*
 * Holder for the detail image rows: initView supplies the item layout, and setDatas loads the
 * bean's path into iv through GlideUtils. iv must already be bound from that layout before
 * setDatas runs.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ResDetailBean;
import com.talvevex.zskche.netutils.GlideUtils;

public class ResDetailImgHolder extends AbsBaseHolder<ResDetailBean.PicIdArrBean> {
    @BindView(R.id.iv)
    ImageView iv;

    public ResDetailImgHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        return View.inflate(context, R.layout.item_resdetial_img, null);
    }

    @Override
    public void setDatas(ResDetailBean.PicIdArrBean data) {
        GlideUtils.loadNormalImg(context, data.getPath(), iv);
    }
}
