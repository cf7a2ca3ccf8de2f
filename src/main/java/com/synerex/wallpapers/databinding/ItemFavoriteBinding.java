package com.synerex.wallpapers.databinding;

import android.a.d;
import android.a.e;
import android.a.p;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.ui.base.ViewBindings;
import com.synerex.wallpapers.ui.fragments.favorites.FavoriteActionListener;
import com.pubgskinwallid.R;

public class ItemFavoriteBinding extends p implements android.a.b.a.a_2.a_3
{
    private static final p.b_2 includes;
    private static final SparseIntArray viewsWithIds;
    public final FrameLayout favoriteFrame;
    public final ImageView itemImage;
    private final ConstraintLayout mboundView0;
    private MediaItem mFavorite;
    private FavoriteActionListener mListener;
    private long mDirtyFlags;
    private final View.OnClickListener mCallback12;
    private Integer mPosition;
    
    static {
        includes = null;
        viewsWithIds = null;
    }
    
    public ItemFavoriteBinding(final d bindingComponent, final View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = a(bindingComponent, view, 3, ItemFavoriteBinding.includes, ItemFavoriteBinding.viewsWithIds);
        this.favoriteFrame = (FrameLayout)bindings[2];
        this.favoriteFrame.setTag((Object)null);
        this.itemImage = (ImageView)bindings[1];
        this.itemImage.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.a(view);
        this.mCallback12 = new android.a.b.a.a_2(this, 1);
        this.invalidateAll();
    }
    
    public static ItemFavoriteBinding bind(final View view, final d bindingComponent) {
        if ("layout/item_favorite_0".equals(view.getTag())) {
            return new ItemFavoriteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    public static ItemFavoriteBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, e.a());
    }
    
    public static ItemFavoriteBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final d bindingComponent) {
        return (ItemFavoriteBinding)e.a(layoutInflater, R.layout.item_favorite, viewGroup, attachToParent, bindingComponent);
    }
    
    @Override
    public final void a(final int callbackId, final View view) {
        final Integer mPosition = this.mPosition;
        final FavoriteActionListener mListener = this.mListener;
        if (mListener != null) {
            mListener.onItemClick(mPosition);
        }
    }
    
    @Override
    protected boolean a(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void d() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FavoriteActionListener mListener = this.mListener;
        final MediaItem mFavorite = this.mFavorite;
        String url = null;
        int visibility;
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            boolean selected;
            if (mFavorite != null) {
                url = mFavorite.getUrl();
                selected = mFavorite.isSelected();
            }
            else {
                selected = false;
            }
            if ((mDirtyFlags & 0xAL) != 0x0L) {
                if (selected) {
                    mDirtyFlags |= 0x20L;
                }
                else {
                    mDirtyFlags |= 0x10L;
                }
            }
            if (selected) {
                visibility = 0;
            }
            else {
                visibility = 8;
            }
        }
        else {
            visibility = 0;
            url = null;
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            this.favoriteFrame.setVisibility(visibility);
            ViewBindings.loadImage(this.itemImage, url);
        }
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.itemImage.setOnClickListener(this.mCallback12);
        }
    }
    
    @Override
    public boolean e() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.g();
    }
    
    public void setFavorite(final MediaItem mFavorite) {
        this.mFavorite = mFavorite;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.a(2);
        super.g();
    }
    
    public void setListener(final FavoriteActionListener mListener) {
        this.mListener = mListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.a(4);
        super.g();
    }
    
    public void setPosition(final Integer mPosition) {
        this.mPosition = mPosition;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        this.a(6);
        super.g();
    }
}
