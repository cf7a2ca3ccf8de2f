/*
 * Binds the preview screen layout to a PreviewViewModel and a PositionListener. It pushes the view
 * model's observable state into the top bar, navigation bar, favorite icon and pager, and routes
 * four click targets back into the view model. Setters and observable-change handlers set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and updates only the views whose masks match. The six observables are registered under
 * local ids 0 to 5, each with its own bit: position 0x1, navigation bar 0x2, favorite 0x4,
 * controls 0x8, items 0x10, downloaded 0x20. The listener, the view model and a full invalidation
 * use 0x40, 0x80 and 0x100.
 */
package com.synerex.wallpapers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.ui.activities.preview.PositionListener;
import com.synerex.wallpapers.ui.activities.preview.PreviewViewModel;
import com.synerex.wallpapers.ui.base.ViewBindings;
import com.synerex.wallpapers.ui.widgets.DisablingViewPager;
import com.pubgskinwallid.R;

public class FragmentPreviewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener
{
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the two ids of views that have an id but no binding expression to slots 9 and 10 of the
     * bindings array, so mapBindings can place them there.
     */
    private static final SparseIntArray viewsWithIds;
    public final ImageView closeButton;
    private final FrameLayout containerFrame;
    public final View divider;
    private final FrameLayout topBar;
    public final LinearLayout applyLayout;
    public final ImageView favoriteImage;
    private final ConstraintLayout navigationBar;
    private final FrameLayout favoriteButton;
    private PositionListener listener;
    /**
     * Bit set of pending view updates. The change handlers, executeBindings and hasPendingBindings
     * read and write it while holding the instance lock.
     */
    private long mDirtyFlags;
    /**
     * The four click callbacks each wrap this binding with a callback id from 1 to 4, and
     * _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private PreviewViewModel viewModel;
    public final ImageView favoriteOnImage;
    public final LinearLayout downloadLayout;
    public final DisablingViewPager viewPager;
    
    static {
        viewsWithIds = new SparseIntArray();
        FragmentPreviewBinding.viewsWithIds.put(R.id.imageViewFavorite, 9);
        FragmentPreviewBinding.viewsWithIds.put(R.id.divider, 10);
        includes = null;
    }
    
    public FragmentPreviewBinding(final DataBindingComponent bindingComponent, final View view) {
        // The 6 is the number of observable slots, matching the registration ids 0 to 5 used in
        // executeBindings.
        super(bindingComponent, view, 6);
        // All bits are set while the views are mapped; the invalidateAll call at the end of the
        // constructor replaces them with 0x100 alone.
        this.mDirtyFlags = -1L;
        // 11 is the size of the bindings array: slots 0 to 8 come from tagged views in the layout,
        // and slots 9 and 10 come from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, view, 11, FragmentPreviewBinding.includes, FragmentPreviewBinding.viewsWithIds);
        this.divider = (View)bindings[10];
        this.closeButton = (ImageView)bindings[3];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
        this.closeButton.setTag(null);
        this.favoriteImage = (ImageView)bindings[9];
        this.downloadLayout = (LinearLayout)bindings[7];
        this.downloadLayout.setTag(null);
        this.applyLayout = (LinearLayout)bindings[8];
        this.applyLayout.setTag(null);
        this.containerFrame = (FrameLayout)bindings[0];
        this.containerFrame.setTag(null);
        this.topBar = (FrameLayout)bindings[2];
        this.topBar.setTag(null);
        this.favoriteButton = (FrameLayout)bindings[4];
        this.favoriteButton.setTag(null);
        this.favoriteOnImage = (ImageView)bindings[5];
        this.favoriteOnImage.setTag(null);
        this.navigationBar = (ConstraintLayout)bindings[6];
        this.navigationBar.setTag(null);
        this.viewPager = (DisablingViewPager)bindings[1];
        this.viewPager.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(view);
        // Callback ids as wired in executeBindings: 1 is the close button, 2 the favorite button,
        // 3 the download layout and 4 the apply layout.
        this.mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Every mask in executeBindings includes 0x100, so the first pass attaches the click
        // listeners and refreshes every bound view.
        this.invalidateAll();
    }
    
    public static FragmentPreviewBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; any other tag, including null,
        // throws.
        if ("layout/fragment_preview_0".equals(view.getTag())) {
            return new FragmentPreviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    public static FragmentPreviewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentPreviewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding through the component; the
        // cast holds because the resource id names this layout.
        return (FragmentPreviewBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_preview, viewGroup, attachToParent, bindingComponent);
    }
    
    /**
     * Only fieldId 0, a change of the whole observable, marks the navigation bar bit (0x2) and
     * returns true so a rebind follows; any other property id is ignored.
     */
    private boolean onChangeHasNavigationBar(final ObservableBoolean observable, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
    }
    
