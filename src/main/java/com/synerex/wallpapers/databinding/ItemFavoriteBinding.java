/*
 * Binds a favorites grid cell. It loads a MediaItem's image URL into itemImage, shows
 * favoriteFrame only while the item is selected, and reports taps on the image to a
 * FavoriteActionListener along with the stored position. setListener, setFavorite and setPosition
 * mark bits 0x1, 0x2 and 0x4, and 0x8 stands for a full refresh. Only the favorite bit and a full
 * refresh change what is drawn; the listener and the position are read when a tap happens.
 */
package com.synerex.wallpapers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

public class ItemFavoriteBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener
{
    private static final ViewDataBinding.IncludedLayouts includes;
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
    
    public ItemFavoriteBinding(final DataBindingComponent bindingComponent, final View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Three views: slot 0 is the root, 1 the image and 2 the selection frame.
        final Object[] bindings = mapBindings(bindingComponent, view, 3, ItemFavoriteBinding.includes, ItemFavoriteBinding.viewsWithIds);
        this.favoriteFrame = (FrameLayout)bindings[2];
        this.favoriteFrame.setTag(null);
        this.itemImage = (ImageView)bindings[1];
        this.itemImage.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }
    
    public static ItemFavoriteBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if ("layout/item_favorite_0".equals(view.getTag())) {
            return new ItemFavoriteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    public static ItemFavoriteBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    public static ItemFavoriteBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final DataBindingComponent bindingComponent) {
        return (ItemFavoriteBinding)DataBindingUtil.inflate(layoutInflater, R.layout.item_favorite, viewGroup, attachToParent, bindingComponent);
    }
    
    @Override
    public final void _internalCallbackOnClick(final int callbackId, final View view) {
        // The position is passed as an Integer and is null if setPosition was never called.
        final Integer mPosition = this.mPosition;
        final FavoriteActionListener mListener = this.mListener;
        if (mListener != null) {
            mListener.onItemClick(mPosition);
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FavoriteActionListener mListener = this.mListener;
        final MediaItem mFavorite = this.mFavorite;
        String url = null;
        int visibility;
        // 0xA is the favorite bit 0x2 or the full-refresh bit 0x8.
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
            // For example, a selected item gives VISIBLE, while an unselected item or a null
            // favorite gives GONE, hiding the frame.
            if (selected) {
                visibility = View.VISIBLE;
            }
            else {
                visibility = View.GONE;
            }
        }
        else {
            // This default is never applied, because the frame's visibility is set only under the
            // same 0xA mask.
            visibility = View.VISIBLE;
            url = null;
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            this.favoriteFrame.setVisibility(visibility);
            // A null favorite passes a null URL to the image loader.
            ViewBindings.loadImage(this.itemImage, url);
        }
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            // Attached only on a full refresh, since the click handler reads the listener and
            // position at click time.
            this.itemImage.setOnClickListener(this.mCallback12);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit 0x8.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    public void setFavorite(final MediaItem mFavorite) {
        this.mFavorite = mFavorite;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    public void setListener(final FavoriteActionListener mListener) {
        this.mListener = mListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    /**
     * The position bit 0x4 is in no executeBindings mask, so setting it redraws nothing. The
     * position matters only to the click handler. Observers are notified of property id 6.
     */
    public void setPosition(final Integer mPosition) {
        this.mPosition = mPosition;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }
}
