/*
 * Shows a list of dial styles, each row carrying a title, a "more" button and up to three dial
 * previews with a price view under each. onBindViewHolder fills a row from one DialStyleBean and
 * its dials list. It also routes taps to the two callback interfaces: a tap on the "more" button
 * hands back the whole style, and a tap on a preview image or price hands back the single dial in
 * that slot. Callers register these through setOnMoreClickListener and setOnClickListener before
 * rows are bound or tapped.
 */
package com.garvoro.matuofit.ui.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.kernel.net.bean.DialStyleBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.util.glide.GlideUtils;

import java.util.List;

public class DialStyleListAdapter extends RecyclerView.Adapter<DialStyleListAdapter.ViewHolder>  {

    /**
     * Held by reference, not copied; getItemCount reads its size, so changes the caller makes
     * appear only after it notifies the adapter.
     */
    private List<DialStyleBean> dialBean;
    /**
     * Used only as the Glide context when loading preview images during binding.
     */
    private Context context;

    public DialStyleListAdapter(Context context, List<DialStyleBean> dialBean){
        this.context = context;
        this.dialBean = dialBean;
    }

    /**
     * Invoked from the "more" button with the full style of the tapped row.
     */
    public onMoreClick onMoreClick;
    public void setOnMoreClickListener(onMoreClick click){
        this.onMoreClick = click;
    }

    /**
     * Checked for null on every tap, so taps on previews do nothing while no listener is set.
     */
    public onClick clickListener;
    public void setOnClickListener(onClick click){
        this.clickListener = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dial_style_list,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Rows are looked up by bind-time position, both here and in the "more" handler below.
        holder.styleTitleTv.setText(dialBean.get(position).getName());
        holder.ibMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMoreClick.listener(dialBean.get(position));
            }
        });
        // Captured as final so every click handler created in this bind reads the same dials list
        // that decided the slot visibility.
        final List<DialStyleBean.DialsBean> dialsBeanList = dialBean.get(position).getDials();
        // Slot N is shown only when the list has more than N-1 dials; for example, two dials show
        // slots 1 and 2 and hide slot 3. INVISIBLE keeps each hidden slot's space, so the visible
        // slots do not shift position.
        if (dialsBeanList.size()>0){
            holder.dialIv1.setVisibility(View.VISIBLE);
            holder.priceTv1.setVisibility(View.VISIBLE);
            // The local preview image is passed as the placeholder for the remote image URL.
            GlideUtils.getInstance().showPic(context,dialsBeanList.get(0).getImgUrl(),holder.dialIv1, R.mipmap.img_dial_preview1);
        }else{
            holder.dialIv1.setVisibility(View.INVISIBLE);
            holder.priceTv1.setVisibility(View.INVISIBLE);
        }
        if (dialsBeanList.size()>1){
            holder.dialIv2.setVisibility(View.VISIBLE);
            holder.priceTv2.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().showPic(context,dialsBeanList.get(1).getImgUrl(),holder.dialIv2, R.mipmap.img_dial_preview1);
        }else{
            holder.dialIv2.setVisibility(View.INVISIBLE);
            holder.priceTv2.setVisibility(View.INVISIBLE);
        }
        if (dialsBeanList.size()>2){
            holder.dialIv3.setVisibility(View.VISIBLE);
            holder.priceTv3.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().showPic(context,dialsBeanList.get(2).getImgUrl(),holder.dialIv3, R.mipmap.img_dial_preview1);
        }else{
            holder.dialIv3.setVisibility(View.INVISIBLE);
            holder.priceTv3.setVisibility(View.INVISIBLE);
        }
        // The image and the price view of the same slot both report the dial at that slot's index:
        // 0, 1 or 2.
        holder.dialIv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener!=null){
                    clickListener.listener(dialsBeanList.get(0));
                }
            }
        });
        holder.dialIv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener!=null){
                    clickListener.listener(dialsBeanList.get(1));
                }
            }
        });
        holder.dialIv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener!=null){
                    clickListener.listener(dialsBeanList.get(2));
                }
            }
        });

        holder.priceTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener!=null){
                    clickListener.listener(dialsBeanList.get(0));
                }
            }
        });
        holder.priceTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener!=null){
                    clickListener.listener(dialsBeanList.get(1));
                }
            }
        });
        holder.priceTv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener!=null){
                    clickListener.listener(dialsBeanList.get(2));
                }
            }
        });
    }
    @Override
    public int getItemViewType(int position) {
        // Falls through to the default, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }
    @Override
    public int getItemCount() {
        return dialBean.size();
    }

    /**
     * Caches the row's views once per inflation, so binding does not repeat the view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView styleTitleTv,priceTv1,priceTv2,priceTv3;
        ImageView dialIv1,dialIv2,dialIv3;
        ImageButton ibMore;
        public ViewHolder(View view){
            super(view);
            styleTitleTv = view.findViewById(R.id.style_title_tv);
            ibMore = view.findViewById(R.id.ib_more);
            // The three included slots reuse the same inner ids, so each lookup starts from its
            // own include container; otherwise all three lookups would resolve to the same view.
            dialIv1 = view.findViewById(R.id.include1).findViewById(R.id.device_dial_preview_img1);
            dialIv2 = view.findViewById(R.id.include2).findViewById(R.id.device_dial_preview_img1);
            dialIv3 = view.findViewById(R.id.include3).findViewById(R.id.device_dial_preview_img1);
            priceTv1 = view.findViewById(R.id.include1).findViewById(R.id.price_tv);
            priceTv2 = view.findViewById(R.id.include2).findViewById(R.id.price_tv);
            priceTv3 = view.findViewById(R.id.include3).findViewById(R.id.price_tv);
        }
    }
    /**
     * Callback for a tap on a single dial preview or its price.
     */
    public interface onClick{
        void listener(DialStyleBean.DialsBean dial);
    }
    /**
     * Callback for a tap on a row's "more" button; it receives the style of that row.
     */
    public interface onMoreClick{
        void listener(DialStyleBean dialStyleBean);
    }
}