    /**
     * Same pattern for the current position, which marks 0x1.
     */
    private boolean onChangeCurrentPosition(final ObservableField<Integer> observable, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
    }
    
    private boolean onChangeFavoriteStatus(final ObservableBoolean observable, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                }
                return true;
            }
        }
    }
    
    private boolean onChangeItems(final ObservableList<MediaItem> observable, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10;
                }
                return true;
            }
        }
    }
    
    private boolean onChangeControlsVisible(final ObservableBoolean observable, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8;
                }
                return true;
            }
        }
    }
    
    private boolean onChangeDownloaded(final ObservableBoolean observable, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20;
                }
                return true;
            }
        }
    }
    
    /**
     * Dispatches a click by callback id. The view model is read at click time, so clicks made
     * before setViewModel, or while it is null, do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(final int callbackId, final View view) {
        switch (callbackId) {
            case 1: {
                final PreviewViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.close();
                }
                break;
            }
            case 2: {
                final PreviewViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleFavorite();
                }
                break;
            }
            case 3: {
                final PreviewViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.enableOffline();
                }
                break;
            }
            case 4: {
                final PreviewViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.disableOffline();
                }
                break;
            }
            default:
                break;
        }
    }
    
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableField<Integer> currentPosition = null;
        final PositionListener listener = this.listener;
        int position = 0;
        ObservableList<MediaItem> items = null;
        final PreviewViewModel viewModel = this.viewModel;
        boolean favorite;
        int downloadedScale;
        boolean controlsVisible;
        float navigationBarHeight;
        // 0x1BF covers the six observable bits plus the view model and full-refresh bits. When
        // only the listener bit 0x40 is set, this block is skipped and the defaults below are
        // never applied, because each view update checks its own mask.
        if ((mDirtyFlags & 0x1BFL) != 0x0L) {
            // 0x181 is the position bit, the view model bit and the full-refresh bit. setViewModel
            // sets 0x80, which is in every such mask, so all six observables are re-read and
            // re-registered.
            if ((mDirtyFlags & 0x181L) != 0x0L) {
                if (viewModel != null) {
                    currentPosition = viewModel.currentPosition;
                }
                // Moves observable slot 0 to this field, or to nothing when it is null, so updates
                // from a previous view model stop arriving.
                this.updateRegistration(0, currentPosition);
                // safeUnbox turns a missing view model or a null value into page 0.
                position = safeUnbox(currentPosition != null ? currentPosition.get() : null);
            }
            if ((mDirtyFlags & 0x182L) != 0x0L) {
                ObservableBoolean navigationBarField;
                if (viewModel != null) {
                    navigationBarField = viewModel.hasNavigationBar;
                }
                else {
                    navigationBarField = null;
                }
                this.updateRegistration(1, navigationBarField);
                boolean hasNavigationBar;
                if (navigationBarField != null) {
                    hasNavigationBar = navigationBarField.get();
                }
                else {
                    hasNavigationBar = false;
                }
                if ((mDirtyFlags & 0x182L) != 0x0L) {
                    if (hasNavigationBar) {
                        mDirtyFlags |= 0x1000L;
                    }
                    else {
                        mDirtyFlags |= 0x800L;
                    }
                }
                // For example, hasNavigationBar true gives the nav_bar_size dimension in pixels;
                // false, or no view model, gives the zero_size dimension. The result becomes the
                // navigation bar's bottom padding.
                navigationBarHeight = hasNavigationBar ? this.navigationBar.getResources().getDimension(R.dimen.nav_bar_size)
                        : this.navigationBar.getResources().getDimension(R.dimen.zero_size);
            }
            else {
                navigationBarHeight = 0.0f;
            }
            if ((mDirtyFlags & 0x184L) != 0x0L) {
                ObservableBoolean favoriteField;
                if (viewModel != null) {
                    favoriteField = viewModel.isFavorite;
                }
                else {
                    favoriteField = null;
                }
                // Registered in slot 2, whose changes set 0x4 through onChangeFavoriteStatus.
                this.updateRegistration(2, favoriteField);
                if (favoriteField != null) {
                    favorite = favoriteField.get();
                }
                else {
                    favorite = false;
                }
            }
            else {
                favorite = false;
            }
            if ((mDirtyFlags & 0x188L) != 0x0L) {
                ObservableBoolean controlsField;
                if (viewModel != null) {
                    controlsField = viewModel.controlsVisible;
                }
                else {
                    controlsField = null;
                }
                // Registered in slot 3, whose changes set 0x8; this single flag drives both the
                // fade of the top bar and the slide of the navigation bar.
                this.updateRegistration(3, controlsField);
                if (controlsField != null) {
                    controlsVisible = controlsField.get();
                }
                else {
                    controlsVisible = false;
                }
            }
            else {
                controlsVisible = false;
            }
            if ((mDirtyFlags & 0x190L) != 0x0L) {
                if (viewModel != null) {
                    items = viewModel.items;
                }
                else {
                    items = null;
                }
                // Only the list itself is registered in slot 4; a null list, from a missing view
                // model, is still passed on to the pager below.
                this.updateRegistration(4, items);
            }
            if ((mDirtyFlags & 0x1A0L) != 0x0L) {
                ObservableBoolean downloadedField;
                if (viewModel != null) {
                    downloadedField = viewModel.isDownloaded;
                }
                else {
                    downloadedField = null;
                }
                this.updateRegistration(5, downloadedField);
                boolean downloaded;
                if (downloadedField != null) {
                    downloaded = downloadedField.get();
                }
                else {
                    downloaded = false;
                }
                if ((mDirtyFlags & 0x1A0L) != 0x0L) {
                    if (downloaded) {
                        mDirtyFlags |= 0x400L;
                    }
                    else {
                        mDirtyFlags |= 0x200L;
                    }
                }
                // A downloaded item maps to scale 1, and anything else, including no view model,
                // maps to 0.
                downloadedScale = downloaded ? 1 : 0;
            }
            else {
                downloadedScale = 0;
            }
        }
        else {
            controlsVisible = false;
            navigationBarHeight = 0.0f;
            position = 0;
            favorite = false;
            downloadedScale = 0;
        }
        if ((mDirtyFlags & 0x100L) != 0x0L) {
            // Click listeners are attached only on a full refresh, because the callbacks
            // themselves read the view model when clicked.
            this.closeButton.setOnClickListener(this.mCallback5);
            this.downloadLayout.setOnClickListener(this.mCallback7);
            this.applyLayout.setOnClickListener(this.mCallback8);
            this.favoriteButton.setOnClickListener(this.mCallback6);
        }
        if ((mDirtyFlags & 0x188L) != 0x0L) {
            ViewBindings.fadeView(this.topBar, controlsVisible);
            ViewBindings.slideView(this.navigationBar, controlsVisible);
        }
        // setScaleX/Y need API 11
        if ((mDirtyFlags & 0x1A0L) != 0x0L && this.getBuildSdkInt() >= Build.VERSION_CODES.HONEYCOMB) {
            // Both axes get the same value of 0 or 1.
            this.favoriteOnImage.setScaleX(downloadedScale);
            this.favoriteOnImage.setScaleY(downloadedScale);
        }
        if ((mDirtyFlags & 0x184L) != 0x0L) {
            ViewBindings.scaleView(this.favoriteOnImage, favorite);
        }
        if ((mDirtyFlags & 0x182L) != 0x0L) {
            // The padding is the float pixel size chosen above.
            android.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.navigationBar, navigationBarHeight);
        }
        if ((mDirtyFlags & 0x190L) != 0x0L) {
            // This runs before setCurrentPage in the same pass, so the pager receives its items
            // before the page index.
            ViewBindings.setPreviewItems(this.viewPager, items);
        }
        if ((mDirtyFlags & 0x140L) != 0x0L) {
            // The listener bit 0x40, or a full refresh, reattaches the page listener; nothing else
            // in this pass reads the listener.
            ViewBindings.addPageListener(this.viewPager, listener);
        }
        if ((mDirtyFlags & 0x181L) != 0x0L) {
            ViewBindings.setCurrentPage(this.viewPager, position);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including the 0x100 left by the constructor before the first
            // pass.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so variables can only be set through the typed setters below.
        return false;
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x100; since every mask includes that bit, the next pass
            // redoes all views anyway.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returns true only when the
        // matching handler marked a bit, and an unknown slot returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeCurrentPosition((ObservableField<Integer>)object, fieldId);
            }
            case 1: {
                return this.onChangeHasNavigationBar((ObservableBoolean)object, fieldId);
            }
            case 2: {
                return this.onChangeFavoriteStatus((ObservableBoolean)object, fieldId);
            }
            case 3: {
                return this.onChangeControlsVisible((ObservableBoolean)object, fieldId);
            }
            case 4: {
                return this.onChangeItems((ObservableList<MediaItem>)object, fieldId);
            }
            case 5: {
                return this.onChangeDownloaded((ObservableBoolean)object, fieldId);
            }
        }
    }
    
    /**
     * Stores the listener, marks 0x40 so the next pass reattaches it to the pager, notifies
     * observers of property id 4, and requests a rebind.
     */
    public void setListener(final PositionListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    /**
     * Marks 0x80, which is part of every observable mask, so the next pass reads all six fields
     * from the new view model and moves every registration to them.
     */
    public void setViewModel(final PreviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }
}
