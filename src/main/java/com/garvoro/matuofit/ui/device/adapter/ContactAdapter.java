/*
 * Lists contacts with their name, number, an SOS checkbox and a selection checkbox. Each checkbox
 * click flips the matching flag on the bean, so the beans hold the state and every rebind restores
 * it. SOS clicks also report the whole list and the row's position to an optional listener.
 * setData swaps in a new list and selectAll sets every bean's selection flag, and each then
 * refreshes all rows. getData returns the very list the adapter displays.
 */
package com.garvoro.matuofit.ui.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.db.bean.ContactBean;
import com.garvoro.matuofit.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty list so getItemCount works before setData is called.
     */
    private List<ContactBean> contactBeanList = new ArrayList<>();

    public ContactAdapter(Context context){
        this.mContext = context;
    }

    public void setData(List<ContactBean> list){
        // The list is stored by reference and must not be null, because getItemCount calls size()
        // on it.
        contactBeanList = list;
        notifyDataSetChanged();
    }

    public void selectAll(boolean isSelect){
        if (contactBeanList == null)return;
        for (ContactBean bean : contactBeanList){
            bean.setChooseCb(isSelect);
        }
        notifyDataSetChanged();
    }

    public List<ContactBean> getData(){
        return contactBeanList;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's context.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_contact, parent , false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        ContactBean bean = contactBeanList.get(position);
        holder.nameTv.setText(bean.getName());
        holder.telTv.setText(bean.getNumber());
        // Both checked states come from the bean on every bind, so recycled rows do not carry over
        // an earlier contact's ticks.
        holder.sosCb.setChecked(bean.isOpenSos());
        holder.chooseCb.setChecked(bean.isChooseCb());
        holder.sosCb.setOnClickListener(v -> {
            // Flips the bean's value rather than reading the checkbox; both start equal after a
            // bind, so they stay in step.
            bean.setOpenSos(!bean.isOpenSos());
            if (sosListener != null){
                // The listener gets the shared list and the position captured at bind time, not a
                // fresh adapter position.
                sosListener.onClickListener(v, contactBeanList, position);
            }
        });
        holder.chooseCb.setOnClickListener(v -> {
            // No callback is sent here; the selection is read later by walking getData.
            bean.setChooseCb(!bean.isChooseCb());

        });
    }

    @Override
    public int getItemCount() {
        return contactBeanList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{

        private TextView nameTv, telTv;
        private CheckBox sosCb, chooseCb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            telTv = itemView.findViewById(R.id.tel_tv);
            sosCb = itemView.findViewById(R.id.sos_cb);
            chooseCb = itemView.findViewById(R.id.choose_cb);
        }
    }


    public interface OnClickListener{
        void onClickListener(View v, List<ContactBean> contactBeanList, int position);
    }
    private OnClickListener sosListener;
    public void setSosListener(OnClickListener listener){
        this.sosListener = listener;
    }

}
