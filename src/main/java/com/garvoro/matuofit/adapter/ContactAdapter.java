/*
 * RecyclerView adapter for a contact list with two checkboxes per row: one marking the contact for
 * SOS and one marking it as chosen. Both checkboxes write their new state straight into the bound
 * ContactBean, so getData returns the list with the user's selections applied. Only the SOS
 * checkbox notifies an outside listener; selectAll flips every choose flag at once.
 */
package com.garvoro.matuofit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.db.bean.ContactBean;
import com.garvoro.matuofit.R;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount works before setData is called.
     */
    private List<ContactBean> contactBeanList = new ArrayList<>();
    private Context mContext;
    private OnClickListener sosListener;

    /**
     * Replaces the whole list by reference and redraws every row.
     */
    public void setData(List<ContactBean> contactBeanList) {
        this.contactBeanList = contactBeanList;
        notifyDataSetChanged();
    }

    public void selectAll(boolean flag) {
        // Guards against a null list passed to setData.
        if (contactBeanList == null) return;
        for (ContactBean bean :
                contactBeanList) {
            bean.setChooseCb(flag);
        }
        // Rebinds every row so each choose checkbox reflects the new flag.
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, including any checkbox changes made by the user.
     */
    public List<ContactBean> getData() {
        return contactBeanList;
    }

    public ContactAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_contact, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContactBean contactBean = contactBeanList.get(position);
        holder.nameTv.setText(contactBean.getName());
        holder.telTv.setText(contactBean.getNumber());
        // Both checkboxes are set from the bean on every bind, so a recycled row never keeps
        // another contact's state.
        holder.sosCb.setChecked(contactBean.isOpenSos());
        holder.chooseCb.setChecked(contactBean.isChooseCb());

        holder.sosCb.setOnClickListener(v -> {
            // The bean is flipped before the listener runs, so the listener sees the new SOS state
            // in the list it receives.
            contactBean.setOpenSos(!contactBean.isOpenSos());
            if (sosListener != null) {
                sosListener.onClickListener(v, contactBeanList, position);
            }
        });
        holder.chooseCb.setOnClickListener(v -> {
            // Only the bean changes here; no listener is notified and the row is not rebound.
            contactBean.setChooseCb(!contactBean.isChooseCb());
        });
    }

    @Override
    public int getItemCount() {
        return contactBeanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTv;
        private TextView telTv;
        private CheckBox sosCb;
        private CheckBox chooseCb;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            telTv = itemView.findViewById(R.id.tel_tv);
            sosCb = itemView.findViewById(R.id.sos_cb);
            chooseCb = itemView.findViewById(R.id.choose_cb);
        }
    }

    /**
     * Receives the clicked view, the full list and the position bound for that row.
     */
    public interface OnClickListener {
        void onClickListener(View view, List<ContactBean> list, int position);
    }

    public void setSosListener(OnClickListener listener) {
        this.sosListener = listener;
    }
}
