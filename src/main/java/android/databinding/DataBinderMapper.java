/*
 * Turns a layout's root-view tag into a layout resource id, and builds the generated binding for a
 * single root view from such an id. getLayoutId gives the id for a tag string, and getDataBinder
 * compares an id against the nine R.layout ids it knows. Unknown tags give 0 and unknown ids give
 * null, so both mean no binding was found. The array form of getDataBinder and convertBrIdToString
 * return null for any input.
 */
package android.databinding;

import android.view.View;

import com.pubgskinwallid.R;
import com.synerex.wallpapers.databinding.AppsFragmentBinding;
import com.synerex.wallpapers.databinding.FavoritesFragmentBinding;
import com.synerex.wallpapers.databinding.FragmentPreviewBinding;
import com.synerex.wallpapers.databinding.HistoryFragmentBinding;
import com.synerex.wallpapers.databinding.ItemAppBinding;
import com.synerex.wallpapers.databinding.ItemFavoriteBinding;
import com.synerex.wallpapers.databinding.ItemImageBinding;
import com.synerex.wallpapers.databinding.ItemPreviewBinding;
import com.synerex.wallpapers.databinding.ItemsFragmentBinding;

class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Compares layoutId against each known layout in turn and wraps the given view in that
     * layout's binding. For example, R.layout.item_image yields a new ItemImageBinding over view.
     * Any other id, including the 0 that getLayoutId returns for an unknown tag, falls through to
     * null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.fragment_apps) {
            return new AppsFragmentBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_favorites) {
            return new FavoritesFragmentBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_history) {
            return new HistoryFragmentBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_items) {
            return new ItemsFragmentBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_preview) {
            return new FragmentPreviewBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_app) {
            return new ItemAppBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_favorite) {
            return new ItemFavoriteBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_image) {
            return new ItemImageBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_preview) {
            return new ItemPreviewBinding(bindingComponent, view);
        }
        return null;
    }

    /**
     * Layouts with several root views get no binding here, since this form returns null for every
     * input.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Only the exact "_0" tag of each layout matches: "layout/item_app_0" gives R.layout.item_app.
     * A null or unknown tag gives 0, which is not a valid resource id.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/fragment_apps_0": return R.layout.fragment_apps;
            case "layout/fragment_favorites_0": return R.layout.fragment_favorites;
            case "layout/fragment_history_0": return R.layout.fragment_history;
            case "layout/fragment_items_0": return R.layout.fragment_items;
            case "layout/fragment_preview_0": return R.layout.fragment_preview;
            case "layout/item_app_0": return R.layout.item_app;
            case "layout/item_favorite_0": return R.layout.item_favorite;
            case "layout/item_image_0": return R.layout.item_image;
            case "layout/item_preview_0": return R.layout.item_preview;
            default: return 0;
        }
    }

    String convertBrIdToString(int id) {
        return null;
    }
}
