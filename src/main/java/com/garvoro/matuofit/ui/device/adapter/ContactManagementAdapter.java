/*
 * Shows contacts grouped by letter, with a header row above the first contact of each letter. The
 * constructor and setData both sort the caller's list in place with the same comparator, so the
 * caller's own list is reordered too. Selecting a row by tapping it or its checkbox flips the
 * bean's select flag and reports the bean and its bind-time position to an optional listener.
 * Binding calls getPositionForSection to decide whether a row opens a new letter group.
 */
package com.garvoro.matuofit.ui.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.bean.AddContactBean;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.List;

public class ContactManagementAdapter extends RecyclerView.Adapter<ContactManagementAdapter.ViewHolder> {

    private Context mContext;
    private List<AddContactBean> contactBeanList;
    private int index = 0;

    public ContactManagementAdapter(Context context, List<AddContactBean> list){
        this.mContext = context;
        // The sort works in place and is skipped for an empty list. Every bean needs a non-null
        // letter name, since the comparator calls equals on it.
        if (list.size() > 0){
            // "#" entries are sorted to the end
            Collections.sort(list, (o1, o2) -> {
                if (o1.getLetterName().equals("#")){
                    // Two "#" entries compare equal, and because Collections.sort is stable they
                    // keep their original relative order.
                    return o2.getLetterName().equals("#") ? 0 : 1;
                }else if (o2.getLetterName().equals("#")){
                    return -1;
                }else {
                    // Other letters are ordered by case-sensitive String.compareTo, so
                    // ["b","#","a"] becomes ["a","b","#"] and "B" sorts before "a".
                    return o1.getLetterName().compareTo(o2.getLetterName());
                }
            });
        }

        this.contactBeanList = list;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_contact_management, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        AddContactBean bean = contactBeanList.get(position);
        holder.nameTv.setText(bean.getName());
        holder.telTv.setText(bean.getNumber());
        holder.chooseCb.setChecked(bean.isSelect());
        // A header appears only on the first index whose letter matches, ignoring case; for
        // letters [a, a, b], rows 0 and 2 get headers. Each bind scans the list, so binding one
        // row costs a pass over all items.
        if (position == getPositionForSection(bean.getLetterName())){
            holder.head.setVisibility(View.VISIBLE);
            holder.headViewLine.setVisibility(View.VISIBLE);
            holder.head.setText(bean.getLetterName().toUpperCase());
        } else {
            holder.head.setVisibility(View.GONE);
            holder.headViewLine.setVisibility(View.GONE);
        }
        holder.contactCl.setOnClickListener(v -> {
            // The checkbox is set to the opposite of the bean's value before the bean flips, which
            // leaves both equal after the tap.
            holder.chooseCb.setChecked(!bean.isSelect());
            bean.setSelect(!bean.isSelect());
            if (chooseListener != null){
                chooseListener.onClickListener(bean, position);
            }
        });
        holder.chooseCb.setOnClickListener(v -> {
            // The checkbox has already toggled itself, so only the bean needs flipping to match.
            bean.setSelect(!bean.isSelect());
            if (chooseListener != null){
                chooseListener.onClickListener(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contactBeanList.size();
    }
    public void setData(List<AddContactBean> arr){
        // Applies the constructor's comparator to arr in place before it replaces the current
        // list. Unlike the constructor, it does not skip empty lists, but sorting an empty list
        // does nothing.
        Collections.sort(arr, (o1, o2) -> {
            if (o1.getLetterName().equals("#")){
                return o2.getLetterName().equals("#") ? 0 : 1;
            }else if (o2.getLetterName().equals("#")){
                return -1;
            }else {
                return o1.getLetterName().compareTo(o2.getLetterName());
            }
        });
        contactBeanList = arr;
        notifyDataSetChanged();
    }
    public List<AddContactBean> getData(){
        return contactBeanList;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{

        private ConstraintLayout contactCl;
        private CheckBox chooseCb;
        private TextView nameTv, telTv, head;
        private View headViewLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contactCl = (ConstraintLayout)itemView.findViewById(R.id.contact_cl);
            chooseCb = (CheckBox) itemView.findViewById(R.id.choose_cb);
            nameTv = itemView.findViewById(R.id.name_tv);
            telTv = itemView.findViewById(R.id.tel_tv);
            head = itemView.findViewById(R.id.head);
            headViewLine = itemView.findViewById(R.id.head_view_line);
        }
    }

    /**
     * Returns the first index whose letter name equals section, ignoring case, or -1 when none
     * matches or the list is empty. A null section throws, because equalsIgnoreCase is called on
     * it.
     */
    public int getPositionForSection(String section){
        for (int i = 0; i < getItemCount(); i++){
            String sortStr = contactBeanList.get(i).getLetterName();
            if (section.equalsIgnoreCase(sortStr)){
                return i;
            }
        }
        return -1;
    }

    public interface OnClickListener{
        void onClickListener(AddContactBean bean, int position);
    }
    private OnClickListener chooseListener;
    public void setChooseListener(OnClickListener listener){
        this.chooseListener = listener;
    }
}
