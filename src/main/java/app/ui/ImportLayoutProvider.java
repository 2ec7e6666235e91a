/*
 * Returns, for either kind, the root of the ad container in ImportVideoActivity's static binding,
 * or null when that binding is not set; VideoListAdapter receives it as a Function0.
 */
package app.ui;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;

import ads.AdContainer;

import kotlin.jvm.functions.Function0;

import importbinding.ImportVideoBinding;

public final class ImportLayoutProvider implements Function0 {
    public final int kind;

    public ImportLayoutProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ImportVideoBinding importState = ImportVideoActivity.binding;
                // A null binding yields null rather than an exception.
                if (importState != null) {
                    return ((AdContainer) importState.adContainer).root;
                }
                return null;
            default:
                ImportVideoBinding importState2 = ImportVideoActivity.binding;
                if (importState2 != null) {
                    return ((AdContainer) importState2.adContainer).root;
                }
                return null;
        }
    }
}
