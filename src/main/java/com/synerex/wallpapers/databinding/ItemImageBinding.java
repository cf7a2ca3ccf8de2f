/*
 * Binds a grid cell that loads a MediaItem's URL into imageView and passes that item to an
 * ItemClickListener on tap. setImage marks bit 0x2 and setListener marks 0x1, while 0x4 stands for
 * a full refresh. Only the image bit and a full refresh trigger a reload; the listener is read at
 * click time.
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
import android.widget.ImageView;

import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.ui.base.ViewBindings;
import com.synerex.wallpapers.ui.fragments.items.ItemClickListener;
import com.pubgskinwallid.R;

public class ItemImageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener
{
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout container;
    private MediaItem mImage;
    private final View.OnClickListener mCallback11;
    private long mDirtyFlags;
    private ItemClickListener mListener;
    public final ImageView imageView;
    
    static {
        includes = null;
        viewsWithIds = null;
    }
    
    public ItemImageBinding(final DataBindingComponent bindingComponent, final View view) {
        // Zero observable slots, since the item and listener are plain variables.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Two views: slot 0 is the root container and 1 the image.
        final Object[] bindings = mapBindings(bindingComponent, view, 2, ItemImageBinding.includes, ItemImageBinding.viewsWithIds);
        this.imageView = (ImageView)bindings[1];
        this.imageView.setTag(null);
        this.container = (ConstraintLayout)bindings[0];
        this.container.setTag(null);
        this.setRootTag(view);
        this.mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }
    
    public static ItemImageBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if ("layout/item_image_0".equals(view.getTag())) {
            return new ItemImageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    public static ItemImageBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    public static ItemImageBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final DataBindingComponent bindingComponent) {
        return (ItemImageBinding)DataBindingUtil.inflate(layoutInflater, R.layout.item_image, viewGroup, attachToParent, bindingComponent);
    }
    
    @Override
    public final void _internalCallbackOnClick(final int callbackId, final View view) {
        // Reads the current image at click time, so the listener receives whatever was set last,
        // which is null if setImage was never called.
        final MediaItem mImage = this.mImage;
        final ItemClickListener mListener = this.mListener;
        if (mListener != null) {
            mListener.onItemClick(mImage);
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false; there are no registered observables.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        String url = null;
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ItemClickListener mListener = this.mListener;
        final MediaItem mImage = this.mImage;
        // 0x6 is the image bit or the full-refresh bit. With a null image the URL stays null and
        // is still passed to loadImage below, replacing the cell's previous image.
        if ((mDirtyFlags & 0x6L) != 0x0L && mImage != null) {
            url = mImage.getUrl();
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            // Only on a full refresh, because the handler reads the listener and image at click
            // time.
            this.imageView.setOnClickListener(this.mCallback11);
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            ViewBindings.loadImage(this.imageView, url);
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
            // 4 is the full-refresh bit 0x4.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    /**
     * Marks 0x2 so the next pass reloads the picture, notifies observers of property id 2, and
     * requests a rebind.
     */
    public void setImage(final MediaItem mImage) {
        this.mImage = mImage;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    /**
     * The listener bit 0x1 is in no executeBindings mask; storing the listener is enough, because
     * clicks read it directly.
     */
    public void setListener(final ItemClickListener mListener) {
        this.mListener = mListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
}
