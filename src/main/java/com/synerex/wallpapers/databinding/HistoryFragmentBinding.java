/*
 * Binds a layout made of a FrameLayout, a RecyclerView, a ProgressBar and a TextView to a
 * HistoryViewModel. The view model's isEmpty and isLoading flags and its items list are registered
 * as observables, and their change callbacks, along with setViewModel, set bits in mDirtyFlags
 * while holding the binding's lock. executeBindings consumes those bits, re-reads only the model
 * values they cover, and then sets the progress and message visibility and passes the list to
 * ViewBindings.setItems.
 */
package com.synerex.wallpapers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.ui.base.ViewBindings;
import com.synerex.wallpapers.ui.fragments.history.HistoryViewModel;
import com.pubgskinwallid.R;

public class HistoryFragmentBinding extends ViewDataBinding {
    /**
     * Both are null because the layout has no includes and no views that are looked up only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Uses the default DataBindingComponent; the overload inflates R.layout.fragment_history.
     */
    public static HistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HistoryFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_history, root, attachToRoot, bindingComponent);
    }

    public static HistoryFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not the fragment_history marker, including a null tag, is rejected
        // with a RuntimeException that reports the tag.
        if(!"layout/fragment_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HistoryFragmentBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HistoryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 isEmpty, 1 isLoading, 2 items.
        super(bindingComponent, root, 3);
        // The 4 mapped views come back as 0 FrameLayout, 1 RecyclerView, 2 ProgressBar, 3
        // TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout)bindings[0];
        this.frameLayout.setTag(null);
        this.progressBar = (ProgressBar)bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView = (RecyclerView)bindings[1];
        this.recyclerView.setTag(null);
        this.messageText = (TextView)bindings[3];
        this.messageText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 16 is inside every mask executeBindings tests, so this forces all views to refresh. It
     * replaces any bits already pending.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    /**
     * The constructor leaves bit 16 set, so this reports true until the first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Always false, so setViewModel is the only way to supply the model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Setting bit 8 re-reads all three model values on the next pass. A null model hides both the
     * progress bar and the message and passes null to the list.
     */
    public void setViewModel(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration; unknown slots return false and
     * trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeEmptyFlag((ObservableBoolean)object, fieldId);
            case 1:
                return this.onChangeLoadingFlag((ObservableBoolean)object, fieldId);
            case 2:
                return this.onChangeItems((ObservableList<MediaItem>)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoadingFlag(ObservableBoolean loadingFlag, int fieldId) {
        // Only field id 0 sets bit 2. The true result asks the base class to rebind, while other
        // ids return false.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItems(ObservableList<MediaItem> items, int fieldId) {
        // Bit 4 lies only in masks 28 and 31, so a list change reruns the list binding without
        // touching either visibility.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeEmptyFlag(ObservableBoolean emptyFlag, int fieldId) {
        // Bit 1 lies only in masks 25 and 31, so only the message visibility is recomputed.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock keeps changes that arrive mid-pass as bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean empty = false;
        ObservableBoolean loadingField = null;
        int progressVisibility = 0;
        int messageVisibility = 0;
        boolean loading = false;
        ObservableBoolean emptyField = null;
        ObservableList<MediaItem> items = null;
        HistoryViewModel viewModel = this.viewModel;
        // 31 is 1 | 2 | 4 | 8 | 16. If no bit is set, nothing is read or written.
        if((dirtyFlags & 31L) != 0L) {
            // 25 is 1 | 8 | 16. For example, a loading change alone has bit 2, and 2 & 25 = 0, so
            // the empty flag is neither read nor re-registered.
            if((dirtyFlags & 25L) != 0L) {
                if(viewModel != null) {
                    emptyField = viewModel.isEmpty;
                }

                // Moves slot 0 to the model's current isEmpty flag. Passing null stops observing
                // the previous one.
                this.updateRegistration(0, emptyField);
                if(emptyField != null) {
                    empty = emptyField.get();
                }

                if((dirtyFlags & 25L) != 0L) {
                    if(empty) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                // empty defaults to false, so with no model or flag the message is GONE.
                messageVisibility = empty ? View.VISIBLE : View.GONE;
            }

            // 26 is 2 | 8 | 16, covering a loading change, a new model or a full refresh.
            if((dirtyFlags & 26L) != 0L) {
                if(viewModel != null) {
                    loadingField = viewModel.isLoading;
                }

                this.updateRegistration(1, loadingField);
                if(loadingField != null) {
                    loading = loadingField.get();
                }

                if((dirtyFlags & 26L) != 0L) {
                    if(loading) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                progressVisibility = loading ? View.VISIBLE : View.GONE;
            }

            // 28 is 4 | 8 | 16. Registering slot 2 routes list changes to onChangeItems.
            if((dirtyFlags & 28L) != 0L) {
                if(viewModel != null) {
                    items = viewModel.items;
                }

                this.updateRegistration(2, items);
            }
        }

        // The write masks match the read masks, so each view is updated only from a value computed
        // in this pass.
        if((dirtyFlags & 26L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }

        if((dirtyFlags & 28L) != 0L) {
            // items may be null when no model is set.
            ViewBindings.setItems(this.recyclerView, items);
        }

        if((dirtyFlags & 25L) != 0L) {
            this.messageText.setVisibility(messageVisibility);
        }

    }

    private final FrameLayout frameLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView messageText;
    private HistoryViewModel viewModel;
    /**
     * Bits: 1 isEmpty, 2 isLoading, 4 items, 8 view model, 16 full refresh. The -1 start is
     * replaced in the constructor.
     */
    private long mDirtyFlags = -1L;
}
