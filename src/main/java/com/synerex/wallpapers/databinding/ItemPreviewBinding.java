/*
 * Binds one page of the preview pager. It loads a MediaItem's URL into previewImage with a
 * ResultCallback attached, and a tap on the image calls ToggleListener.onToggle. setListener,
 * setImage and setPreviewState mark bits 0x1, 0x2 and 0x4, and 0x8 stands for a full refresh.
 * Changing either the image or the callback causes a reload.
 */
package com.synerex.wallpapers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.ui.activities.preview.ToggleListener;
import com.synerex.wallpapers.ui.base.ViewBindings;
import com.synerex.wallpapers.util.ResultCallback;
import com.pubgskinwallid.R;

public class ItemPreviewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener
{
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final FrameLayout container;
    private MediaItem mImage;
    private final View.OnClickListener mCallback10;
    private long mDirtyFlags;
    private ToggleListener mListener;
    private ResultCallback mPreviewState;
    public final ImageView previewImage;
    
    static {
        includes = null;
        viewsWithIds = null;
    }
    
    public ItemPreviewBinding(final DataBindingComponent bindingComponent, final View view) {
        // Zero observable slots; all three variables are plain values.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Two views: slot 0 is the root frame and 1 the preview image.
        final Object[] bindings = mapBindings(bindingComponent, view, 2, ItemPreviewBinding.includes, ItemPreviewBinding.viewsWithIds);
        this.previewImage = (ImageView)bindings[1];
        this.previewImage.setTag(null);
        this.container = (FrameLayout)bindings[0];
        this.container.setTag(null);
        this.setRootTag(view);
        this.mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }
    
    public static ItemPreviewBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if ("layout/item_preview_0".equals(view.getTag())) {
            return new ItemPreviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    public static ItemPreviewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    public static ItemPreviewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final DataBindingComponent bindingComponent) {
        return (ItemPreviewBinding)DataBindingUtil.inflate(layoutInflater, R.layout.item_preview, viewGroup, attachToParent, bindingComponent);
    }
    
    @Override
    public final void _internalCallbackOnClick(final int callbackId, final View view) {
        // The tap carries no item or position; it only signals the listener, which is read at
        // click time and skipped when null.
        final ToggleListener mListener = this.mListener;
        if (mListener != null) {
            mListener.onToggle();
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, as nothing is registered for field changes.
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
        final ToggleListener mListener = this.mListener;
        final MediaItem mImage = this.mImage;
        final ResultCallback mPreviewState = this.mPreviewState;
        // 0xE is the image, preview-state or full-refresh bit. For example, setPreviewState alone
        // sets 0x4, and 0x4 & 0xE is nonzero, so the same URL is loaded again with the new
        // callback.
        if ((mDirtyFlags & 0xEL) != 0x0L && mImage != null) {
            url = mImage.getUrl();
        }
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            // Attached only on a full refresh, since the click handler reads the listener when
            // tapped.
            this.previewImage.setOnClickListener(this.mCallback10);
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            // A null image gives a null URL, which is still passed along with the current
            // callback.
            ViewBindings.loadImageWithListener(this.previewImage, url, mPreviewState);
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
    
    public void setImage(final MediaItem mImage) {
        this.mImage = mImage;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    /**
     * Marks 0x1, which no executeBindings mask tests, so this only stores the listener for the
     * click handler; observers are notified of property id 4.
     */
    public void setListener(final ToggleListener mListener) {
        this.mListener = mListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    /**
     * Marks 0x4, which is in the 0xE mask, so the next pass reloads the image with this callback;
     * observers are notified of property id 5.
     */
    public void setPreviewState(final ResultCallback mPreviewState) {
        this.mPreviewState = mPreviewState;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }
}
