/*
 * Backs an editable list of task areas in a RecyclerView. setAreas copies the given areas and
 * appends one extra TaskAreaBean, and the row at the last position always renders as an add
 * button. Every other row shows its region text, a count and a delete control. Every click goes to
 * one OnRecyclerViewItemClickListener with the clicked View and the row position. The caller tells
 * the controls apart by the view and calls setNum, setCity or deleterItem back with that position.
 * getMyData returns a copy of the entries that leaves out any entry whose cityid is null.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.TaskAreaBean;

import java.util.ArrayList;
import java.util.List;

public class TaskAreaAdapter extends RecyclerView.Adapter<TaskAreaAdapter.TaskAreaHolder> {

    private Context context;
    /**
     * The area entries followed by the entry appended by setAreas. Its size is the caller's count
     * plus one.
     */
    private ArrayList<TaskAreaBean> mData;
    private LayoutInflater mInflater;

    public TaskAreaAdapter(Context context, List<TaskAreaBean> areas) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        setAreas(areas);

    }

    @Override
    public @NonNull TaskAreaAdapter.TaskAreaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TaskAreaHolder(mInflater.inflate(R.layout.adapter_task_area,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TaskAreaAdapter.TaskAreaHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setAreas(List<TaskAreaBean> data) {
        // Copies the input, so later changes to the caller's list do not reach the adapter.
        mData = new ArrayList<>(data);
        // This trailing entry occupies the last position, which bind draws as the add button.
        mData.add(new TaskAreaBean());
        notifyDataSetChanged();
    }

    public ArrayList<TaskAreaBean> getData() {
        return mData;
    }

    /**
     * A single list reused across calls. Each call clears and refills it, so a list returned
     * earlier changes on the next getMyData call.
     */
    private List<TaskAreaBean> selectList;

    public List<TaskAreaBean> getMyData() {
        if(selectList == null){
            selectList = new ArrayList<>();
        }
        selectList.clear();
        selectList.addAll(mData);
        // Stepping i back after a removal rechecks the element that shifted into the freed slot.
        // For example, with [a, x, y, b] where x and y have null cityid, removing x at index 1
        // moves y to index 1, and the i-- makes the loop test index 1 again.
        for(int i = 0; i<selectList.size(); i++){
            if(selectList.get(i).getCityid() == null){
                selectList.remove(i);
                i--;
            }
        }
        return selectList;
    }
    /**
     * Sets the count at that mData position and rebinds every row. The position must be within
     * mData.
     */
    public void setNum(int num,int position){
        mData.get(position).setNum(num);
        notifyDataSetChanged();
    }

    /**
     * Later entries shift down by one. A full refresh rebinds every visible row, so each holder's
     * stored position matches the new indexes.
     */
    public void deleterItem(int position){
        mData.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Area is stored as the county. cityId is stored as the cityid that getMyData filters on.
     */
    public void setCity(String Province, String City, String Area,String cityId, int position) {
        mData.get(position).setCity(City);
        mData.get(position).setProvince(Province);
        mData.get(position).setCounty(Area);
        mData.get(position).setCityid(cityId);
        notifyDataSetChanged();
    }

    class TaskAreaHolder extends RecyclerView.ViewHolder {
       /**
        * Updated on every bind. The add button's listener reads this field at click time, while
        * the other listeners capture the value passed to setTextView.
        */
       private int positions;
       TextView add;
       TextView delete;
       TextView textView;
       TextView selectArea;
       TextView num;

        public TaskAreaHolder(View itemView) {
            super(itemView);
            add = itemView.findViewById(R.id.add);
            delete = itemView.findViewById(R.id.delete);
            textView = itemView.findViewById(R.id.text);

            selectArea = itemView.findViewById(R.id.select_area);
            num = itemView.findViewById(R.id.num);

        }

        /**
         * INVISIBLE keeps the hidden controls' space in the layout, so the add row keeps the same
         * size as the other rows.
         */
        private void addVisvible() {
            add.setVisibility(View.VISIBLE);
            delete.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.INVISIBLE);
            selectArea.setVisibility(View.INVISIBLE);
            num.setVisibility(View.INVISIBLE);

            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, positions);
                    }
                }
            });
        }

        /**
         * Reveals the area, count and delete controls and hides the add button. Each click reports
         * the position this row was last bound to.
         */
        private void setTextView(final int positions) {
            add.setVisibility(View.INVISIBLE);
            delete.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            selectArea.setVisibility(View.VISIBLE);
            num.setVisibility(View.VISIBLE);

            num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, positions);
                    }
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, positions);
                    }
                }
            });
            selectArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, positions);
                    }
                }
            });

        }

        public void bind(int position) {
            positions = position;
            // The last position is drawn as the add row no matter which entry sits there.
            if (position == getItemCount() - 1) {
                addVisvible();
            } else {
                setTextView(position);
                // Uses the most detailed non-empty level. For example, province P, city C and an
                // empty county give "P-C", and an empty city as well gives just "P".
                if(!mData.get(position).getCounty().isEmpty()){
                    selectArea.setText(mData.get(position).getProvince()+"-"+mData.get(position).getCity()+"-"+mData.get(position).getCounty());
                }else if(!mData.get(position).getCity().isEmpty()){
                    selectArea.setText(mData.get(position).getProvince()+"-"+mData.get(position).getCity());
                }else {
                    selectArea.setText(mData.get(position).getProvince());
                }
                // The count is turned into a String, so setText does not read the int as a
                // resource id.
                num.setText(String.valueOf(mData.get(position).getNum()));
            }

        }
    }


    /**
     * Replaces any earlier listener. Passing null stops all clicks from being reported.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;

    }

    /**
     * Read when a click happens, not when a row is bound, so setting it later still affects rows
     * already shown.
     */
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
