/*
 * RecyclerView adapter for picking contacts grouped under letter headings. Lists given to the
 * constructor or setData are sorted in place by letter name with "#" entries last, and a row shows
 * its heading only when it is the first row of its letter group. Tapping the row or its checkbox
 * flips the bean's selected flag and reports the bean and its bound position to the optional
 * choose listener.
 */
package com.garvoro.matuofit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.bean.AddContactBean;

import java.util.Collections;
import java.util.List;

public class ContactManagementAdapter extends RecyclerView.Adapter<ContactManagementAdapter.ViewHolder> {
    /**
     * Always the sorted list, since both entry points sort before assigning.
     */
    private List<AddContactBean> contactBeanList;
    private Context mContext;
    private int index = 0;

    /**
     * Optional; selection still changes in the beans when it is null.
     */
    private OnClickListener chooseListener;

    public ContactManagementAdapter(Context mContext, List<AddContactBean> list) {
        this.mContext = mContext;

        // The caller's list is reordered in place; a null list would throw on size().
        if (list.size() > 0) {
            // Entries lettered "#" sort after all others and tie with each other; the rest use
            // plain String.compareTo, so letters "B", "#", "A" end up as A, B, #.
            Collections.sort(list, (o1, o2) -> {
                if (o1.getLetterName().equals("#")) {
                    return o2.getLetterName().equals("#") ? 0 : 1;
                } else if (o2.getLetterName().equals("#")) {
                    return -1;
                } else {
                    return o1.getLetterName().compareTo(o2.getLetterName());
                }
            });
        }

        contactBeanList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_contact_management, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Selection state comes from the bean each bind, so recycled rows show the right checkbox.
        AddContactBean contactBean = contactBeanList.get(position);
        holder.nameTv.setText(contactBean.getName());
        holder.telTv.setText(contactBean.getNumber());
        holder.chooseCb.setChecked(contactBean.isSelect());
        // A heading shows only on the first row of a letter group: with letters A, A, B, headings
        // appear at positions 0 and 2. Each bind scans the list from the start to find that row.
        if (position == getPositionForSection(contactBean.getLetterName())) {
            holder.head.setVisibility(View.VISIBLE);
            holder.headViewLine.setVisibility(View.VISIBLE);
            holder.head.setText(contactBean.getLetterName().toUpperCase());
        } else {
            holder.head.setVisibility(View.GONE);
            holder.headViewLine.setVisibility(View.GONE);
        }
        holder.contactCl.setOnClickListener(v -> {
            // The checkbox is set to the inverse of the bean's current flag before the flag itself
            // flips, so both end in the same new state.
            holder.chooseCb.setChecked(!contactBean.isSelect());
            contactBean.setSelect(!contactBean.isSelect());
            if (chooseListener != null) {
                chooseListener.onClickListener(contactBean, position);
            }
        });
        // The checkbox changes its own checked state on click, so only the bean needs to flip
        // here.
        holder.chooseCb.setOnClickListener(v -> {
            contactBean.setSelect(!contactBean.isSelect());
            if (chooseListener != null) {
                chooseListener.onClickListener(contactBean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contactBeanList.size();
    }


    public void setData(List<AddContactBean> list) {
        // Unlike the constructor, sorts without an emptiness check, which is harmless for an empty
        // list.
        Collections.sort(list, (o1, o2) -> {
            if (o1.getLetterName().equals("#")) {
                return o2.getLetterName().equals("#") ? 0 : 1;
            } else if (o2.getLetterName().equals("#")) {
                return -1;
            } else {
                return o1.getLetterName().compareTo(o2.getLetterName());
            }
        });

        contactBeanList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the sorted live list with the user's selections.
     */
    public List<AddContactBean> getData() {
        return contactBeanList;
    }

    /**
     * Returns the index of the first row whose letter name matches ignoring case, or -1 when none
     * does.
     */
    public int getPositionForSection(String letterName) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = contactBeanList.get(i).getLetterName();
            if (letterName.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }
        return -1;
    }

    public interface OnClickListener {
        void onClickListener(AddContactBean contactBean, int position);
    }

    public void setChooseListener(OnClickListener listener) {
        this.chooseListener = listener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout contactCl;
        private CheckBox chooseCb;
        private TextView nameTv;
        private TextView telTv;
        private TextView head;
        private View headViewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            contactCl = itemView.findViewById(R.id.contact_cl);
            chooseCb = itemView.findViewById(R.id.choose_cb);
            nameTv = itemView.findViewById(R.id.name_tv);
            telTv = itemView.findViewById(R.id.tel_tv);
            head = itemView.findViewById(R.id.head);
            headViewLine = itemView.findViewById(R.id.head_view_line);
        }
    }
}
