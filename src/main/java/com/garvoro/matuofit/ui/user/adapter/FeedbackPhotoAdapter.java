/*
 * RecyclerView adapter for the feedback photo grid, built from a list of path strings. One special
 * entry, equal to the resource name of the add-photo icon, stands for the add tile; every other
 * entry is a file path. Photo entries are decoded from disk, rotated by their EXIF orientation and
 * handed to GlideUtils with rounded corners. The add tile shows the icon and hides its delete
 * button. Taps are passed on, with the bound position, through the optional Click listener set by
 * setClick.
 */
package com.garvoro.matuofit.ui.user.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.util.glide.GlideUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class FeedbackPhotoAdapter extends RecyclerView.Adapter<FeedbackPhotoAdapter.ViewHolder> {

    private List<String> photoPathList;
    private Context context;
    private Click click;
    public FeedbackPhotoAdapter(Context context,List<String> photoPathList){
        this.context = context;
        this.photoPathList = photoPathList;
    }

    /**
     * The click handlers read this field when a tap happens, not at bind time, so a listener set
     * later also applies to rows that are already bound.
     */
    public void setClick(Click click){
        this.click = click;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_back_photos,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return photoPathList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String imgPath = photoPathList.get(position);
        // The add tile is recognised by comparing the path string with the full resource name of
        // icon_add_photo, so the caller must put exactly that name into the list to get the add
        // tile.
        if(imgPath.equals(context.getResources().getResourceName(R.mipmap.icon_add_photo))){
            holder.ivPhoto.setImageResource(R.mipmap.icon_add_photo);
            holder.ivDelete.setVisibility(View.GONE);
        }else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            Bitmap bitmap = null;
            File file = new File(imgPath);
            if(file.exists()){
                try {
                    ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
                    // A missing orientation tag defaults to UNDEFINED. That matches none of the
                    // branches and leaves the matrix as identity, so the image is shown as stored.
                    int orientations = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_UNDEFINED);
                    Matrix matrix = new Matrix();
                    if(orientations == ExifInterface.ORIENTATION_ROTATE_90){
                        matrix.postRotate(90);
                    }else if(orientations == ExifInterface.ORIENTATION_ROTATE_180){
                        matrix.postRotate(180);
                    }else if(orientations == ExifInterface.ORIENTATION_ROTATE_270){
                        matrix.postRotate(270);
                    }
                    // If the file cannot be decoded, bitmap stays null and nothing new is loaded
                    // into ivPhoto for this row.
                    bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    if(bitmap != null){
                        // Rotation by 90 or 270 swaps the dimensions of the new bitmap. For
                        // example, a 4000x3000 decode tagged ROTATE_90 becomes 3000x4000.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        GlideUtils.getInstance().showRoundedCorners(context,bitmap,holder.ivPhoto,8);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The delete listener is attached only for photo rows. The captured position is the
            // one from the latest bind of this holder.
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(click!=null){
                        click.onDeleteListener(position);
                    }
                }
            });
        }
        // Taps on the image of both the add tile and photo rows go to onAddListener, so the
        // receiver tells them apart by the entry at that position.
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(click!=null){
                    click.onAddListener(v,position);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView ivPhoto;
        ImageView ivDelete;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * onAddListener receives the tapped view and the position; onDeleteListener receives only the
     * position.
     */
    public interface Click{
        void onAddListener(View view, int position);

        void onDeleteListener(int position);
    }

}
