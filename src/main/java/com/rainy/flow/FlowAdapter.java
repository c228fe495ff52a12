/*
 * Binds a list of ObjectBean records to list rows, showing each record's remark and passing clicks
 * on the row's button to one registered listener along with that record's itemId. The adapter
 * keeps the list it was given rather than a copy. Each click handler reads the listener field at
 * click time, so the listener can be set before or after rows are built.
 */
package com.rainy.flow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class FlowAdapter extends BaseAdapter{
    private ArrayList<ListBean.ObjectBean> mList;
    public FlowAdapter(ArrayList<ListBean.ObjectBean> list) {
        this.mList=list;
    }

    private OnGetFlowClickListener onGetFlowClickListener;
    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view simply shows nothing.
        return mList==null?0:mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        final ListBean.ObjectBean data = mList.get(i);

        // A fresh row is inflated on every call, and convertView is never reused.
        View view = View.inflate(App.gContext, R.layout.item_list_layout, null);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvGetFlow = view.findViewById(R.id.tvGetFlow);

        tvName.setText(data.remark);
        tvGetFlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that happen before a listener is set are ignored.
                if(onGetFlowClickListener!=null){
                    onGetFlowClickListener.onGetFlowClick(data.itemId);
                }
            }
        });
        return view;
    }

    public interface OnGetFlowClickListener{
        void onGetFlowClick(String itemId);
    }

    public void setOnGetFlowClickListener(OnGetFlowClickListener onGetFlowClickListener) {
        this.onGetFlowClickListener = onGetFlowClickListener;
    }


}
