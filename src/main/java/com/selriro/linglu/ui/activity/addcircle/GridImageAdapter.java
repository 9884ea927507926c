/*
 * Feeds a RecyclerView grid from a list of picked media. Every item shows its compressed image,
 * and one trailing cell offers to add more until the list reaches selectMax. Tapping that cell
 * only calls the listener, so the owner does the picking, passes the new list to setList, and must
 * then notify the adapter, because setList does not.
 */
package com.selriro.linglu.ui.activity.addcircle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.selriro.linglu.R;
import com.selriro.linglu.utils.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked pictures, then an "add" cell while there are fewer than selectMax.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    private final Context context;
    private final onAddPicClickListener listener;
    /**
     * Starts empty so getItemCount works before setList; setList replaces the reference and does
     * not copy it.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Cap on pictures before the add cell disappears; a change through setSelectMax shows only
     * after the adapter is notified.
     */
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give four cells (the last one is add), and nine
        // pictures give exactly nine cells with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.grid_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The add cell always sits at index list.size(), one past the last picture, and exists
        // only while list.size() < selectMax.
        boolean add = position == list.size();
        holder.tvAdd.setVisibility(add ? View.VISIBLE : View.GONE);
        holder.ivImg.setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            holder.itemView.setOnClickListener(v -> listener.onAddPicClick());
        } else {
            // Holders are recycled, so a picture cell must drop any listener left on it from a
            // former add cell.
            holder.itemView.setOnClickListener(null);
            BitmapUtil.showImage(context, list.get(position).getCompressPath(), holder.ivImg);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImg;
        final TextView tvAdd;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvAdd = itemView.findViewById(R.id.tv_add);
        }
    }
}
