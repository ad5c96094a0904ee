/*
 * Generic row adapter: a subclass names a layout and a list of view ids, each holder inflates that
 * layout once and looks the ids up in order, and bind receives the data item together with those
 * views, so views[i] is the view for ids[i].
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public abstract class RowAdapter<T> extends AbsBaseAdapter<T> {
    private final int layout;
    private final int[] ids;

    public RowAdapter(Context context, List<T> datas, int layout, int... ids) {
        super(context, datas);
        this.layout = layout;
        this.ids = ids;
    }

    protected abstract void bind(T data, View[] views);

    /**
     * Sets consecutive TextViews starting at index from; from 1 with two texts fills views[1] and
     * views[2]. Those views must be TextViews and the range must fit inside the array.
     */
    protected static void setTexts(View[] views, int from, CharSequence... texts) {
        for (int i = 0; i < texts.length; i++) {
            ((TextView) views[from + i]).setText(texts[i]);
        }
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new AbsBaseHolder<T>(context) {
            private View[] views;

            @Override
            public View initView() {
                View view = View.inflate(context, layout, null);
                // Each holder keeps its own views array, filled once here and reused for every
                // later setDatas call.
                views = new View[ids.length];
                for (int i = 0; i < ids.length; i++) {
                    views[i] = view.findViewById(ids[i]);
                }
                return view;
            }

            @Override
            public void setDatas(T data) {
                bind(data, views);
            }
        };
    }
}
