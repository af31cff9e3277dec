package com.yy.editinformation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.editinformation.R;

import java.util.List;

import com.bumptech.glide.Glide;

/**
 * The album grid: one cell per photo path with its delete mark; a blank path is the add cell.
 * Taps on R.id.photo and R.id.delete go to the OnItemChildClickListener.
 */
public class PhotoAlbumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoAlbumAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.photo, R.id.delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, String path) {
        boolean add = path.isEmpty();
        holder.setGone(R.id.delete, add);
        holder.setGone(R.id.add_tv, !add);
        if (add) {
            holder.setImageResource(R.id.photo, R.mipmap.add_photo);
        } else {
            Glide.with(getContext()).load(path).into((ImageView) holder.getView(R.id.photo));
        }
    }
}
