/*
 * Adapts the overlay controller's attributes calculator to the window extensions Function
 * interface, so each apply call delegates to that calculator.
 */
package obfuscated.crypto;

import androidx.window.embedding.OverlayAttributesCalculatorParams;
import androidx.window.embedding.OverlayControllerImpl;
import androidx.window.extensions.core.util.function.Function;

public final class OverlayFunction implements Function {
    public final OverlayControllerImpl controller;

    public OverlayFunction(OverlayControllerImpl controller) {
        this.controller = controller;
    }

    /**
     * Returns what the controller's overlay-attributes calculator computes for the params.
     */
    @Override
    public Object apply(Object params) {
        // The calculator is read from the controller on every call. A params object of another
        // type throws ClassCastException.
        return controller.getOverlayAttributesCalculator$window_release().invoke((OverlayAttributesCalculatorParams) params);
    }
}
