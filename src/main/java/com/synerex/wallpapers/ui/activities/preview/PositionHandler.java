/*
 * Forwards position selections to the preview view model, so a component holding only the listener
 * interface can update the selected position.
 */
package com.synerex.wallpapers.ui.activities.preview;

final class PositionHandler implements PositionListener {

    private final PreviewViewModel viewModel;

    private PositionHandler(PreviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    static PositionListener of(PreviewViewModel viewModel) {
        return new PositionHandler(viewModel);
    }

    @Override
    public void onPositionSelected(int position) {
        viewModel.setPosition(position);
    }

}
