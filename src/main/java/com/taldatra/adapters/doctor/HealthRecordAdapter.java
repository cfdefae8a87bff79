/*
 * Backs a list of health-record photos built from health_record_list_item and reuses rows through
 * a holder stored in each view's tag. Each row shows the photo name and has two tap targets, and
 * both report to one OnHealthRecordListItemClickListener. The menu area sends true with the photo
 * id, and the row itself sends false with the photo path.
 */
package com.taldatra.adapters.doctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.taldatra.R;
import com.taldatra.interfaces.doctor.OnHealthRecordListItemClickListener;
import com.taldatra.models.doctor.HealthRecordPhotoPath;

import java.util.List;

public class HealthRecordAdapter extends BaseAdapter {

    private List<HealthRecordPhotoPath> mListHealthRecordPhotoPath;
    private LayoutInflater mInflater;
    private OnHealthRecordListItemClickListener mOnHealthRecordListItemClickListener;

    public HealthRecordAdapter(Context context, List<HealthRecordPhotoPath> listHealthRecordPhotoPath, OnHealthRecordListItemClickListener onHealthRecordListItemClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mListHealthRecordPhotoPath = listHealthRecordPhotoPath;
        this.mOnHealthRecordListItemClickListener = onHealthRecordListItemClickListener;
    }

    @Override
    public int getCount() {
        return mListHealthRecordPhotoPath.size();
    }

    @Override
    public Object getItem(int i) {
        return mListHealthRecordPhotoPath.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids do not stay the same when the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder holder = new ViewHolder();

        // A new row finds its views once and stores the holder as its tag. A recycled row takes
        // the holder back from its tag.
        if (view == null){

            view = mInflater.inflate(R.layout.health_record_list_item, viewGroup, false);
            holder.tvRecordName = (TextView) view.findViewById(R.id.textview_meet_us_option);
            holder.relMenu = (RelativeLayout) view.findViewById(R.id.rel_menu);
            holder.trHealthRecordItem = (TableRow) view.findViewById(R.id.tr_health_record_item);
            view.setTag(holder);

        } else{
            holder = (ViewHolder) view.getTag();
        }

        holder.tvRecordName.setText(mListHealthRecordPhotoPath.get(position).getPhoto_name());

        // Both listeners are set again on each getView and capture this call's position, so a
        // recycled row reports the item it now shows. The boolean flag tells the receiver which
        // tap it got, and the argument that does not apply is an empty string.
        holder.relMenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mOnHealthRecordListItemClickListener.onHealthRecordListItemClick(true, "", mListHealthRecordPhotoPath.get(position).getPhoto_id());

            }
        });

        holder.trHealthRecordItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnHealthRecordListItemClickListener.onHealthRecordListItemClick(false, mListHealthRecordPhotoPath.get(position).getHealthRecordPhotoPath(), "");

            }
        });
        return view;
    }

    /**
     * Plain view cache kept in each row's tag.
     */
    private class ViewHolder {

        private TextView tvRecordName;
        private RelativeLayout relMenu;
        private TableRow trHealthRecordItem;
    }
}
