/*
 * Binds a list row for a MoreApp entry: the card shows the app's thumbnail and title, and a tap on
 * the card passes the app to an AppClickListener. setApp marks bit 0x2 and setListener marks 0x1,
 * while 0x4 stands for a full refresh; executeBindings applies whatever is pending. No observables
 * are registered, so changes inside a MoreApp appear only after another setApp or invalidateAll.
 */
package com.synerex.wallpapers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synerex.wallpapers.data.entities.MoreApp;
import com.synerex.wallpapers.ui.base.ViewBindings;
import com.synerex.wallpapers.ui.fragments.apps.AppClickListener;
import com.pubgskinwallid.R;

public class ItemAppBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener
{
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout container;
    private final CardView cardView;
    private MoreApp mApp;
    private long mDirtyFlags;
    private final View.OnClickListener mCallback9;
    private AppClickListener mListener;
    public final ImageView thumbnail;
    public final TextView titleText;
    
    static {
        includes = null;
        viewsWithIds = null;
    }
    
    public ItemAppBinding(final DataBindingComponent bindingComponent, final View view) {
        // Zero observable slots, because no bound value here is observable.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Four views: slot 0 is the root container, 1 the card, 2 the thumbnail and 3 the title.
        final Object[] bindings = mapBindings(bindingComponent, view, 4, ItemAppBinding.includes, ItemAppBinding.viewsWithIds);
        this.thumbnail = (ImageView)bindings[2];
        this.thumbnail.setTag(null);
        this.container = (ConstraintLayout)bindings[0];
        this.container.setTag(null);
        this.cardView = (CardView)bindings[1];
        this.cardView.setTag(null);
        this.titleText = (TextView)bindings[3];
        this.titleText.setTag(null);
        this.setRootTag(view);
        this.mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }
    
    public static ItemAppBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if ("layout/item_app_0".equals(view.getTag())) {
            return new ItemAppBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    public static ItemAppBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    public static ItemAppBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final DataBindingComponent bindingComponent) {
        return (ItemAppBinding)DataBindingUtil.inflate(layoutInflater, R.layout.item_app, viewGroup, attachToParent, bindingComponent);
    }
    
    @Override
    public final void _internalCallbackOnClick(final int callbackId, final View view) {
        // The app and the listener are both read at click time, so the listener receives whichever
        // app was set last, including null if none was set.
        final MoreApp mApp = this.mApp;
        final AppClickListener mListener = this.mListener;
        if (mListener != null) {
            mListener.onAppClick(mApp);
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, since nothing is registered for field changes.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        String image = null;
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MoreApp mApp = this.mApp;
        String title;
        // 0x6 is the app bit or the full-refresh bit. With a null app, the title and image stay
        // null and are still pushed to the views below, which clears the previous row's content.
        if ((mDirtyFlags & 0x6L) != 0x0L && mApp != null) {
            title = mApp.getTitle();
            image = mApp.getImage();
        }
        else {
            title = null;
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            ViewBindings.loadThumbnail(this.thumbnail, image);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The listener bit 0x1 is in no mask, because the listener is only read when the card is
        // clicked; the card's click handler is attached once, on a full refresh.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.cardView.setOnClickListener(this.mCallback9);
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
     * Marks 0x2, so the next pass reloads the thumbnail and title, notifies observers of property
     * id 1, and requests a rebind.
     */
    public void setApp(final MoreApp mApp) {
        this.mApp = mApp;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    public void setListener(final AppClickListener mListener) {
        this.mListener = mListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
}
