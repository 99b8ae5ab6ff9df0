/*
 * Lists dial styles. Each row shows the style name, a "more" button and up to three dial previews
 * taken from that style's dials list. onBindViewHolder fills slots 1 to 3 from the first three
 * dials and makes a slot invisible when no dial exists for it. A slot's image and its price view
 * both report the matching dial to clickListener, and the more button reports the whole style to
 * onMoreClick. The ViewHolder finds the three slots by looking up the same image and price ids
 * inside three included layouts.
 */
package com.garvoro.matuofit.adapter;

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
import com.garvoro.matuofit.util.DialUtil;
import com.garvoro.matuofit.util.glide.GlideUtils;

import java.util.List;

public class DialStyleListAdapter extends RecyclerView.Adapter<DialStyleListAdapter.ViewHolder> {
    private List<DialStyleBean> dialBean;
    private Context context;
    /**
     * Fetched once and used as the default image for every preview load.
     */
    private int defaultDialImg = DialUtil.getDialDefaultImg();
    public onClick clickListener;
    public onMoreClick onMoreClick;

    public DialStyleListAdapter(Context context, List<DialStyleBean> dialBean) {
        this.context = context;
        this.dialBean = dialBean;
    }

    public void setOnMoreClickListener(onMoreClick listener) {
        onMoreClick = listener;
    }

    public void setOnClickListener(onClick listener) {
        clickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dial_style_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base value, so all rows share one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return dialBean.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.styleTitleTv.setText(dialBean.get(position).getName());
        holder.ibMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the whole style bean at the bound position rather than a single dial.
                onMoreClick.listener(dialBean.get(position));
            }
        });
        // Read once per bind and captured by the click handlers below, which index into it when
        // tapped.
        List<DialStyleBean.DialsBean> dialsBeanList = dialBean.get(position).getDials();

        // A slot is shown only when the list has an entry at its index. For example, with two
        // dials, slots 1 and 2 load images and slot 3 goes INVISIBLE. INVISIBLE still takes up
        // space, so the filled slots keep their positions.
        if (dialsBeanList.size() > 0) {
            holder.dialIv1.setVisibility(View.VISIBLE);
            holder.priceTv1.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().showPic(context, dialsBeanList.get(0).getImgUrl(), holder.dialIv1, defaultDialImg);
        } else {
            holder.dialIv1.setVisibility(View.INVISIBLE);
            holder.priceTv1.setVisibility(View.INVISIBLE);
        }
        if (dialsBeanList.size() > 1) {
            holder.dialIv2.setVisibility(View.VISIBLE);
            holder.priceTv2.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().showPic(context, dialsBeanList.get(1).getImgUrl(), holder.dialIv2, defaultDialImg);
        } else {
            holder.dialIv2.setVisibility(View.INVISIBLE);
            holder.priceTv2.setVisibility(View.INVISIBLE);
        }
        if (dialsBeanList.size() > 2) {
            holder.dialIv3.setVisibility(View.VISIBLE);
            holder.priceTv3.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().showPic(context, dialsBeanList.get(2).getImgUrl(), holder.dialIv3, defaultDialImg);
        } else {
            holder.dialIv3.setVisibility(View.INVISIBLE);
            holder.priceTv3.setVisibility(View.INVISIBLE);
        }


        // Each handler checks clickListener at tap time, so a listener set after binding still
        // works.
        holder.dialIv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.listener(dialsBeanList.get(0));
                }
            }
        });
        holder.dialIv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.listener(dialsBeanList.get(1));
                }
            }
        });
        holder.dialIv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.listener(dialsBeanList.get(2));
                }
            }
        });

        // The price view reports the same dial as the image in its slot, so the whole slot
        // responds to taps.
        holder.priceTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.listener(dialsBeanList.get(0));
                }
            }
        });
        holder.priceTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.listener(dialsBeanList.get(1));
                }
            }
        });
        holder.priceTv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.listener(dialsBeanList.get(2));
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView styleTitleTv;
        ImageButton ibMore;
        ImageView dialIv1, dialIv2, dialIv3;
        TextView priceTv1, priceTv2, priceTv3;

        public ViewHolder(View v) {
            super(v);
            styleTitleTv = v.findViewById(R.id.style_title_tv);
            ibMore = v.findViewById(R.id.ib_more);
            // Every included layout reuses the same inner ids, so each lookup starts from its
            // include container to reach that slot's own view rather than the first match in the
            // row.
            dialIv1 = v.findViewById(R.id.include1).findViewById(R.id.device_dial_preview_img1);
            dialIv2 = v.findViewById(R.id.include2).findViewById(R.id.device_dial_preview_img1);
            dialIv3 = v.findViewById(R.id.include3).findViewById(R.id.device_dial_preview_img1);

            priceTv1 = v.findViewById(R.id.include1).findViewById(R.id.price_tv);
            priceTv2 = v.findViewById(R.id.include2).findViewById(R.id.price_tv);
            priceTv3 = v.findViewById(R.id.include3).findViewById(R.id.price_tv);
        }
    }

    /**
     * Called with a single dial from a style row.
     */
    public interface onClick {
        void listener(DialStyleBean.DialsBean bean);
    }

    /**
     * Called with the style whose more button was tapped.
     */
    public interface onMoreClick {
        void listener(DialStyleBean bean);
    }
}
