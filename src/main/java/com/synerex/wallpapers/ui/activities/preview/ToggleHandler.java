/*
 * Forwards toggle events to the preview view model, which toggles its controls; instances come
 * only from the static of() factory.
 */
package com.synerex.wallpapers.ui.activities.preview;

final class ToggleHandler implements ToggleListener {

    private final PreviewViewModel viewModel;

    private ToggleHandler(PreviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    static ToggleListener of(PreviewViewModel viewModel) {
        return new ToggleHandler(viewModel);
    }

    @Override
    public void onToggle() {
        viewModel.toggleControls();
    }

}
